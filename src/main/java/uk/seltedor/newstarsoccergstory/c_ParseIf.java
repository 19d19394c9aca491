/*
 * Evaluates an `If:` condition tuple and either runs the block or skips it. While skipping it
 * counts nested `If:`/`EndIf` lines so that inner blocks do not end the outer one. An `Else` at
 * the outer level switches to running the remaining lines.
 */
package uk.seltedor.newstarsoccergstory;

class c_ParseIf implements c_BufferParsable{
	public final c_ParseIf m_ParseIf_new(){
		return this;
	}
	public final int p_Parse(String t){
		boolean t_cond;
		int t_nesting;
		c_Phrase t_condition=c_Phrase.m_ParseFromBuffer(null,0).p_PopTupleContents();
		// String-to-bool convention 1 applies only while this condition is read and is reset to 0
		// right after.
		c_Phrase.m_stringAsBoolConvention=1;
		t_cond=false;
		// A missing or empty condition counts as false.
		if(t_condition!=null){
			if(!t_condition.isEmpty()){
				t_cond=t_condition.popBool(false);
			}
		}
		c_Phrase.m_stringAsBoolConvention=0;
		if(t_cond){
			ParseBuffer.go();
			ParseBuffer.earlyOut=false;
			if(c_ParseStop.m_reason==1){
				// skip the remaining lines up to the matching EndIf
				t_nesting=1;
				while(t_nesting>0){
					if(ParseBuffer.compareAt("EndIf")==0){
						t_nesting-=1;
					}else{
						if(ParseBuffer.compareAt("If:")==0){
							t_nesting+=1;
						}
					}
					ParseBuffer.nextLine();
					ParseBuffer.trim();
				}
			}
		}else{
			// skip to the matching EndIf, or to an Else on the same level (marked by -1)
			t_nesting=1;
			ParseBuffer.trim();
			while(t_nesting>0){
				if(ParseBuffer.compareAt("EndIf")==0){
					t_nesting-=1;
				}else{
					if(ParseBuffer.compareAt("If:")==0){
						t_nesting+=1;
					}else{
						if(t_nesting==1 && ParseBuffer.compareAt("Else")==0){
							t_nesting=-1;
						}
					}
				}
				ParseBuffer.nextLine();
				ParseBuffer.trim();
			}
			// The nesting count is -1 only when the loop stopped on an outer-level Else, and then
			// the lines after it are run.
			if(t_nesting!=0){
				ParseBuffer.go();
				ParseBuffer.earlyOut=false;
			}
		}
		return 0;
	}
}
