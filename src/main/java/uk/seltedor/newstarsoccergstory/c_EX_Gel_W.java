/*
 * Exposes the subject's width as the "w" expression, passing writes to p_SetWidth and reads to
 * p_Width on c_EX_Gel.m_subject, which must be set. Text output goes through g_StringIntOrFloat
 * rather than String.valueOf.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_Gel_W extends c_EX_NonInstantiated{
		static c_EX_Gel_W m__pool;
		static c_EX_Gel_W m_inst;

		public final c_EX_Gel_W m_EX_Gel_W_new(){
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
			
			// Consumes the single character "w".
			return this;
		}
		
		@Override
		public final int p_Set16(c_Expression expression){
			// Any resizing effects come from p_SetWidth; the 0 returned carries no status.
			c_EX_Gel.m_subject.p_SetWidth(expression.p_AsFloat());
			return 0;
		}
		
		@Override
		public final c_Expression p_Evaluate(){
			return new c_EX_Float().m_EX_Float_new2(p_AsFloat());
		}
		
		@Override
		public final float p_AsFloat(){
			return c_EX_Gel.m_subject.p_Width();
		}
		
		@Override
		public final String p_AsString(){
			return bb_stringutils.g_StringIntOrFloat(p_AsFloat());
		}
		
		@Override
		public final c_Instantiatable p__Fact(){
			return new c_EX_Gel_W().m_EX_Gel_W_new();
		}
		
		@Override
		public final c_Instantiatable p__Pool(){
			return m__pool;
		}
		
		@Override
		public final String p_token(){
			return "w";
		}
		
}
