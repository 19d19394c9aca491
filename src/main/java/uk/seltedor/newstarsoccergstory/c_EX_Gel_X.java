/*
 * Exposes the subject's local x as "x", reading and writing m_trans.m_x directly on
 * c_EX_Gel.m_subject, which must be set. Unlike "gx" there is no bake or unbake step, so values
 * are in the subject's own transform.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_Gel_X extends c_EX_NonInstantiated{
		static c_EX_Gel_X m__pool;
		static c_EX_Gel_X m_inst;

		public final c_EX_Gel_X m_EX_Gel_X_new(){
			super.m_EX_NonInstantiated_new();
			return this;
		}
		
		@Override
		public final boolean p_Complete(){
			return true;
		}
		
		@Override
		public final c_Expression p_Make(){
						
			// Consumes the single character "x".
			c_Phrase.m_toke += p_token().length();
			
			return this;
		}
		
		@Override
		public final int p_Set16(c_Expression expression){
			// A plain field write with no call on the subject, unlike the width and scale setters.
			c_EX_Gel.m_subject.m_trans.m_x = expression.p_AsFloat();
			return 0;
		}
		
		@Override
		public final c_Expression p_Evaluate(){
			return new c_EX_Float().m_EX_Float_new2(p_AsFloat());
		}
		
		@Override
		public final float p_AsFloat(){
			return c_EX_Gel.m_subject.m_trans.m_x;
		}
		
		@Override
		public final String p_AsString(){
			return bb_stringutils.g_StringIntOrFloat(p_AsFloat());
		}
		
		@Override
		public final c_Instantiatable p__Fact(){
			return new c_EX_Gel_X().m_EX_Gel_X_new();
		}
		
		@Override
		public final c_Instantiatable p__Pool(){
			return m__pool;
		}
		
		@Override
		public final String p_token(){
			return "x";
		}
		
}
