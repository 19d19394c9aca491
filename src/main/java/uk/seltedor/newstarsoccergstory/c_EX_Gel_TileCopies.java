/*
 * Acts as the "copies" group for a tiled-draw subject and holds no value of its own. p_Make
 * consumes the 6-character token and, when a dot follows, returns the child found in
 * m_propertyMap, such as the ".x" or ".y" entries.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_Gel_TileCopies extends c_EX_NonInstantiated{
		static c_EX_Gel_TileCopies m__pool;
		static c_EX_Gel_TileCopies m_inst;

		public final c_EX_Gel_TileCopies m_EX_Gel_TileCopies_new(){
			super.m_EX_NonInstantiated_new();
			return this;
		}
		
		@Override
		public final boolean p_Complete(){
			return true;
		}
		
		@Override
		public final c_Expression p_Make(){
						
			c_Phrase.m_toke += p_token().length();
			
			// a following '.' selects a sub-property
			if(bb_std_lang.length(c_Phrase.m_line) > c_Phrase.m_toke+0 && c_Phrase.m_line[ c_Phrase.m_toke+0]==46){
				return m_propertyMap.p_GetNodeMatchingAt2(c_Phrase.m_line, c_Phrase.m_toke+0, c_Phrase.length).p_Value().p_Make();
			}else{
				return this;
			}
			
		}
		
		@Override
		public final int p_Set16(c_Expression expression){
			// Assigning to the bare group does nothing and returns 0.
			return 0;
		}
		
		@Override
		public final c_Instantiatable p__Fact(){
			return new c_EX_Gel_TileCopies().m_EX_Gel_TileCopies_new();
		}
		
		@Override
		public final c_Instantiatable p__Pool(){
			return m__pool;
		}
		
		@Override
		public final String p_token(){
			return "copies";
		}
		
		/**
		 * Children that p_Make looks up after the dot; it must be filled before parsing.
		 */
		static c_StringMap14 m_propertyMap;
				
}
