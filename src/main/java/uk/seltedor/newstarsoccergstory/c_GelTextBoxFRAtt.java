/*
 * Extends the wrapped text box with inline attributes that change italic amount, colour and alpha
 * part-way through the text. p_Wrap strips the commands via c_TextAttributesWrapper, keeps the
 * attribute list in m_textAtt, wraps the plain text through the parent, and records each
 * attribute's x offset within its line. p_Render caches each line as runs split at attribute
 * positions, tagging each run with an attribute index. It then fills m_colArray with the colour
 * for each index before copying it into the queued packet.
 */
package uk.seltedor.newstarsoccergstory;

class c_GelTextBoxFRAtt extends c_GelTextBoxFR{
	c_Stack29 m_textAtt;
	/**
	 * One encoded colour per run index; slot n+1 holds the colour in effect after attribute n.
	 */
	int[] m_colArray;
	
	
	//***** GelTextBoxFRAtt *****
	
	public c_GelTextBoxFRAtt() {
			m_textAtt = null;
			m_colArray = new int[2];
	}
	
	public final c_GelTextBoxFRAtt m_GelTextBoxFRAtt_new() {
		super.m_GelTextBoxFR_new();
		return this;
	}
	
	public final int p_ImprintInstance() {
		super.p_ImprintInstance();
		// The copy gets the same attribute stack object, not a new list.
		bb_std_lang.as(c_GelTextBoxFRAtt.class, m_instance).m_textAtt = this.m_textAtt;
		return 0;
	}
		
	public final int p_Render() {
		if (m_textAtt  == null) {
			m_textAtt  = (new c_Stack29()).m_Stack_new();
		}
		// An empty attribute list counts as unwrapped, so such a box re-wraps on every render.
		if (m_textAtt.p_Length2() == 0) {
			m_dirty = true;
		}
		if (m_dirty) {
			p_Wrap();
			m_dirty = false;
			m_cols = bb_gui_consts.g_emptyIntArray;
			m_verts = bb_gui_consts.g_emptyFloatArray;
		}
		int numAtts = m_textAtt.p_Length2();
		int attEntryNum = 0;
		c_FontRenderer fr = c_FontManagerFR.m_GetFR();
		
		if (bb_std_lang.length(m_cols) > 0 && !fr.p_AllValid(this.m_frKey, this.m_fntsize, this.m_text, 0, -1)) {
			m_cols = bb_gui_consts.g_emptyIntArray;
			m_verts = bb_gui_consts.g_emptyFloatArray;
		}
		
		if (bb_std_lang.length(m_cols) == 0) {
			fr.p_StartCaching();
			// Unlike the parent, layout here uses scaled units, with h multiplied by m_yscale, and
			// each position is divided back by the scale just before caching.
			float h = c_FontManagerFR.m_GetFR().p_GetFontHeight(m_fntsize) * m_yscale;
			c_PaddingInfo paddingInfo = c_FontManagerFR.m_Get().p_GetPaddingInfo(m_fntsize);
			float slantFactor = 0.5f * h * m_italicise;
			float slant = -m_italicise * h * 0.2f;
			float xScale = 1.0f / m_xscale;
			float yScale = 1.0f / m_yscale;
			c_TextAttributes ta = m_textAtt.p_Get2(0);
			// italicise holds the italic amount for the current run, starting from the box's own
			// value.
			float italicise = m_italicise;
			int i = 0;
			while(i<m_numSegments){
				float xx = 0.0f;
				float yy = (float)(i / 2) * h * m_lineSpacingScale;
				float width = m_segwidths[i] * m_xscale;
				switch(m_align&7){
					case 1:
						xx = m_padding + paddingInfo.m_Left;
						break;
					case 2:
						xx = m_w / 2.0f - width / 2.0f;
						break;
					case 4:
						xx = m_w - (m_padding + paddingInfo.m_Right) + slantFactor - width;
						break;
								
				}
				switch(m_align&56){
					case 8:
						yy +=paddingInfo.m_Top;
						break;
					case 16:
						yy +=(0.5f * m_h - (float)m_numSegments * h / 4.0f);
						if(m_lineSpacingScale!=1.0f){
							yy -= (((float)m_numSegments / 2.0f) - 1.0f) * ((m_lineSpacingScale - 1.0f) / 2.0f) * h;
						}
						xx +=c_GelText.m_centreTweakX;
						yy +=paddingInfo.m_Middle;
						break;
					case 32:
						yy+=m_h - (((float)m_numSegments * h / 2.0f) + paddingInfo.m_Bottom);
						if(m_lineSpacingScale!=1.0f){
							yy -= (((float)m_numSegments / 2.0f) - 1.0f) * (m_lineSpacingScale - 1.0f) * h;
						}
						break;
							
				}
				xx -=slant;
				xx *= xScale;
				yy *= yScale;
				int segment = m_segments[i];
				int segend = m_segments[i + 1];
				// Text before the current attribute's position, clamped to the line end, is cached
				// with the current run index.
				if (ta.m_segmentPos > segment) {
					int segpos = ta.m_segmentPos;
					if (segpos > segend) {
						segpos = segend;
					}
					m_frKey = fr.p_Cache(m_fntsize, m_text, xx, yy, segment, segpos, italicise, m_modeFlag, attEntryNum);
					segment = segpos;
				}
				// Each attribute that starts inside this line applies its italic change and opens
				// a new run. That run ends at the next attribute's position and is offset by the x
				// width measured in p_Wrap. p_Get2 is called with the next index before the check,
				// so this relies on the last entry lying at or past the end of the text.
				while (ta.m_segmentPos < segend) {
					if (ta.m_reset) {
						italicise = m_italicise;
					} else if (ta.m_italiciseSet) {
						italicise = ta.m_italicise;
					}
					attEntryNum += 1;
					c_TextAttributes ta2 = m_textAtt.p_Get2(attEntryNum);
					int segpos = ta2.m_segmentPos;
					if (segpos > segend) {
						segpos = segend;
					}
					m_frKey = fr.p_Cache(m_fntsize, m_text, xx + ta.m_textWidth, yy, segment, segpos, italicise, m_modeFlag, attEntryNum);
					ta = ta2;
					segment = segpos;
				}
				
				i+=2;
			}
			m_cols = (int[]) bb_std_lang.sliceArray(fr.m_cols,0,fr.m_cachecindex);
			m_verts = (float[]) bb_std_lang.sliceArray(fr.m_verts,0,fr.m_cachevindex);
			
		}
		
		///******* Colour ********
		c_GColour curCol = c_Gel.m_colstack.p_Top();
		float dissolve = curCol.m_a;
		int num = 0;
		// Colours accumulate across entries: a reset returns to the colour stack's top, and
		// otherwise an entry overrides only the colour or alpha it sets. Example: entries red,
		// alpha 0.5, reset, end give slot 1 red at stack alpha, slot 2 red at 0.5, and slot 3 the
		// stack colour; the last entry fills no slot.
		while(num<numAtts -1){
			c_TextAttributes ta = m_textAtt.p_Get2(num);
			if(ta.m_reset){
				curCol=c_Gel.m_colstack.p_Top();
				dissolve=curCol.m_a;
			}else{
				if (ta.m_colour  != null) {
					curCol = ta.m_colour ;
				}
				if (ta.m_alphaSet) {
					dissolve = ta.m_alpha;
				}
			}
			m_colArray[num+1] = bb_graphics.g_EncodeColourAsInt2(curCol.m_r, curCol.m_g, curCol.m_b, dissolve);
			num+=1;
		}
		

		c_CachedTextPacketFR tp =c_RenderPool18.m_AllocateAndQueue(); //*** Set packet contents ****

		c_GelText.m_textTrans.p_SetIdentity();
		c_GelText.m_textTrans.p_Scale(m_xscale, m_yscale);
		c_GelText.m_textTrans.p_InvConcat(c_Gel.m_transtack);
		
		int segarrayLen = bb_std_lang.length(m_colArray);
		// A packet array that is too short is replaced by a resized m_colArray; otherwise the
		// values are copied into the packet's existing array.
		if (bb_std_lang.length(tp.m_colArray) < segarrayLen) {
			tp.m_colArray = (int[]) bb_std_lang.resize(m_colArray,segarrayLen,int.class);
		} else {
			int lp = 0;
			while (lp < segarrayLen) {
				tp.m_colArray[lp] = m_colArray[lp];
				lp+=1;
			}
		}
		
		tp.m_minX = -10000.0f;
		tp.m_maxX = 10000.0f;
		tp.m_cs=m_cols ;
		tp.m_vs=m_verts;
		
		tp.m_x = c_GelText.m_textTrans.m_x;
		tp.m_y = c_GelText.m_textTrans.m_y;
		tp.m_ix = c_GelText.m_textTrans.ix;
		tp.m_iy = c_GelText.m_textTrans.iy;
		tp.m_jx = c_GelText.m_textTrans.jx;
		tp.m_jy = c_GelText.m_textTrans.jy;
		tp.m_style = m_style;
		
		tp.m_baseCol.p_Dissolve(c_Gel.m_colstack.p_Top());
	
		return 0;
	}
	
