/*
 * Selects the current category for the lines that follow and records its settings in the static
 * category map, creating each category the first time its name appears. PUSHCAT saves the current
 * category on the static stack and POPCAT restores it. Settings come from keywords in the second
 * parameter and accumulate on the shared object, so repeated lines for one name OR more flags into
 * it.
 */
package uk.seltedor.newstarsoccergstory;

class c_ParseCategory implements c_BufferParsable{
	static c_CategoryStack m_catstack;
	static c_StringMap36 m_categories;
	static c_Category m_currentcat;
	public final c_ParseCategory m_ParseCategory_new(){
		return this;
	}
	public final int p_Parse(String t){
		String[] p=c_Language.m_ParseParamsFromBuffer(0,0,",");
		// Because the POPCAT test below is a separate if, a PUSHCAT line also falls into the else
		// branch and then selects the category named by its first parameter.
		if(t.compareTo("PUSHCAT:")==0){
			m_catstack.p_Push73(m_currentcat);
		}
		if(t.compareTo("POPCAT:")==0){
			m_currentcat=m_catstack.p_Pop();
		}else{
			m_currentcat=m_categories.p_Get(p[0]);
			if(m_currentcat==null){
				m_currentcat=new c_Category().initCategory();
				m_currentcat.name=p[0];
				m_categories.p_Set45(p[0],m_currentcat);
			}
			if(bb_std_lang.length(p)>=2){
				// Keywords are matched as substrings of p[1], so "RLE SIMPLE" both creates RLE
				// settings and sets bit 2; EXC (bit 1) is only checked when RLE is absent.
				if(p[1].indexOf("RLE")!=-1){
					m_currentcat.m_rleSettings=new c_RLESettings().m_RLESettings_new();
					if(bb_std_lang.length(p)>=3){
						m_currentcat.m_rleSettings.m_paletteSize=(int)c_MathUtils.m_EvalFloat2(p[2],0);
						if(bb_std_lang.length(p)>=4){
							m_currentcat.m_rleSettings.m_alphaQuant=(int)c_MathUtils.m_EvalFloat2(p[3],0);
							if(bb_std_lang.length(p)>=5){
								m_currentcat.m_rleSettings.m_alphaThreshold=(int)c_MathUtils.m_EvalFloat2(p[4],0);
							}
						}
					}
				}else{
					if(p[1].indexOf("EXC")!=-1){
						m_currentcat.m_flags=(m_currentcat.m_flags|1);
					}
				}
				if(p[1].indexOf("SIMPLE")!=-1){
					m_currentcat.m_flags=(m_currentcat.m_flags|2);
				}
				if(p[1].indexOf("NOTRIM")!=-1){
					m_currentcat.m_flags=(m_currentcat.m_flags|8);
				}
				if(p[1].indexOf("VOL")!=-1){
					m_currentcat.m_flags=(m_currentcat.m_flags|4);
				}
				// PACK reads p[2], the same slot that RLE reads as its palette size.
				if(p[1].indexOf("PACK")!=-1 && bb_std_lang.length(p)>=3){
					m_currentcat.packName=p[2];
				}
			}
		}
		return 0;
	}
}
