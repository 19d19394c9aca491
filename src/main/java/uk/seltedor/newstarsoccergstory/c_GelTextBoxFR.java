/*
 * Lays out a string inside a fixed-size box as wrapped lines and queues it for drawing through the
 * shared font renderer. p_Wrap splits the text into lines, stored as start/end index pairs in
 * m_segments with each line's width at the pair's even index. p_Render turns those lines into
 * cached vertex and colour arrays, placing each line by the horizontal bits (m_align&7: 1, 2, 4)
 * and vertical bits (m_align&56: 8, 16, 32) of m_align. It rebuilds the arrays only when m_dirty
 * is set or the renderer reports the cache invalid. p_GetBottom repeats the vertical placement
 * without drawing, and p_Shelve and p_ImprintInstance reset or copy the layout state for pooled
 * reuse.
 */
package uk.seltedor.newstarsoccergstory;

class c_GelTextBoxFR extends c_GelTextFR{
	float m_lineSpacingScale;
	/**
	 * Pairs of [start, end) character indices, one pair per line; p_Wrap only grows it, so it can
	 * be longer than m_numSegments.
	 */
	int[] m_segments;
	float[] m_segwidths;
	/**
	 * Number of used entries in m_segments, two per line.
	 */
	int m_numSegments;
	
	public c_GelTextBoxFR() {
		m_lineSpacingScale = 1;
		m_segments = bb_std_lang.emptyIntArray;
		m_segwidths = bb_std_lang.emptyFloatArray;
		m_numSegments = 0;		
	}
	
	//***** GelTextBox *****
	
	public final c_GelTextBoxFR m_GelTextBoxFR_new(){
		super.m_GelTextFR_new();		
		return this;
	}
	
	/**
	 * Returns the top offset of the last line in unscaled units, wrapping first if needed; with no
	 * lines it returns 0. Each pass recomputes ff, so only the final line's value survives. Middle
	 * alignment subtracts m_numSegments*h/4, which is half the block height: 3 lines give 6
	 * entries, and with h=20 that is 30, half of 60.
	 */
	public final float p_GetBottom() {
		float ff=0.0f;
		if(m_dirty){
			p_Wrap();
		}
		float h = c_FontManagerFR.m_GetFR().p_GetFontHeight(m_fntsize);
		c_PaddingInfo paddingInfo = c_FontManagerFR.m_Get().p_GetPaddingInfo(m_fntsize);
		float boxHeight = m_h / m_yscale;
		int i=0;
		while(i<m_numSegments){
			ff = (float)(i / 2) * h * m_lineSpacingScale;
			switch(m_align&56){
				case 8:
					ff += paddingInfo.m_Top / m_yscale;
					break;
				case 16:
					ff += (0.5f*boxHeight - ((float)m_numSegments*h/4.0f));
					// Extra line spacing totals (lines-1)*(scale-1)*h; middle alignment moves up
					// by half of it and bottom alignment by all of it.
					if(m_lineSpacingScale!=1.0f){
						ff -= (((float)m_numSegments / 2.0f) - 1.0f) * ((m_lineSpacingScale - 1.0f) / 2.0f) * h;
					}
					ff += paddingInfo.m_Middle / m_yscale;
					break;
				case 32:
					ff +=(boxHeight - (((float)m_numSegments *h/2.0f) + paddingInfo.m_Bottom));
					if(m_lineSpacingScale!=1.0f){
						ff -= (((float)m_numSegments / 2.0f) - 1.0f) * (m_lineSpacingScale - 1.0f) * h;
					}
					break;
								
			}
			i+=2;
		}
		
		return ff;
	}
	
	public int p_ImprintInstance() {
		super.p_ImprintInstance();
		// The copy is marked dirty and gets empty arrays, so its first render re-wraps and
		// re-caches instead of reusing this object's geometry.
		c_GelTextBoxFR b  = bb_std_lang.as(c_GelTextBoxFR.class, m_instance);
		b.m_dirty=true;
		b.m_cols = bb_gui_consts.g_emptyIntArray;
		b.m_verts = bb_gui_consts.g_emptyFloatArray;
		b.m_lineSpacingScale=m_lineSpacingScale;
		return 0;
	}
	
