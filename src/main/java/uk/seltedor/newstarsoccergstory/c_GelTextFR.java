/*
 * Draws one line of text through the font renderer's cache and wraps text to a line limit. Render
 * rebuilds the cached colour and vertex arrays when the text is dirty or the renderer says the
 * cache is no longer valid. It then places the text by its alignment bits, scrolls and clips text
 * that is wider than the box, and fills a pooled packet queued for drawing. The shared
 * c_GelText.m_textTrans is reset at the start of each Render, so it carries nothing between calls.
 * Shelve drops the cached arrays and key so that a reused node rebuilds them.
 */
package uk.seltedor.newstarsoccergstory;

class c_GelTextFR extends c_GelText
{
	static c_GelTextFR m__pool;


	int[] m_cols = bb_std_lang.emptyIntArray;
	float[] m_verts = bb_std_lang.emptyFloatArray;
	/**
	 * Key returned by the renderer's Cache call, where -1 means nothing is cached yet; Render
	 * passes it to AllValid to check that the cached glyphs still hold.
	 */
	int m_frKey = -1;
	public final c_GelTextFR m_GelTextFR_new()
	{
		super.m_GelText_new();
		return this;
	}
	@Override public int p_Render()
	{
		float fontHeight=0.0f,loff=0.0f;
		// A text change discards the cached geometry and measures the text again, scaled by
		// m_xscale so that later layout works in box units.
		if(m_dirty!=false){
			this.m_cols=bb_gui_consts.g_emptyIntArray;
			this.m_verts=bb_gui_consts.g_emptyFloatArray;
			this.m_dirty=false;
			this.m_measuredWidth=c_FontManagerFR.m_GetFR().p_GetTextWidth(this.m_fntsize,this.m_text,0,-1)*this.m_xscale;
		}
		c_GelText.m_textTrans.p_SetIdentity();
		c_GelText.m_textTrans.m_x=this.m_w/2.0f;
		int minWidth=(int)((this.m_w-(this.m_padding*2.0f)));
		c_FontRenderer fr=c_FontManagerFR.m_GetFR();
		// Cached arrays that are not dirty are still dropped when the renderer reports the stored
		// key invalid.
		if(bb_std_lang.length(this.m_cols)>0 && fr.p_AllValid(this.m_frKey,this.m_fntsize,this.m_text,0,-1)==false){
			this.m_cols=bb_gui_consts.g_emptyIntArray;
			this.m_verts=bb_gui_consts.g_emptyFloatArray;
		}
		if(bb_std_lang.length(this.m_cols)==0){
			fr.p_StartCaching();
			int from=0;
			this.m_frKey=fr.p_Cache(this.m_fntsize,this.m_text,0.0f,0.0f,from,0,this.m_italicise,this.m_modeFlag,1);
			// Only the entries written during this caching pass, up to m_cachecindex and
			// m_cachevindex, are taken from the renderer's buffers.
			this.m_cols=(int[])bb_std_lang.sliceArray(fr.m_cols,0,fr.m_cachecindex);
			this.m_verts=(float[])bb_std_lang.sliceArray(fr.m_verts,0,fr.m_cachevindex);
		}
		fontHeight=c_FontManagerFR.m_GetFR().p_GetFontHeight(this.m_fntsize)*this.m_yscale;
		c_CachedTextPacketFR tp=c_RenderPool18.m_AllocateAndQueue();
		// Extra width from the italic slant, half the font height per unit of m_italicise; right
		// alignment and the clip bounds allow for it.
		loff=0.5f*fontHeight*this.m_italicise;
		c_PaddingInfo paddings=c_FontManagerFR.m_Get().p_GetPaddingInfo(this.m_fntsize);
		// The low three bits choose horizontal alignment: 1 is left, 2 is centre, 4 is right, and
		// any other value keeps the m_w/2 set above.
		int lm=(this.m_align&7);
		if(lm==1){
			c_GelText.m_textTrans.m_x=this.m_padding+paddings.m_Left;
		}else{
			if(lm==2){
				c_GelText.m_textTrans.m_x=this.m_w/2.0f-this.m_measuredWidth/2.0f;
			}else{
				if(lm==4){
					c_GelText.m_textTrans.m_x=(this.m_w-(this.m_padding+paddings.m_Right))+loff-this.m_measuredWidth;
				}
			}
		}
		// Bits 8, 16 and 32 choose top, middle or bottom; any other value leaves y at 0.
		int vm=(this.m_align&56);
		if(vm==8){
			c_GelText.m_textTrans.m_y+=paddings.m_Top*this.m_yscale;
		}else{
			if(vm==16){
				c_GelText.m_textTrans.m_y+=(this.m_h-fontHeight)*0.5f;
				c_GelText.m_textTrans.m_x+=c_GelText.m_centreTweakX;
				c_GelText.m_textTrans.m_y+=paddings.m_Middle*this.m_yscale;
			}else{
				if(vm==32){
					c_GelText.m_textTrans.m_y+=this.m_h-((paddings.m_Bottom*this.m_yscale+fontHeight));
				}
			}
		}
		c_GelText.m_textTrans.m_x-=this.m_hx;
		c_GelText.m_textTrans.m_y-=this.m_hy;
		// hof is negative for a positive slant, so subtracting it moves the text right by a fifth
		// of the font height per unit of slant.
		float hof=-this.m_italicise*fontHeight*0.2f;
		c_GelText.m_textTrans.m_x-=hof;
		c_GelText.m_textTrans.p_Scale(this.m_xscale,this.m_yscale);
		// These wide bounds mean no clipping unless the overflow branch below narrows them.
		tp.m_minX=-10000.0f;
		tp.m_maxX=10000.0f;
		// text wider than the box: scroll it and clip to the padded area
		if(this.m_w>0.0f && minWidth<this.m_measuredWidth){
			// This is half the overflow, with 20 as the minimum; for example, width 300 with
			// minWidth 200 gives 50, and a bounce tolerance of 25 would double the scroll shift.
			float ov=(this.m_measuredWidth-minWidth)*0.5f;
			if(ov<20.0f){
				ov=20.0f;
			}
			float shiftFactor=c_GelText.m_scrollToShow;
			if(ov>c_GelText.m_bounceTolerance){
				shiftFactor=shiftFactor*ov/c_GelText.m_bounceTolerance;
			}
			// The clamp holds x between (m_w-m_padding+loff)-m_measuredWidth, where the right end
			// meets the right padding, and m_padding, where the left end meets the left padding.
			c_GelText.m_textTrans.m_x=bb_math2.g_Clamp2((this.m_w-this.m_measuredWidth)/2.0f+shiftFactor,(this.m_w-this.m_padding+loff)-this.m_measuredWidth,this.m_padding)-(this.m_hx+hof);
			// The padded edges are mapped back into the text's unscaled local x by undoing the
			// offset and dividing by m_xscale.
			tp.m_minX=((this.m_padding-c_GelText.m_textTrans.m_x)/this.m_xscale)-(this.m_hx+hof);
			tp.m_maxX=((this.m_w+loff-this.m_padding)-c_GelText.m_textTrans.m_x)/this.m_xscale-(this.m_hx+hof);
		}
		c_GelText.m_textTrans.p_InvConcat(c_Gel.m_transtack);
		tp.m_x=c_GelText.m_textTrans.m_x;
		tp.m_y=c_GelText.m_textTrans.m_y;
		tp.m_ix=c_GelText.m_textTrans.ix;
		tp.m_iy=c_GelText.m_textTrans.iy;
		tp.m_jx=c_GelText.m_textTrans.jx;
		tp.m_jy=c_GelText.m_textTrans.jy;
		tp.m_cs=this.m_cols;
		tp.m_vs=this.m_verts;
		c_GColour gc=c_Gel.m_colstack.p_Top();
		// Slot 1 gets the top colour from the colour stack, with its alpha scaled by the global
		// dissolve factor.
		tp.m_colArray[1]=bb_graphics.g_EncodeColourAsInt2(gc.m_r,gc.m_g,gc.m_b,gc.m_a*c_GColour.m_dissolve);
		tp.m_baseCol.p_Dissolve(c_Gel.m_colstack.p_Top());
		tp.m_style=this.m_style;
		return 0;
	}
	@Override public int p_Shelve()
	{
		super.p_Shelve();
		this.m_cols=bb_gui_consts.g_emptyIntArray;
		this.m_verts=bb_gui_consts.g_emptyFloatArray;
		this.m_frKey=-1;
		return 0;
	}
	/**
	 * Measures tx one character at a time against the box width in unscaled units and counts a
	 * line at each break. When lc lines are filled, it cuts tx after the last break; otherwise tx
	 * comes back whole. The count is left in m_truncateLineCount.
	 */
	@Override public final String p_Truncate(String tx,int lc)
	{
		int li=0,ei=0,firsti=0;
		this.m_truncateLineCount=0;
		c_FontRenderer fr=c_FontManagerFR.m_GetFR();
		fr.p_StartTextMeasurement2(this.m_fntsize,tx);
		li=0;
		ei=tx.length();
		int lasttruncpos=-1;
		int lastlefti=0;
		boolean done=false;
		boolean forced=false;
		float truncatePoint=this.m_w/this.m_xscale;
		while(li<ei){
			if(fr.p_MeasureOneMoreChar()<truncatePoint){
				// A space makes the character before it a break point, so the space itself is
				// dropped at a cut.
				if(tx.charAt(li)==32){
					lasttruncpos=li-1;
				}
				if(li==ei-1){
					lasttruncpos=li;
					done=true;
				}
				// '|' forces a line break
				if(tx.charAt(li)==124){
					lasttruncpos=li-1;
					done=true;
					// A '|' at the very start of a line still counts that empty line.
					if(lasttruncpos<lastlefti){
						forced=true;
					}
				}
				li+=1;
			}else{
				done=true;
			}
			if(done){
				done=false;
				// A line counts only if it has a break point or was forced; otherwise li just
				// steps on one character.
				if(lasttruncpos>=lastlefti || forced!=false){
					forced=false;
					lc-=1;
					this.m_truncateLineCount+=1;
					if(lc==0){
						tx=bb_std_lang.slice(tx,0,lasttruncpos+1);
						break;
					}
					// The next line starts two past the break, which skips the space or '|'; for
					// example, a space at 5 gives a break at 4 and a next line at 6.
					firsti=lasttruncpos+2;
					li=firsti;
					lastlefti=firsti;
					fr.p_StartTextMeasurement(this.m_fntsize,tx,firsti,ei);
				}else{
					li+=1;
				}
			}
		}
		// Non-empty text is reported as at least one line.
		if(this.m_truncateLineCount==0 && tx.length()>0){
			this.m_truncateLineCount=1;
		}
		return tx;
	}
	@Override public c_Instantiatable p__Fact()
	{
		return new c_GelTextFR().m_GelTextFR_new();
	}
	@Override public c_Instantiatable p__Pool()
	{
		return m__pool;
	}
}
