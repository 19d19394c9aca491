/*
 * Expands a buffered macro call: the argument text after the macro name is split in place into
 * start offsets, one per declared parameter. The macro body's span of its source file is then
 * pushed and parsed with those parameters, and the outer parse state is restored. p_Parse drives
 * the whole sequence, and p_SplitParameterValues fills in the parameter values.
 */
package uk.seltedor.newstarsoccergstory;

class c_BufferedMacro implements c_BufferParsable{
	int m_loadIndex = 0;
	String m_name = "";
	c_StringMap9 m_params = (new c_StringMap9()).m_StringMap_new();
	c_List32 m_paramOrder = (new c_List32()).m_List_new();
	c_SourceFile m_sourcefile = null;
	int m_start = 0;
	int m_linestart = 0;
	int m_stop = 0;

	public final c_BufferedMacro m_BufferedMacro_new(){
		return this;
	}
	
	public final int p_Parse(String line){
		ParseBuffer.expandParameterLine(false);
		p_SplitParameterValues();
		ParseBuffer.nextLine();
		ParseBuffer.pushSourceFile(this.m_sourcefile, this.m_start, this.m_stop, this.m_params, this.m_linestart);
		ParseBuffer.go();
		// The pop must follow the push, and the discard must follow the expand, so that the outer
		// parse resumes on its own file, line and parameter buffer.
		ParseBuffer.popSourceFile();
		ParseBuffer.discardExpandedParameterLine();
		return 0;
	}
	
	public final int p_SplitParameterValues(){
		int[] out = ParseBuffer.paramBuff;
		int i = ParseBuffer.paramBase;
		int c = out[i];
		int t = 0;
		c_Node74 n = this.m_paramOrder.p_FirstNode();
		// The scan starts at paramBase and stops at 0, LF (10) or CR (13). '(' (40) raises the
		// depth, and at depth 1 it records where the first argument starts. ',' (44) at depth 1
		// writes a 0 terminator and moves to the next parameter. The ')' (41) that brings the
		// depth back to 0 ends the scan. For example, "(a,b)" gives the offsets base+1 and base+3,
		// with 0 written over the comma and the closing bracket.
		while(n != null && c != 0 && c != 10 && c != 13){
			if(c == 40){
				t += 1;
				if(t == 1){
					n.p_Value().p_SetValue( i + 1);
					int j = i + 1;
				}
			} else {
				if(c == 41){
					t -= 1;
					if(t == 0){
						out[i] = 0;
						break;
					}
				} else {
					if(c == 44 && t == 1){
						out[i] = 0;
						n=n.p_NextNode();
						if(n == null){
							break;
						}
						n.p_Value().p_SetValue( i + 1);
						int j2 = i + 1;
					}
				}
			}
			i += 1;
			c = out[i];
		}
		// Each parameter after the last one reached gets -1 instead of an offset.
		if(n != null){
			for(n=n.p_NextNode();n != null;n=n.p_NextNode()){
				n.p_Value().p_SetValue( -1);
			}
		}
		return 0;
	}
}
