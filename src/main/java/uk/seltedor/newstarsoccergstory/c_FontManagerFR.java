/*
 * Loads one font set from a config file into a font renderer and keeps a single shared instance.
 * Call SetConfig first. Load2 then reads the file, finds the FONTSET line for the requested id or
 * "default", turns each following line up to ENDSET into a sized font or an injected icon glyph,
 * and finally builds glyph slots. Reload shuts everything down and loads the same set again into
 * fresh maps. Ready reports whether a set has been loaded.
 */
package uk.seltedor.newstarsoccergstory;

class c_FontManagerFR{
	/**
	 * Handle of the sized font from the most recent font line; Inject lines attach icons to it. It
	 * is -1 until a font line has been parsed.
	 */
	int m_currentSizedFont=0;
	c_List7 m_gradientImgs=null;
	String m_fontIdLoaded="";
	c_FontRenderer m_fontRend=null;
	/**
	 * Maps face path to face id so each face file is loaded only once per renderer.
	 */
	c_StringMap9 m_nameToId=null;
	String m_conffile="";
	/**
	 * Both arrays are sized by the FONTSET count and indexed by the font id at the start of each
	 * font line.
	 */
	c_PaddingInfo[] m_padding=new c_PaddingInfo[0];
	int[] m_fonts=bb_std_lang.emptyIntArray;
	static c_PathStack m_fontPath;
	static c_FontManagerFR m_instance;
	public c_FontManagerFR() {
	}
	public final c_FontManagerFR m_FontManagerFR_new(){
		this.m_fontRend=new c_FontRenderer().m_FontRenderer_new();
		this.m_nameToId=new c_StringMap9().m_StringMap_new();
		this.m_currentSizedFont=-1;
		this.m_gradientImgs=new c_List7().m_List_new();
		return this;
	}
	public final int[] p_Load2(String t_fontId,String t_slotsConfPath,int t_maxw,int t_maxh){
		m_fontRend.p_Setup2(1024,2048);
		// The static m_fontPath must be set before loading, because it resolves the config path
		// here.
		String t_fontSettingsPath=m_fontPath.p_FindFile(this.m_conffile);
		String t_confFileText=bb_app.g_LoadString(t_fontSettingsPath);
		if(t_confFileText.compareTo("")==0)
			bb_std_lang.print("Error: Fonts file ["+t_fontSettingsPath+"] could not be open");
		// Keeps only the text between the first "#ANDROID" marker and the next one, or the end of
		// the file.
		if(t_confFileText.indexOf("#ANDROID")!=-1)
			t_confFileText=bb_std_lang.split(t_confFileText,"#ANDROID")[1];
		String[] t_lines=bb_std_lang.split(t_confFileText,"\n");
		boolean t_inFontSet=false;
		for(int t_l=0;t_l<=bb_std_lang.length(t_lines)-1;++t_l){
			String t_line=t_lines[t_l].trim();
			if(t_line.length()==0 || t_line.startsWith("//")){
				continue;
			}
			// ENDSET ends the scan only inside a matching set; any earlier ENDSET is ignored.
			if(t_line.startsWith("ENDSET") && t_inFontSet){
				break;
			}
			// This check runs before the FONTSET test, so the FONTSET line itself is not parsed as
			// a font.
			if(t_inFontSet){
				p_ParseLine(t_line);
			}
			if(t_line.startsWith("FONTSET")){
				String[] t_parts=bb_std_lang.split(t_line," ");
				String t_fsIdRead=t_parts[1].trim();
				// Whichever comes first in the file wins: the requested id or "default". For
				// example, "FONTSET main 3" gives arrays for font ids 0..2.
				if(t_fsIdRead.compareTo(t_fontId)==0 || t_fsIdRead.compareTo("default")==0){
					this.m_fontIdLoaded=t_fsIdRead;
					t_inFontSet=true;
					int t_lineCount=Integer.parseInt(t_parts[2].trim().trim());
					this.m_fonts=new int[t_lineCount];
					this.m_padding=new c_PaddingInfo[t_lineCount];
				}
			}
		}
		m_fontRend.p_GenerateSlots(t_slotsConfPath,t_maxw,t_maxh);
		m_fontRend.p_AddIconsAsGlyphs();
		return this.m_fonts;
	}
	public final int p_ParseInject(String t_injectLine){
		// Format is Inject:index:image:bearingX:bearingY:advance with optional :flags; part 0 is
		// the keyword.
		String[] t_parts=bb_std_lang.split(t_injectLine,":");
		int t_index=Integer.parseInt(t_parts[1].trim());
		String t_image=m_fontPath.p_FindPath(t_parts[2]);
		int t_bearingX=Integer.parseInt(t_parts[3].trim());
		int t_bearingY=Integer.parseInt(t_parts[4].trim());
		int t_advance=Integer.parseInt(t_parts[5].trim());
		int t_flags=0;
		if(bb_std_lang.length(t_parts)>6)
			t_flags=Integer.parseInt(t_parts[6].trim());
		c_IconData t_id=new c_IconData().init();
		t_id.m_bearingX=t_bearingX;
		t_id.m_bearingY=t_bearingY;
		t_id.m_advance=t_advance;
		t_id.m_imgPath=t_image;
		t_id.flags=t_flags;
		// The icon attaches to the last sized font; an Inject line before any font line passes -1.
		this.m_fontRend.p_InsertIconData(this.m_currentSizedFont,t_index,t_id);
		return 0;
	}
	public final int p_ParseFont(String t_fontLine){
		// Format is id:face:size:x,y, followed optionally by :left,right,top,middle,bottom
		// padding, :whitespace scale, :whitespace offset, :gradient image path and :flags.
		String[] t_parts=bb_std_lang.split(t_fontLine,":");
		int t_id=Integer.parseInt(t_parts[0].trim());
		String t_face=m_fontPath.p_FindPath(t_parts[1]);
		float t_size=Float.parseFloat(t_parts[2].trim());
		String[] t_channels=bb_std_lang.split(t_parts[3],",");
		float t_pixDensX=0.0f;
		float t_pixDensY=0.0f;
		float t_wsScale=1.0f;
		float t_wsOffs=0.0f;
		int t_flags=0;
		// Every font line replaces the padding for its id. The values stay at their defaults when
		// no padding part is given.
		this.m_padding[t_id]=new c_PaddingInfo().m_PaddingInfo_new();
		if(bb_std_lang.length(t_parts)>4){
			String[] t_padStr=bb_std_lang.split(t_parts[4],",");
			this.m_padding[t_id].m_Left=Float.parseFloat(t_padStr[0].trim());
			this.m_padding[t_id].m_Right=Float.parseFloat(t_padStr[1].trim());
			this.m_padding[t_id].m_Top=Float.parseFloat(t_padStr[2].trim());
			this.m_padding[t_id].m_Middle=Float.parseFloat(t_padStr[3].trim());
			this.m_padding[t_id].m_Bottom=Float.parseFloat(t_padStr[4].trim());
		}
		if(bb_std_lang.length(t_channels)!=2)
			bb_assert.g_AssertError("Incorrect kerningStr in font line: "+t_fontLine);
		if(t_parts[2].compareTo("0,0")!=0){
			t_pixDensX=Float.parseFloat(t_channels[0].trim());
			t_pixDensY=Float.parseFloat(t_channels[1].trim());
		}
		if(bb_std_lang.length(t_parts)>5)
			t_wsScale=Float.parseFloat(t_parts[5].trim());
		if(bb_std_lang.length(t_parts)>6)
			t_wsOffs=Float.parseFloat(t_parts[6].trim());
		c_Image t_image=null;
		if(bb_std_lang.length(t_parts)>7){
			String t_path=t_parts[7];
			if(t_path.compareTo("")!=0){
				// Gradient images are kept in m_gradientImgs, which Reload replaces with an empty
				// list.
				t_image=bb_graphics.g_LoadImage(t_path,1,8,false);
				this.m_gradientImgs.p_AddLast8(t_image);
			}
		}
		if(bb_std_lang.length(t_parts)>8)
			t_flags=Integer.parseInt(t_parts[8].trim());
		int t_faceId=0;
		// A face is loaded only on first use; later lines with the same path reuse its id.
		if(this.m_nameToId.contains(t_face)){
			t_faceId=this.m_nameToId.p_Get(t_face);
		}else{
			t_faceId=this.m_fontRend.p_LoadFace(t_face);
			this.m_nameToId.p_Insert2(t_face,t_faceId);
		}
		// Stores the sized font and makes it current for the Inject lines that follow.
		this.m_fonts[t_id]=this.m_fontRend.p_GetSizedFont(t_faceId,t_size,t_pixDensX,t_pixDensY,t_wsScale,t_wsOffs,t_image,t_flags);
		this.m_currentSizedFont=this.m_fonts[t_id];
		return 0;
	}
	public final c_PaddingInfo p_GetPaddingInfo(int t_font){
		// Returns null for an id that no font line has set.
		return this.m_padding[t_font];
	}
	public final int p_ParseLine(String t_line){
		// The leading "Inject" is tested on trimmed text, but font lines are passed through as
		// they came; Load2 already trims them.
		String t_lineNoWhiteSpce=t_line.trim();
		if(t_lineNoWhiteSpce.startsWith("Inject")){
			p_ParseInject(t_lineNoWhiteSpce);
		}else{
			p_ParseFont(t_line);
		}
		return 0;
	}
	public final int p_Reload(String t_slotsConfPath,int t_maxw,int t_maxh){
		// Only reloads if a set was loaded before. The config file is kept and the gradient image
		// list starts empty.
		if(this.m_fontIdLoaded.length()!=0){
			p_Unload();
			// Unload clears the shared instance, so this registers the same object again.
			c_FontManagerFR.m_instance=this;
			this.m_fontRend=new c_FontRenderer().m_FontRenderer_new();
			this.m_nameToId=new c_StringMap9().m_StringMap_new();
			this.m_gradientImgs=new c_List7().m_List_new();
			p_Load2(this.m_fontIdLoaded,t_slotsConfPath,t_maxw,t_maxh);
		}
		return 0;
	}
	public final int p_SetConfig(String t_conffile2){
		this.m_conffile=t_conffile2;
		return 0;
	}
	public final int p_Unload(){
		// Also clears the shared instance, so the next m_Get builds a new, unloaded manager.
		m_fontRend.p_Shutdown();
		c_FontManagerFR.m_instance=null;
		return 0;
	}
	public final void p_Update(){
		m_fontRend.p_Update();
	}
	public static c_FontRenderer m_GetFR(){
		return c_FontManagerFR.m_Get().m_fontRend;
	}
	public static c_FontManagerFR m_Get(){
		if(c_FontManagerFR.m_instance==null){
			c_FontManagerFR.m_instance=new c_FontManagerFR().m_FontManagerFR_new();
		}
		return c_FontManagerFR.m_instance;
	}
	public static boolean m_Ready(){
		// Requires both an instance and a loaded set id, so a manager that has only been created
		// reports false.
		return c_FontManagerFR.m_instance!=null && c_FontManagerFR.m_instance.m_fontIdLoaded.length()!=0;
	}
}