	public final int p_Shelve() {
		super.p_Shelve();
		if (m_textAtt  != null) {
			m_textAtt = null;
		}
		return 0;
	}
	
	public final int p_Wrap() { //From Parent
		// The command-free text replaces m_text, so the command parse happens only on the text as
		// it stands at this wrap.
		c_TextAttributesWrapper wrapper = c_TextAttributesWrapper.m_Calculate(m_text);
		m_text = wrapper.m_commandlessText;
		
		m_textAtt = wrapper.m_attributes;

		super.p_Wrap();
		
		int segNum = 0;
		int entryNum = 0;
		int numEntries = wrapper.m_attributes.p_Length2();
		int numSegments = bb_std_lang.length(m_segments);
		
		// Entries and lines are walked together in position order. An entry before the current
		// line's end gets the width from that line's start to its position; otherwise the walk
		// moves to the next line. Example: with lines [0,10) and [10,18), an entry at 12 skips the
		// first line and measures characters 10 to 12.
		while (entryNum < numEntries && segNum < numSegments) {
			c_TextAttributes ta = m_textAtt.p_Get2(entryNum);
			if(ta.m_segmentPos < m_segments[segNum + 1]){
				ta.m_textWidth = c_FontManagerFR.m_GetFR().p_GetTextWidth(m_fntsize,m_text,m_segments[segNum],ta.m_segmentPos);
				entryNum +=1;
			}else{
				segNum += 2;
			}
		}
		
		// Sized to the entry count; p_Render writes slots 1 to numEntries-1.
		m_colArray = new int[numEntries];
		
		return 0;
	}
	
	
	/**
	 * Returns a new instantiated object to populate.
	 */
	public final c_Instantiatable p__Fact(){
		return new c_GelTextBoxFRAtt().m_GelTextBoxFRAtt_new();
	}
	
	/**
	 * Returns pool of instantiateable objects.
	 */
	static c_GelTextBoxFRAtt m__pool;
	public final c_Instantiatable p__Pool(){
		return m__pool;
	}
}
