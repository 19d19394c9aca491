/*
 * Exposes the subject's world y as "gy" through its baked transform. Each read calls p_Bake before
 * taking m_bakedTrans.m_y. A write bakes, overwrites the baked y, then calls p_Unbake(false), and
 * that order of steps must be kept.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_Gel_WorldY extends c_EX_NonInstantiated{
		static c_EX_Gel_WorldY m__pool;
		static c_EX_Gel_WorldY m_inst;

		public final c_EX_Gel_WorldY m_EX_Gel_WorldY_new(){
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
			c_EX_Gel.m_subject.p_Bake();
			// Only the baked y is replaced; the baked x and other fields keep the values p_Bake
			// just gave them.
			c_EX_Gel.m_subject.m_bakedTrans.m_y = expression.p_AsFloat();
			c_EX_Gel.m_subject.p_Unbake(false);
			return 0;
		}
		
		@Override
		public final c_Expression p_Evaluate(){
			return new c_EX_Float().m_EX_Float_new2(p_AsFloat());
		}
		
		@Override
		public final float p_AsFloat(){
			c_EX_Gel.m_subject.p_Bake();
			// Every read calls p_Bake again, so a read costs a bake and reflects the transform at
			// that moment.
			return c_EX_Gel.m_subject.m_bakedTrans.m_y;
		}
		
		@Override
		public final String p_AsString(){
			return bb_stringutils.g_StringIntOrFloat(p_AsFloat());
		}
		
		@Override
		public final c_Instantiatable p__Fact(){
			return new c_EX_Gel_WorldY().m_EX_Gel_WorldY_new();
		}
		
		@Override
		public final c_Instantiatable p__Pool(){
			return m__pool;
		}
		
		@Override
		public final String p_token(){
			return "gy";
		}
		
}
