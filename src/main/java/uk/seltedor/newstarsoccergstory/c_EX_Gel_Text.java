/*
 * Exposes the text of the current gel subject as a script expression read from the token "text".
 * Reads and writes go through the shared static c_EX_Gel.m_subject and only act when it is a
 * c_GelText. p_Make consumes the token on c_Phrase's shared line cursor and, if a dot comes next,
 * hands parsing to a sub-property looked up in m_propertyMap.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_Gel_Text extends c_EX_NonInstantiated{
		static c_EX_Gel_Text m__pool;
		static c_EX_Gel_Text m_inst;

		public final c_EX_Gel_Text m_EX_Gel_Text_new(){
			super.m_EX_NonInstantiated_new();
			return this;
		}
		
		@Override
		public final boolean p_Complete(){
			return true;
		}
		
		@Override
		public final c_Expression p_Make(){
						
			// Moves the shared cursor past the 4 characters of "text", so m_toke then points at
			// whatever comes next.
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
			c_GelText targ=bb_std_lang.as(c_GelText.class, c_EX_Gel.m_subject);
			if(targ != (null)){
				// If the subject is not text, the write is dropped; whatever the expression holds
				// is converted through p_AsString first.
				targ.p_SetText(expression.p_AsString());
			}
			return 0;
		}
		
		@Override
		public final c_Expression p_Evaluate(){
			return new c_EX_String().m_EX_String_new(p_AsString());
		}
		
		@Override
		public final float p_AsFloat(){
			c_GelText targ=bb_std_lang.as(c_GelText.class, c_EX_Gel.m_subject);
			if(targ != (null)){
				// Parses the stored text, e.g. "12.5" gives 12.5f; how non-numeric text comes out
				// is up to g_TryStrToFloat.
				return bb_numberparser.g_TryStrToFloat(targ.m_text);
			}else{
				return 0.0f;
			}
		}
		
		@Override
		public final String p_AsString(){
			c_GelText targ=bb_std_lang.as(c_GelText.class, c_EX_Gel.m_subject);
			if(targ != (null)){
				return targ.m_text;
			}else{
				return "";
			}
		}
		
		@Override
		public final c_Instantiatable p__Fact(){
			return new c_EX_Gel_Text().m_EX_Gel_Text_new();
		}
		
		@Override
		public final c_Instantiatable p__Pool(){
			return m__pool;
		}
		
		@Override
		public final String p_token(){
			return "text";
		}
		
		/**
		 * The lookup p_Make consults when a '.' follows the token; it must be filled before such
		 * input is parsed.
		 */
		static c_StringMap14 m_propertyMap;
				
}
