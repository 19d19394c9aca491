/*
 * Handles an import list such as `(a.txt,b.txt)`. It runs each named screen file through the parse
 * buffer at most once per session, recording names in the imported list and map. File contents
 * come from the shared source-file cache when allowed, otherwise from disk.
 */
package uk.seltedor.newstarsoccergstory;

class c_ParseImport implements c_BufferParsable{
	static c_List m_imported;
	static c_StringMap18 m_importedSourceFiles;
	public final c_ParseImport m_ParseImport_new(){
		return this;
	}
	public final int p_Parse(String t){
		String t_name;
		String t_source;
		c_SourceFile t_sourcefile;
		int t_pos;
		int t_start;
		int t_char;
		// 40 is '(', so the scan starts at the first name.
		ParseBuffer.skipPast(40);
		t_source=ParseBuffer.source;
		t_pos=ParseBuffer.at;
		t_start=t_pos;
		t_char=0;
		// walk the comma separated file list up to ')' or the end of the line
		while(t_char!=41 && t_char!=10 && t_char!=13){
			t_char=(int)t_source.charAt(t_pos);
			if(t_char==44 || t_char==41){
				c_Node27 t_node=m_importedSourceFiles.p_GetNodeMatchingRange(t_source,t_start,t_pos);
				if(t_node==null){
					t_name=bb_std_lang.slice(t_source,t_start,t_pos);
					m_imported.p_AddLast(t_name);
					// The cache is bypassed only when both reparse-on-resume and dev mode are on,
					// forcing a fresh load.
					if(!c_GShell.m_reparseOnResume || !c_GShell.m_devMode){
						t_node=ParseBuffer.sourceFileCache.p_GetNodeMatchingRange(t_source,t_start,t_pos);
					}
					if(t_node==null){
						String t_contents=bb_app.g_LoadString(GScreen.screensPath.p_FindFile(t_name));
						t_sourcefile=new c_SourceFile().m_SourceFile_new(t_name,t_contents);
						ParseBuffer.sourceFileCache.p_Set28(t_name,t_sourcefile);
					}else{
						t_sourcefile=t_node.p_Value();
					}
					m_importedSourceFiles.p_Set28(t_name,t_sourcefile);
					// An empty file is recorded as imported but never run.
					if(t_sourcefile.m_source.length()>0){
						ParseBuffer.pushSourceFile(t_sourcefile,0,0,null,1);
						ParseBuffer.go();
						ParseBuffer.popSourceFile();
					}
				}
				// The next name starts just after the separator, so a space after a comma becomes
				// part of that name.
				t_start=t_pos+1;
			}
			t_pos+=1;
			if(t_pos>=ParseBuffer.length){
				break;
			}
		}
		ParseBuffer.at=t_pos;
		ParseBuffer.nextLine();
		return 0;
	}
}
