/*
 * Parses script files through the shared ParseBuffer. c_Language is a string map that registers
 * itself in the static m_extensions under each alias it is built with. m_ParseParamsFromBuffer
 * reads a command's parameters and option keywords into static m_got_* fields, which callers read
 * right after the call. p_Parse stores a constant definition's text in the buffer's constant pool.
 * Errors go to the disc log with as much source context as is available.
 */
package uk.seltedor.newstarsoccergstory;

class c_Language extends c_StringMap10 implements c_BufferParsable{
	String[] m_exts=bb_std_lang.emptyStringArray;
	LanguageConverter m_compressor=null;
	boolean m_logUnparsedLines=true;
	static int m_Flags=0;
	static c_StringMap11 m_extensions;
	/**
	 * Context depends on state: a last-used parser adds its file name, line number and current
	 * line; otherwise the buffer path adds the parse stack. m_suppressErrors silences all three.
	 */
	public static int m_ParseError(String t_errorString){
		if(!m_suppressErrors){
			if(c_Parsing.m_lastUsed!=null){
				bb_disclog.g_DiscLog(c_Parsing.m_lastUsed.m_name+":"+String.valueOf(c_Parsing.m_lastUsed.m_lineIndex));
				bb_disclog.g_DiscLog("UISCRIPT ERROR: "+t_errorString);
				bb_disclog.g_DiscLog(c_Parsing.m_lastUsed.p_CurrentLine());
			}else if(GScreen.USE_PARSEBUFFER){
				bb_disclog.g_DiscLog("UISCRIPT ERROR: "+t_errorString);
				bb_disclog.g_DiscLog(ParseBuffer.getStack());
			}else{
				bb_disclog.g_DiscLog("ERROR: "+t_errorString);
			}
		}
		return 0;
	}
	public static boolean m_ParseFileUsingBuffer(String t_filename,String t_extension){
		boolean t_parseResult=false;
		String t_fullPathFilename=GScreen.screensPath.p_FindFile(t_filename);
		c_SourceFile t_source=null;
		// In dev mode with reparse-on-resume the cache is skipped, so edited files load fresh, and
		// the new copy replaces the cached one.
		if(c_GShell.m_reparseOnResume && c_GShell.m_devMode){
			t_source=null;
		}else{
			t_source=ParseBuffer.sourceFileCache.p_Get(t_filename);
		}
		if(t_source==null){
			String t_code=bb_app.g_LoadString(t_fullPathFilename);
			t_source=(new c_SourceFile()).m_SourceFile_new(t_filename,t_code);
			ParseBuffer.sourceFileCache.p_Set28(t_filename,t_source);
		}
		// An empty file is not parsed and the method returns false.
		if(t_source.m_source.length()!=0){
			t_parseResult=true;
			// Stack depths are recorded before parsing so unbalanced Push/Pop Origin or braces in
			// this file can be reported afterwards.
			int t_oPop=c_SceneFactory.m_originstack;
			int t_cPop=c_SceneFactory.m_rootStackTop;
			ParseBuffer.pushSourceFile(t_source,0,0,null,1);
			ParseBuffer.go();
			ParseBuffer.popSourceFile();
			if(t_oPop!=c_SceneFactory.m_originstack){
				m_ParseError("File "+t_filename+" has mismatched Push/Pop Origins");
			}
			if(t_cPop!=c_SceneFactory.m_rootStackTop){
				m_ParseError("File "+t_filename+" has mismatched {}");
			}
			// Tagged gels, the doodad gel and any pending branch are cleared so they do not carry
			// over into the next file.
			for(int t_i=0;t_i<bb_std_lang.length(c_SceneFactory.m_taggedGels);t_i=t_i+1){
				c_SceneFactory.m_taggedGels[t_i]=null;
			}
			c_SceneFactory.m_gelForDoodads=null;
			ParseBranch.pendingBranch=null;
		}
		return t_parseResult;
	}
	public final c_Language m_Language_new(String[] t_aliases){
		super.m_StringMap_new();
		for(int t_i=0;t_i<bb_std_lang.length(t_aliases);t_i=t_i+1){
			m_extensions.p_Set14(t_aliases[t_i],this);
		}
		this.m_exts=t_aliases;
		return this;
	}
	public final c_Language m_Language_new2(){
		super.m_StringMap_new();
		return this;
	}
	public static String[] m_ParseParamsFromBuffer(int t_minimumParamCount,int t_flags,String t_terminateString){
		ParseBuffer.expandLine2(true);
		String[] t_p=c_StringUtils.m_ParseParamsFromBuffer(t_terminateString);
		// With a minimum of 1, an empty first parameter also counts as too few. The method then
		// logs and throws instead of returning.
		if(bb_std_lang.length(t_p)<t_minimumParamCount || ((t_minimumParamCount==1) && t_p[0].length()==0)){
			m_ParseError("Too few parameters! Command needs at least "+String.valueOf(t_minimumParamCount));
			throw new ThrowableObject();
		}
		// Each option below is searched in the unparsed rest of the line, and a match moves
		// ParseBuffer.parse past the keyword, e.g. $HIDE at x sets parse to x+5. Most results are
		// reset on every call, but m_got_ref changes only when flag 2 is given.
		m_got_hide=false;
		if((t_flags&1)!=0){
			int t_x=ParseBuffer.findUnparsed("$HIDE");
			m_got_hide=t_x>=0;
			if(m_got_hide){
				ParseBuffer.parse=t_x+5;
			}
		}
		if((t_flags&2)!=0){
			int t_x2=ParseBuffer.findUnparsed("ref:");
			if(t_x2>=0){
				m_got_ref=bb_std_lang.fromCharsRange(ParseBuffer.activeBuff,t_x2+4,ParseBuffer.endParse);
			}else{
				m_got_ref=bb_gui_consts.g_emptyString;
			}
		}
		m_got_soft=false;
		if((t_flags&64)!=0){
			int t_y13=ParseBuffer.findUnparsed("SOFT");
			if(t_y13>=0){
				m_got_soft=true;
				ParseBuffer.parse=t_y13+4;
			}
		}
		m_got_simple=0;
		if((t_flags&32)!=0){
			int t_y1=ParseBuffer.findUnparsed("SIMPLE");
			if(t_y1>=0){
				m_got_simple=1;
				ParseBuffer.parse=t_y1+6;
			}else{
				int t_y14=ParseBuffer.findUnparsed("NOTRIM");
				if(t_y14>=0){
					m_got_simple=2;
					ParseBuffer.parse=t_y14+6;
				}
			}
		}
		// With Scale:2 and no Low:, m_got_scale is 2 and m_got_lowscale is 1. An explicit Low:
		// overrides the low value.
		m_got_scale=1.0f;
		m_got_lowscale=0.5f;
		if((t_flags&4)!=0){
			int t_newParse=ParseBuffer.parse;
			int t_y23=ParseBuffer.findUnparsed("Scale:");
			if(t_y23>=0){
				m_got_scale=c_MathUtils.m_ParseFloat2(ParseBuffer.activeBuff,t_y23+6,ParseBuffer.endParse);
				t_newParse=c_MathUtils.m_closingBracket;
				m_got_lowscale=m_got_scale*0.5f;
			}
			ParseBuffer.parse=t_newParse;
			int t_y24=ParseBuffer.findUnparsed("Low:");
			if(t_y24>=0){
				m_got_lowscale=c_MathUtils.m_ParseFloat2(ParseBuffer.activeBuff,t_y24+4,ParseBuffer.endParse);
			}
		}
		if(c_ParseCategory.m_currentcat!=null){
			m_got_pack=c_ParseCategory.m_currentcat.packName;
		}else{
			m_got_pack=bb_gui_consts.g_emptyString;
		}
		m_got_packcol=bb_gui_consts.g_emptyString;
		m_got_vol=bb_gui_consts.g_emptyString;
		// Volpack: needs both flags 8 and 16. For "Volpack:v:p" vol is "v" and pack is "p";
		// without a colon after the first character both hold the whole text.
		if((t_flags&8)!=0 && (t_flags&16)!=0){
			int t_y2=ParseBuffer.findUnparsed("Volpack:");
			if(t_y2>=0){
				m_got_pack=bb_std_lang.fromCharsRange(ParseBuffer.activeBuff,t_y2+8,ParseBuffer.endParse);
				int t_index=m_got_pack.indexOf(":",0);
				if(t_index>0){
					m_got_vol=bb_std_lang.slice(m_got_pack,0,t_index);
					m_got_pack=bb_std_lang.slice(m_got_pack,t_index+1);
				}else{
					m_got_vol=m_got_pack;
				}
			}
		}
		// Runs after Volpack:, so an explicit Pack: replaces the pack it set, just as Volatile:
		// below replaces its vol.
		if((t_flags&8)!=0){
			int t_y25=ParseBuffer.findUnparsed("Pack:");
			if(t_y25>=0){
				m_got_pack=bb_std_lang.fromCharsRange(ParseBuffer.activeBuff,t_y25+5,ParseBuffer.endParse);
			}else{
				int t_y26=ParseBuffer.findUnparsed("PackCol:");
				if(t_y26>=0){
				}
			}
		}
		if((t_flags&16)!=0){
			int t_y27=ParseBuffer.findUnparsed("Volatile:");
			if(t_y27>=0){
				m_got_vol=bb_std_lang.fromCharsRange(ParseBuffer.activeBuff,t_y27+9,ParseBuffer.endParse);
			}
		}
		// Consumes the line only after all options are read, so the result array and m_got_*
		// fields describe the same line.
		ParseBuffer.nextLine();
		return t_p;
	}
	@Override
	public final int p_Parse(String t_terminateString){
		// Expects "(NAME)" or "(NAME=text)" starting at ParseBuffer.at. Each scan needs the
		// closing character somewhere in the source.
		String t_src=ParseBuffer.source;
		int t_here=ParseBuffer.at;
		String t_xc=t_src.substring(t_here,t_here+1);
		while(!((t_xc).equals("("))){
			t_here+=1;
			t_xc=t_src.substring(t_here,t_here+1);
		}
		t_here+=1;
		int t_start=t_here;
		t_xc=t_src.substring(t_here,t_here+1);
		while(!((t_xc).equals("=")) && !((t_xc).equals(")"))){
			t_here+=1;
			t_xc=t_src.substring(t_here,t_here+1);
		}
		c_Node14 t_node=ParseBuffer.consts.p_GetNodeMatchingAt(t_src,t_start);
		// "(NAME)" for an existing constant sets its value to 0 and does not advance the buffer.
		if(((t_xc).equals(")")) && t_node!=null){
			t_node.p_SetValue(0);
		}else{
			if(t_node==null){
				t_node=ParseBuffer.consts.p_SetGetNode(bb_std_lang.slice(t_src,t_start,t_here),0);
			}
			// The node's value is the constant's start offset in constVals. The text after '=' is
			// copied there char by char and ends in a 0, e.g. "(A=xy)" writes 'x','y',0 and
			// advances constUnp by 3.
			int t_unp=ParseBuffer.constUnp;
			t_node.p_SetValue(t_unp);
			int[] t_vunp=ParseBuffer.constVals;
			t_here+=1;
			t_xc=t_src.substring(t_here,t_here+1);
			while(!((t_xc).equals(")"))){
				t_vunp[t_unp]=t_xc.charAt(0);
				t_unp+=1;
				t_here+=1;
				t_xc=t_src.substring(t_here,t_here+1);
			}
			t_vunp[t_unp]=0;
			t_unp+=1;
			ParseBuffer.constUnp=t_unp;
			ParseBuffer.at=t_here;
			ParseBuffer.nextLine();
		}
		return 0;
	}
	/**
	 * Languages pushed here are removed in last-in, first-out order by m_Pop.
	 */
	static c_Stack17 m_languageStack;
	public static int m_Pop(){
		m_languageStack.p_Pop();
		return 0;
	}
	public static int m_Push(c_Language t_lang){
		m_languageStack.p_Push49(t_lang);
		return 0;
	}
	static boolean m_suppressErrors;
	static boolean m_strictparsing;
	static boolean m_pauseParsing;
	static boolean m_got_hide;
	static String m_got_ref;
	static String m_got_pack;
	static String m_got_packcol;
	static String m_got_vol;
	static boolean m_got_soft;
	static int m_got_simple;
	static float m_got_scale;
	static float m_got_lowscale;
}
