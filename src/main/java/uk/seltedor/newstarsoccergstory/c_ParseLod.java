/*
 * Tracks the level-of-detail ranges named by LOD lines in a static string map. When image usage
 * data is being generated it also keeps numbered categories with their RLE settings and flag bits.
 * The category index is stored as the low value of the "Category" range. Push and pop lines save
 * and restore that index on a fixed stack. Each instance's flags choose whether its lines are read
 * as category or LOD directives.
 */
package uk.seltedor.newstarsoccergstory;

class c_ParseLod implements c_BufferParsable{
	boolean m_isCategory=false;
	boolean m_isPop=false;
	boolean m_isPush=false;
	static c_StringMap17 m_currentLods;
	static c_StringMap9 m_categoryNames;
	static int m_categoryCount;
	static c_RLESettings[] m_rleSettings;
	static int[] m_catflags;
	static int[] m_CategoryStack;
	static int m_catstacktop;
	/**
	 * Names get consecutive indices from 0, and both parallel arrays grow by 10 when the count
	 * passes their length; with length 10, the 11th name makes the count 11 and both grow to 20.
	 */
	public static int m_AddCategoryName(String t_name){
		m_categoryNames.p_Add6(t_name,m_categoryCount);
		m_categoryCount+=1;
		if(m_categoryCount>bb_std_lang.length(m_rleSettings)){
			m_rleSettings=(c_RLESettings[])bb_std_lang.resize(m_rleSettings,bb_std_lang.length(m_rleSettings)+10,c_RLESettings.class);
			m_catflags=(int[])bb_std_lang.resize(m_catflags,bb_std_lang.length(m_catflags)+10,int.class);
		}
		return 0;
	}
	/**
	 * Does nothing at all unless image usage data is being generated.
	 */
	public final int p_ParseCategory(String[] p){
		int t_n;
		if(ImageUsageDepot.generateImageUsageData){
			// Pop steps the stack top back and restores the saved index; push saves the current
			// index, then still sets a new category from the parameters.
			if(m_isPop){
				m_catstacktop-=1;
				m_currentLods.p_Set27("Category",new c_LodRange().m_LodRange_new2(m_CategoryStack[m_catstacktop]));
			}else{
				if(m_isPush){
					m_CategoryStack[m_catstacktop]=m_currentLods.p_Get("Category").low;
					m_catstacktop+=1;
				}
				// No parameters, or an empty first one, resets the category to a default range.
				if(bb_std_lang.length(p)==0 || p[0].length()==0){
					m_currentLods.p_Set27("Category",new c_LodRange().m_LodRange_new());
				}else{
					if(bb_std_lang.length(p)>=1){
						if(!m_categoryNames.contains(p[0])){
							m_AddCategoryName(p[0]);
						}
						m_currentLods.p_Set27("Category",new c_LodRange().m_LodRange_new2(m_categoryNames.p_Get(p[0])));
					}
					if(bb_std_lang.length(p)>=2){
						if(p[1].indexOf("RLE")!=-1){
							t_n=m_currentLods.p_Get("Category").low;
							m_rleSettings[t_n]=new c_RLESettings().m_RLESettings_new();
							if(bb_std_lang.length(p)>=3){
								m_rleSettings[t_n].m_paletteSize=(int)c_MathUtils.m_EvalFloat2(p[2],0);
								if(bb_std_lang.length(p)>=4){
									m_rleSettings[t_n].m_alphaQuant=(int)c_MathUtils.m_EvalFloat2(p[3],0);
									if(bb_std_lang.length(p)>=5){
										m_rleSettings[t_n].m_alphaThreshold=(int)c_MathUtils.m_EvalFloat2(p[4],0);
									}
								}
							}
						}else{
							// EXC sets bit 1 only without RLE, while SIMPLE sets bit 2 either way,
							// both in the slot of the current index.
							if(p[1].indexOf("EXC")!=-1){
								m_catflags[m_currentLods.p_Get("Category").low]=(m_catflags[m_currentLods.p_Get("Category").low]|1);
							}
						}
						if(p[1].indexOf("SIMPLE")!=-1){
							m_catflags[m_currentLods.p_Get("Category").low]=(m_catflags[m_currentLods.p_Get("Category").low]|2);
						}
					}
				}
			}
		}
		return 0;
	}
	/**
	 * No parameters clear all ranges. One parameter gives that key a default range. Two or three
	 * give it a range built from the evaluated numbers. Four or more change nothing.
	 */
	public final int p_ParseLOD(String[] p){
		if(bb_std_lang.length(p)==0 || p[0].length()==0){
			c_ParseLod.m_ClearLods();
		}else{
			if(bb_std_lang.length(p)==1){
				m_currentLods.p_Set27(p[0],new c_LodRange().m_LodRange_new());
			}else{
				if(bb_std_lang.length(p)==2){
					m_currentLods.p_Set27(p[0],new c_LodRange().m_LodRange_new2((int)c_MathUtils.m_EvalFloat2(p[1],0)));
				}
				if(bb_std_lang.length(p)==3){
					m_currentLods.p_Set27(p[0],new c_LodRange().m_LodRange_new3((int)c_MathUtils.m_EvalFloat2(p[1],0),(int)c_MathUtils.m_EvalFloat2(p[2],0)));
				}
			}
		}
		return 0;
	}
	public final int p_Parse(String t){
		String[] p=c_Language.m_ParseParamsFromBuffer(0,0,",");
		if(m_isCategory){
			p_ParseCategory(p);
		}else{
			p_ParseLOD(p);
		}
		return 0;
	}
	/**
	 * Replaces the map with fresh default ranges for Smooth, Res and Category, so earlier settings
	 * are dropped.
	 */
	public static int m_ClearLods(){
		m_currentLods=new c_StringMap17().m_StringMap_new();
		m_currentLods.p_Add11("Smooth",new c_LodRange().m_LodRange_new());
		m_currentLods.p_Add11("Res",new c_LodRange().m_LodRange_new());
		m_currentLods.p_Add11("Category",new c_LodRange().m_LodRange_new());
		return 0;
	}
}
