/*
 * Parses a named gradient into a 256-entry colour table. The input is a start colour, then colours
 * each followed by an optional key, with 255 used when the last key is missing. Each span is
 * interpolated linearly and stored as an encoded int. A name that is already registered is
 * skipped.
 */
package uk.seltedor.newstarsoccergstory;

class c_GradientMap_Factory implements c_BufferParsable{
	public final c_GradientMap_Factory m_GradientMap_Factory_new(){
		return this;
	}
	@Override
	public final int p_Parse(String t_line){
		c_Phrase t_ph=c_Phrase.m_ParseFromBuffer(null,0).p_PopTupleContents();
		String t_name=t_ph.p_PopString("");
		if(c_GradientMap.m_map.p_Get(t_name)!=null){
			t_ph.p_Shelve();
			return 0;
		}
		int t_lastkey=0;
		c_GColour t_c=new c_GColour().m_GColour_new5();
		c_GColour t_lastcol=t_ph.p_PopColour(null);
		c_GradientMap t_map=new c_GradientMap().m_GradientMap_new();
		t_map.m_cols=new int[256];
		while(true){
			if(t_ph.isEmpty()){
				break;
			}
			c_GColour t_nextcol=t_ph.p_PopColour(null);
			int t_nextkey=255;
			if(!t_ph.isEmpty()){
				t_nextkey=t_ph.p_PopInt(0);
			}
			// With start A, then B at 128, then C: entries 0..128 blend A to B by i/128 and
			// entries 128..255 blend B to C. A lone start colour leaves all entries 0.
			for(int t_i=t_lastkey;t_i<=t_nextkey;t_i=t_i+1){
				int t_perc=t_i-t_lastkey;
				t_c.p_LerpCol(t_lastcol,t_nextcol,((float)t_perc)/((float)(t_nextkey-t_lastkey)));
				t_map.m_cols[t_i]=bb_graphics.g_EncodeColourAsInt2(t_c.m_r,t_c.m_g,t_c.m_b,t_c.m_a);
			}
			t_lastkey=t_nextkey;
			t_lastcol=t_nextcol;
		}
		c_GradientMap.m_map.p_Set49(t_name,t_map);
		t_ph.p_Shelve();
		return 0;
	}
}
