/*
 * Exposes the vertical spacing m_sy of a c_GelDrawTiled subject through the ".y" token. Values go
 * through the shared c_EX_Gel.m_subject; a subject that is not tiled reads as 0 and ignores
 * writes.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_Gel_TileSpacing_Y extends c_EX_NonInstantiated{
		static c_EX_Gel_TileSpacing_Y m__pool;
		static c_EX_Gel_TileSpacing_Y m_inst;

		public final c_EX_Gel_TileSpacing_Y m_EX_Gel_TileSpacing_Y_new(){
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
			
			// Consumes only the 2 characters of ".y"; nothing deeper is parsed.
			return this;
		}
		
		@Override
		public final int p_Set16(c_Expression expression){
			c_GelDrawTiled targ=bb_std_lang.as(c_GelDrawTiled.class, c_EX_Gel.m_subject);
			if(targ != (null)){
				// Stored as a float without truncation, unlike the integer copy counts, so 2.5
				// stays 2.5.
				targ.m_sy = expression.p_AsFloat();
			}
			return 0;
		}
		
		@Override
		public final c_Expression p_Evaluate(){
			return new c_EX_Float().m_EX_Float_new2(p_AsFloat());
		}
		
		@Override
		public final float p_AsFloat(){
			c_GelDrawTiled targ=bb_std_lang.as(c_GelDrawTiled.class, c_EX_Gel.m_subject);
			if(targ != (null)){
				return targ.m_sy;
			}else{
				return 0.0f;
			}
		}
		
		@Override
		public final String p_AsString(){
			// Uses String.valueOf, so a spacing of 4 reads back as "4.0".
			return String.valueOf(p_AsFloat());
		}
		
		@Override
		public final c_Instantiatable p__Fact(){
			return new c_EX_Gel_TileSpacing_Y().m_EX_Gel_TileSpacing_Y_new();
		}
		
		@Override
		public final c_Instantiatable p__Pool(){
			return m__pool;
		}
		
		@Override
		public final String p_token(){
			return ".y";
		}
				
}
