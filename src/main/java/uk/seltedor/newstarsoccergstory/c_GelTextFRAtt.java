/*
 * Draws text that carries inline attribute commands as a row of separately styled segments. When
 * dirty, or while the attribute stack is empty, c_TextAttributesWrapper splits m_text into plain
 * text and an attribute stack, and m_text is replaced by the plain text. Alignment and overflow
 * scrolling follow the parent's Render. Instead of one cached packet, it queues one c_TextPacketFR
 * per segment, and each segment is offset by the summed widths of the segments before it.
 */
package uk.seltedor.newstarsoccergstory;

class c_GelTextFRAtt extends c_GelTextFR
{
	static c_GelTextFRAtt m__pool;


	/**
	 * Parsed attribute segments, each of which begins at its m_segmentPos within the command-free
	 * m_text.
	 */
	c_Stack29 m_textAtt=null;
	public final c_GelTextFRAtt m_GelTextFRAtt_new()
	{
		super.m_GelTextFR_new();
		return this;
	}
	@Override public final int p_ImprintInstance()
	{
		super.p_ImprintInstance();
		// The instance gets the same stack reference, so it reuses the already parsed segments.
		bb_std_lang.as(c_GelTextFRAtt.class,m_instance).m_textAtt=this.m_textAtt;
		return 0;
	}
	@Override public final int p_Render()
	{
		float fontHeight=0.0f,loff=0.0f;
		if(m_textAtt==null){
			m_textAtt=new c_Stack29().m_Stack_new();
		}
		if(m_textAtt.p_Length2()==0){
			this.m_dirty=true;
		}
		if(this.m_dirty!=false){
			this.m_dirty=false;
			c_TextAttributesWrapper taw=c_TextAttributesWrapper.m_Calculate(this.m_text);
			// From here on m_text holds the stripped text, so segment positions and the measured
			// width both refer to it.
			this.m_text=taw.m_commandlessText;
			this.m_textAtt=taw.m_attributes;
			this.m_measuredWidth=c_FontManagerFR.m_GetFR().p_GetTextWidth(this.m_fntsize,this.m_text,0,-1)*this.m_xscale;
		}
		c_GelText.m_textTrans.p_SetIdentity();
		c_GelText.m_textTrans.m_x=this.m_w/2.0f;
		int minWidth=(int)((this.m_w-(this.m_padding*2.0f)));
		fontHeight=c_FontManagerFR.m_GetFR().p_GetFontHeight(this.m_fntsize)*this.m_yscale;
		loff=0.5f*fontHeight*this.m_italicise;
		c_PaddingInfo paddings=c_FontManagerFR.m_Get().p_GetPaddingInfo(this.m_fntsize);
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
		float hof=-this.m_italicise*fontHeight*0.2f;
		c_GelText.m_textTrans.m_x-=hof;
		c_GelText.m_textTrans.p_Scale(this.m_xscale,this.m_yscale);
		// The clip bounds are kept in locals because every segment packet gets them.
		float minX=-10000.0f;
		float maxX=10000.0f;
		// text wider than the box: scroll it and clip to the padded area
		if(this.m_w>0.0f && minWidth<this.m_measuredWidth){
			float ov=(this.m_measuredWidth-minWidth)*0.5f;
			if(ov<20.0f){
				ov=20.0f;
			}
			float shiftFactor=c_GelText.m_scrollToShow;
			if(ov>c_GelText.m_bounceTolerance){
				shiftFactor=shiftFactor*ov/c_GelText.m_bounceTolerance;
			}
			c_GelText.m_textTrans.m_x=bb_math2.g_Clamp2((this.m_w-this.m_measuredWidth)/2.0f+shiftFactor,(this.m_w-this.m_padding+loff)-this.m_measuredWidth,this.m_padding)-(this.m_hx+hof);
			minX=((this.m_padding-c_GelText.m_textTrans.m_x)/this.m_xscale)-(this.m_hx+hof);
			maxX=((this.m_w+loff-this.m_padding)-c_GelText.m_textTrans.m_x)/this.m_xscale-(this.m_hx+hof);
		}
		c_GelText.m_textTrans.p_InvConcat(c_Gel.m_transtack);
		// Running x offset in renderer units, so that each segment starts where the earlier ones
		// ended.
		int frXOffset=0;
		c_GColour gc=c_Gel.m_colstack.p_Top();
		float alpha=gc.m_a;
		float italicise=this.m_italicise;
		// one text packet per attribute segment, laid out left to right
		for(int index=0;index<=m_textAtt.p_Length2()-1;index++){
			int endPos=m_text.length();
			// A segment ends where the next one starts, and the last segment runs to the end of
			// the text.
			if((index+1)<=m_textAtt.p_Length2()-1){
				endPos=m_textAtt.p_Get2(index+1).m_segmentPos;
			}
			c_TextAttributes a=m_textAtt.p_Get2(index);
			// A reset restores colour, alpha and slant to the defaults; otherwise only the
			// attributes this segment sets change, and the rest carry over from earlier segments.
			if(a.m_reset!=false){
				gc=c_Gel.m_colstack.p_Top();
				alpha=gc.m_a;
				italicise=this.m_italicise;
			}else{
				if(a.m_colour!=null){
					gc=a.m_colour;
				}
				if(a.m_alphaSet!=false){
					alpha=a.m_alpha;
				}
				if(a.m_italiciseSet!=false){
					italicise=a.m_italicise;
				}
			}
			c_TextPacketFR tp=c_RenderPool19.m_AllocateAndQueue();
			tp.m_minX=minX;
			tp.m_maxX=maxX;
			tp.m_text=bb_std_lang.slice(this.m_text,a.m_segmentPos,endPos);
			tp.m_first=0;
			tp.m_last=0;
			tp.m_x=c_GelText.m_textTrans.m_x;
			tp.m_y=c_GelText.m_textTrans.m_y;
			tp.m_ix=c_GelText.m_textTrans.ix;
			tp.m_iy=c_GelText.m_textTrans.iy;
			tp.m_jx=c_GelText.m_textTrans.jx;
			tp.m_jy=c_GelText.m_textTrans.jy;
			tp.m_shadowx=this.m_style.m_offX;
			tp.m_shadowy=this.m_style.m_offY;
			tp.m_italicise=italicise;
			tp.m_fntsize=this.m_fntsize;
			tp.m_modeFlag=this.m_modeFlag;
			tp.m_col.p_Clone4(gc);
			tp.m_col.m_a=alpha*c_GColour.m_dissolve;
			if(this.m_style.m_col!=null){
				tp.m_shadowCol.p_Dissolve(this.m_style.m_col);
			}else{
				tp.m_shadowCol.p_Dissolve(c_GelText.m_defaultShadowCol);
			}
			tp.m_frXMod=frXOffset;
			// A negative width means not yet measured; storing the width on the attribute lets
			// later frames reuse it.
			if(a.m_textWidth<0.0f){
				a.m_textWidth=c_FontManagerFR.m_GetFR().p_GetTextWidth(this.m_fntsize,tp.m_text,0,-1);
			}
			// The sum is truncated to int at each step; for example, widths 10.6 and 5.7 give
			// offsets 0, 10, then 15.
			frXOffset=(int)((frXOffset+a.m_textWidth));
		}
		return 0;
	}
	@Override public final int p_Shelve()
	{
		super.p_Shelve();
		// Dropping the stack makes the next Render start an empty one and parse the text again.
		if(m_textAtt!=null){
			m_textAtt=null;
		}
		return 0;
	}
	@Override public final c_Instantiatable p__Fact()
	{
		return new c_GelTextFRAtt().m_GelTextFRAtt_new();
	}
	@Override public final c_Instantiatable p__Pool()
	{
		return m__pool;
	}
}
