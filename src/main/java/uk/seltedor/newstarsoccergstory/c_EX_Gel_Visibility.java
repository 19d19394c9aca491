/*
 * Maps the subject's shown or hidden state to the boolean "vis" expression. A write calls p_Show
 * or p_Hide on c_EX_Gel.m_subject depending on the value's truth, and every read is derived from
 * p_IsHidden. Unlike the text and tile properties there is no type check, so m_subject must be
 * non-null.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_Gel_Visibility extends c_EX_NonInstantiated{
		static c_EX_Gel_Visibility m__pool;
		static c_EX_Gel_Visibility m_inst;

		public final c_EX_Gel_Visibility m_EX_Gel_Visibility_new(){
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
			
			return this;
		}
		
		@Override
		public final int p_Set16(c_Expression expression){
			if(expression.p_AsBool()){
				c_EX_Gel.m_subject.p_Show();
			}else{
				c_EX_Gel.m_subject.p_Hide();
			}
			return 0;
		}
		
		@Override
		public final c_Expression p_Evaluate(){
			if(p_AsBool()){
				// Hands back the shared true and false instances instead of allocating a new
				// expression.
				return c_EX_True.m_inst;
			}else{
				return c_EX_False.m_inst;
			}
		}
		
		@Override
		public final boolean p_AsBool(){
			// p_IsHidden yields an int where only 0 counts as visible, so a result of 1 or any
			// other non-zero value gives false.
			return c_EX_Gel.m_subject.p_IsHidden() == 0;
		}
		
		@Override
		public final float p_AsFloat(){
			if(p_AsBool()){
				// Numeric form is 1.0 for visible and 0.0 for hidden.
				return 1.0f;
			}else{
				return 0.0f;
			}
		}
		
		@Override
		public final String p_AsString(){
			if(p_AsBool()){
				return "true";
			}else{
				return "false";
			}
		}
		
		@Override
		public final c_Instantiatable p__Fact(){
			return new c_EX_Gel_Visibility().m_EX_Gel_Visibility_new();
		}
		
		@Override
		public final c_Instantiatable p__Pool(){
			return m__pool;
		}
		
		@Override
		public final String p_token(){
			return "vis";
		}
		
}
