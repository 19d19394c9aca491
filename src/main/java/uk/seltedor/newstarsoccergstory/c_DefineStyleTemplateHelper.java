/*
 * Parses a tuple of a name followed by repeated colour, x offset and y offset triples. The result
 * is a singly linked list of c_StyleElement stored in m_map under that name.
 */
package uk.seltedor.newstarsoccergstory;

class c_DefineStyleTemplateHelper implements c_BufferParsable
{
	public final c_DefineStyleTemplateHelper m_DefineStyleTemplateHelper_new()
	{
		return this;
	}

	public final int p_Parse(String t_s)
	{
		c_Phrase.m_ParseFromBuffer(null, 0);
		c_Phrase t_tpl = c_Phrase.m_parsed.p_PopTupleContents();
		String t_name = t_tpl.p_PopString("");
		c_StyleElement t_first = null;
		c_StyleElement t_cur = null;
		while(!t_tpl.isEmpty()){
			c_StyleElement t_ns = (new c_StyleElement()).m_StyleElement_new();
			t_ns.m_col = t_tpl.p_PopColour(null);
			t_ns.m_offX = t_tpl.p_PopFloat(0.0f);
			t_ns.m_offY = t_tpl.p_PopFloat(0.0f);
			// t_cur tracks the tail so each element is appended in parse order. A tuple with only
			// a name stores null.
			if(t_first == null){
				t_first = t_ns;
				t_cur = t_first;
			}
			else{
				t_cur.m_nxt = t_ns;
				t_cur = t_ns;
			}
		}
		m_map.p_Set51(t_name, t_first);
		t_tpl.p_Shelve();
		return 0;
	}

	static c_EXMap m_map;
}