	public int p_Render() {
		c_FontRenderer fr = c_FontManagerFR.m_GetFR();
		if (m_dirty) {
			m_cols = bb_gui_consts.g_emptyIntArray;
			m_verts = bb_gui_consts.g_emptyFloatArray;
			p_Wrap();
		}
		m_dirty = false;
			
		// Cached arrays are dropped if the renderer no longer holds every glyph for this key and
		// text, which forces the rebuild below.
		if (bb_std_lang.length(m_cols) > 0 && !fr.p_AllValid(m_frKey, m_fntsize, m_text, 0, -1)) {
			m_cols = bb_gui_consts.g_emptyIntArray;
			m_verts = bb_gui_consts.g_emptyFloatArray;
		}
		if (bb_std_lang.length(m_cols) == 0) {			
			fr.p_StartCaching();
			float h = c_FontManagerFR.m_GetFR().p_GetFontHeight(m_fntsize);
			c_PaddingInfo paddingInfo = c_FontManagerFR.m_Get().p_GetPaddingInfo(m_fntsize);
			// slantFactor makes room for the italic lean on right-aligned lines, and subtracting
			// slant shifts every line right by 0.2*h per unit of italic.
			float slantFactor = 0.5f * h * m_italicise;
			float slant = -m_italicise * h * 0.2f;
			float sslantFactor = m_lineSpacingScale / m_yscale;
			float matrix = m_w / m_xscale;
			float padding = m_h / m_yscale;
			float segwidths = m_padding / m_xscale;
			int i = 0;
			while(i<m_numSegments){
				float xx = 0.0f;
				float yy = (float)(i / 2) * h * m_lineSpacingScale;
				float width = m_segwidths[i];
				switch(m_align&7){
					case 1:
						xx =segwidths + paddingInfo.m_Left / m_xscale;
						break;
					case 2:
						xx =matrix / 2.0f - width / 2.0f;
						break;
					case 4:
						xx =matrix - (paddingInfo.m_Right / m_xscale + segwidths) + slantFactor - width;
						break;
								
				}
				switch(m_align&56){
					case 8:
						yy +=paddingInfo.m_Top / m_yscale;
						break;
					case 16:
						yy +=(0.5f * padding - (float)m_numSegments * h / 4.0f);
						if(m_lineSpacingScale!=1.0f){
							yy -= (((float)m_numSegments / 2.0f) - 1.0f) * ((m_lineSpacingScale - 1.0f) / 2.0f) * h;
						}
						xx +=c_GelText.m_centreTweakX / m_xscale;
						yy +=paddingInfo.m_Middle / m_yscale;
						break;
					case 32:
						yy +=padding - (((float)m_numSegments * h / 2.0f) + paddingInfo.m_Bottom);
						if(m_lineSpacingScale!=1.0f){
							yy -= (((float)m_numSegments / 2.0f) - 1.0f) * (m_lineSpacingScale - 1.0f) * h;
						}
						break;
							
				}
				xx -=slant;
				// Each call appends one line to the renderer's caching buffers; only the key from
				// the last call is kept for p_AllValid.
				m_frKey=fr.p_Cache(m_fntsize, p_GetText2(), xx, yy, m_segments[i], m_segments[i + 1], m_italicise,m_modeFlag, 1);
				i+=2;
			}
			// Takes just the part of the renderer's buffers written since p_StartCaching.
			m_verts = (float[]) bb_std_lang.sliceArray(fr.m_verts,0,fr.m_cachevindex);
			m_cols = (int[]) bb_std_lang.sliceArray(fr.m_cols,0,fr.m_cachecindex);
			
		}
		
		c_GelText.m_textTrans.p_SetIdentity();
		c_GelText.m_textTrans.p_Scale(m_xscale, m_yscale);
		c_GelText.m_textTrans.p_InvConcat(c_Gel.m_transtack);
		
		c_CachedTextPacketFR tp =c_RenderPool18.m_AllocateAndQueue(); //*** Set packet contents ****
		
		tp.m_minX=-10000.0f;
		tp.m_maxX=10000.0f;
		tp.m_x=c_GelText.m_textTrans.m_x;
		tp.m_y=c_GelText.m_textTrans.m_y;
		tp.m_ix=c_GelText.m_textTrans.ix;
		tp.m_iy=c_GelText.m_textTrans.iy;
		tp.m_jx=c_GelText.m_textTrans.jx;
		tp.m_jy=c_GelText.m_textTrans.jy;
		tp.m_style = m_style;
		
		c_GColour curCol = c_Gel.m_colstack.p_Top();
		
		// Slot 1 matches the last argument passed to p_Cache above; its alpha is the stack
		// colour's alpha times the global dissolve.
		tp.m_colArray[1] = bb_graphics.g_EncodeColourAsInt2(curCol.m_r, curCol.m_g, curCol.m_b, curCol.m_a * c_GColour.m_dissolve);
		tp.m_baseCol.p_Dissolve(curCol);
		tp.m_vs = m_verts;
		tp.m_cs = m_cols;
		
		return 0;
	}
	
