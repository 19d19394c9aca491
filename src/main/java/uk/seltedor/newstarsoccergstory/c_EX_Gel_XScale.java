/*
 * Exposes the horizontal scale of the subject's transform as "scalex". Reads return m_trans.m_si
 * straight from the field. Writes go through p_SetScale, keeping the other component as it is, and
 * c_EX_Gel.m_subject must be set.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_Gel_XScale extends c_EX_NonInstantiated{
		static c_EX_Gel_XScale m__pool;
		static c_EX_Gel_XScale m_inst;

		public final c_EX_Gel_XScale m_EX_Gel_XScale_new(){
			super.m_EX_NonInstantiated_new();
			return this;
		}
		
		@Override
		public final boolean p_Complete(){
			return true;
		}
		
		@Override
		public final c_Expression p_Make(){
						
			// Advances past the 6 characters of "scalex".
			c_Phrase.m_toke += p_token().length();
			
			return this;
		}
		
		@Override
		public final int p_Set16(c_Expression expression){
			// Passes the current m_sj back in so only the x scale changes, e.g. with m_sj at 2.0,
			// setting 1.5 calls p_SetScale(1.5, 2.0).
			c_EX_Gel.m_subject.m_trans.p_SetScale(expression.p_AsFloat(), c_EX_Gel.m_subject.m_trans.m_sj);
			return 0;
		}
		
		@Override
		public final c_Expression p_Evaluate(){
			return new c_EX_Float().m_EX_Float_new2(p_AsFloat());
		}
		
		@Override
		public final float p_AsFloat(){
			return c_EX_Gel.m_subject.m_trans.m_si;
		}
		
		@Override
		public final String p_AsString(){
			return bb_stringutils.g_StringIntOrFloat(p_AsFloat());
		}
		
		@Override
		public final c_Instantiatable p__Fact(){
			return new c_EX_Gel_XScale().m_EX_Gel_XScale_new();
		}
		
		@Override
		public final c_Instantiatable p__Pool(){
			return m__pool;
		}
		
		@Override
		public final String p_token(){
			return "scalex";
		}
		
}
