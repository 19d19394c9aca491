/*
 * Exposes the shadow colour of a text subject as the ".shadcol" expression. Reads and writes both
 * need the subject to be a c_GelText whose style is non-null and has a non-null m_nxt. Otherwise
 * reads return the shared c_GelText.m_defaultShadowCol and writes are ignored.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_Gel_Text_ShadowCol extends c_EX_NonInstantiated{
		static c_EX_Gel_Text_ShadowCol m__pool;
		static c_EX_Gel_Text_ShadowCol m_inst;

		public final c_EX_Gel_Text_ShadowCol m_EX_Gel_Text_ShadowCol_new(){
			super.m_EX_NonInstantiated_new();
			return this;
		}
		
		@Override
		public final boolean p_Complete(){
			return true;
		}
		
		@Override
		public final c_Expression p_Make(){
						
			// Advances past the 8 characters of ".shadcol" and looks for no further sub-property.
			c_Phrase.m_toke += p_token().length();
			
			return this;
		}
		
		@Override
		public final int p_Set16(c_Expression expression){
			c_GelText targ=bb_std_lang.as(c_GelText.class, c_EX_Gel.m_subject);
			if(targ != (null) && targ.m_style != (null) && targ.m_style.m_nxt != null){
				// Creates the colour on first write so that p_Clone4 has an object to fill from
				// the expression's colour.
				if(targ.m_style.m_col == null) targ.m_style.m_col = new c_GColour().m_GColour_new5();
				targ.m_style.m_col.p_Clone4(expression.p_AsColour());
			}
			return 0;
		}
		
		@Override
		public final c_Expression p_Evaluate(){
			return new c_EX_Colour().m_EX_Colour_new(p_AsColour());
		}
		
		@Override
		public final c_GColour p_AsColour(){
			c_GelText targ=bb_std_lang.as(c_GelText.class, c_EX_Gel.m_subject);
			if(targ != (null) && targ.m_style != (null) && targ.m_style.m_nxt != null){
				return targ.m_style.m_col;
			}else{
				// Callers get the shared default object itself, so it should be treated as
				// read-only.
				return c_GelText.m_defaultShadowCol;
			}
		}
		
		@Override
		public final c_Instantiatable p__Fact(){
			return new c_EX_Gel_Text_ShadowCol().m_EX_Gel_Text_ShadowCol_new();
		}
		
		@Override
		public final c_Instantiatable p__Pool(){
			return m__pool;
		}
		
		@Override
		public final String p_token(){
			return ".shadcol";
		}
				
}