	public int p_Shelve() {
		super.p_Shelve();
		m_numSegments = 0;
		m_lineSpacingScale = 1;
		m_segwidths = bb_gui_consts.g_emptyFloatArray;
		m_segments = bb_gui_consts.g_emptyIntArray;
		return 0;
	}
	
	
	/**
	 * Scratch buffers shared by every instance; p_Wrap writes into them with no growth, so their
	 * length caps the number of lines.
	 */
	static int m_worksegCount;
	static float[] m_worksegwidths;
	static int[] m_worksegs;
	
	/**
	 * Measures one character at a time, with charWidth as the running width of the current line. A
	 * space or '|' marks a break before itself and is skipped, CJK-range characters allow a break
	 * after themselves, and the last character closes the final line. Example: if "ab cd"
	 * overflows at 'd', the space yields line [0,2) with the width of "ab"; measuring restarts at
	 * 3 and the last character closes [3,5).
	 */
	public int p_Wrap() {
		m_worksegCount=0;
		
		c_FontRenderer fr = c_FontManagerFR.m_GetFR();
		String text = p_GetText2();
		fr.p_StartTextMeasurement2(m_fntsize,text);
		int i = 0;
		int charCount = text.length();
		int breakEnd = -1;
		int segStart = 0;
		boolean doBreak = false;
		float width =  m_w / m_xscale;
		float lastWidth = 0.0f;
		float breakWidth = 0.0f;
		boolean forceBreak = false;
		int nextStart = 0;
		while(i<charCount){
			float charWidth = fr.p_MeasureOneMoreChar();
			if(charWidth<width){
				if (text.charAt(i)=='|') {
					// A '|' always ends the line; forceBreak lets an empty line through when the
					// '|' is the line's first character.
					doBreak = true;
					breakEnd = i - 1;
					nextStart = breakEnd + 2;
					breakWidth = lastWidth;
					if(breakEnd<segStart){
						forceBreak=true;
					}
				}
				if (text.charAt(i)==' ') {
					breakEnd = i - 1;
					nextStart = breakEnd + 2;
					breakWidth = lastWidth;
				}
				// CJK characters may break anywhere
				if ((text.charAt(i)>12288 && text.charAt(i)<12544) || text.charAt(i)>16384) {
					breakEnd = i;
					nextStart = breakEnd + 1;
					breakWidth = charWidth;
				}
				if(i==charCount-1){
					breakEnd = i;
					nextStart = breakEnd + 2;
					breakWidth = charWidth;
					doBreak = true;
				}
				i+=1;
				lastWidth = charWidth;
			}else{
				doBreak = true;
			}
			if(doBreak){
				doBreak=false;
				m_worksegwidths[m_worksegCount] = breakWidth;
				// With no break point yet in this line, the index moves on without closing a line.
				if(breakEnd<segStart && !forceBreak){
					i+=1;
				}else{
					forceBreak=false;
					m_worksegs[m_worksegCount] = segStart;
					m_worksegs[m_worksegCount+1] = breakEnd + 1;
					m_worksegCount +=2;
					i = nextStart;
					segStart = i;
					// Restarts measuring at the new line's first character, so charWidth counts
					// from zero again.
					fr.p_StartTextMeasurement(m_fntsize, text, i, charCount);
				}
			}
		}
		
		if (bb_std_lang.length(m_segments) < m_worksegCount) {
			m_segments = new int[m_worksegCount];
			m_segwidths = new float[m_worksegCount];
		}
		m_numSegments = m_worksegCount;
		int n = 0;
		while (n <= m_worksegCount - 1) {
			m_segments[n] = m_worksegs[n];
			m_segwidths[n] = m_worksegwidths[n];
			n+=1;
		}
		
		return 0;
	}
	
	/**
	 * Returns a new instantiated object to populate.
	 */
	public c_Instantiatable p__Fact(){
		return new c_GelTextBoxFR().m_GelTextBoxFR_new();
	}
	
	/**
	 * Returns pool of instantiateable objects.
	 */
	static c_GelTextBoxFR m__pool;
	public c_Instantiatable p__Pool(){
		return m__pool;
	}
}
