/*
 * Renders text inside a rectangle by queuing a text packet with position, shear, scale, clip
 * range, shadow offset and colour. p_SetText marks the width dirty so p_Render remeasures lazily.
 * Text wider than the space inside the padding slides back and forth by the shared offset from
 * m_DoBounceScroll, clipped to the padded box. p_Truncate cuts a string at word breaks to a line
 * limit for the current width and font.
 */
package uk.seltedor.newstarsoccergstory;

class c_GelText extends c_GelRect {
	public final c_GelText m_GelText_new() {
		super.m_GelRect_new();
		return this;
	}
	String m_text="";
	boolean m_dirty=false;
	float m_measuredWidth=0.0f;
	static c_GMatrix m_textTrans;
	/**
	 * The low three bits pick left 1, centre 2 or right 4, and bits 8, 16 and 32 pick top, middle
	 * or bottom; the default 18 centres both ways.
	 */
	int m_fntsize=0,m_align=18;
	static float m_centreTweakX,m_centreTweakY,m_bounceDistance,m_bounceTolerance;
	static int m_bouncePeriod;
	/**
	 * m_italicise becomes the shear jx and also offsets the text by its slant.
	 */
	float m_xscale=1.0f,m_yscale=1.0f,m_italicise=-0.25f,m_padding=5.0f;
	int m_modeFlag=255;
	c_StyleElement m_style=null;
	int m_truncateLineCount=0;
	static float m_scrollToShow;
	static c_GelText m__pool;
	@Override
	public c_Instantiatable p__Fact(){
		return (new c_GelText()).m_GelText_new();
	}
	@Override
	public c_Instantiatable p__Pool(){
		return m__pool;
	}
	public static int m_DoBounceScroll(){
		// Triangle wave over -D/2..D/2 for distance D. For example, with period 1000 and D 40, 500
		// ms gives 40, minus 20 is 20; 750 ms gives 60, folded to 20, giving 0. m_bouncePeriod
		// must be nonzero.
		c_GelText.m_scrollToShow=(float)(bb_timers.g_gameMS%c_GelText.m_bouncePeriod)*(c_GelText.m_bounceDistance*2.0f)/(float)(c_GelText.m_bouncePeriod);
		if(c_GelText.m_scrollToShow>c_GelText.m_bounceDistance){
			c_GelText.m_scrollToShow=c_GelText.m_bounceDistance*2.0f-c_GelText.m_scrollToShow;
		}
		c_GelText.m_scrollToShow-=c_GelText.m_bounceDistance*0.5f;
		return 0;
	}
	@Override
	public int p_Render(){
		// Width includes the font offset and x scale and is measured only after a text change.
		if(this.m_dirty){
			this.m_dirty=false;
			c_BitmapFont t_BF=c_FontManager.m_Get().p_GetFont(this.m_fntsize);
			this.m_measuredWidth=((t_BF.p_GetTxtWidth(this.m_text))+c_FontManager.m_Get().p_GetOffset(this.m_fntsize))*this.m_xscale;
		}
		this.m_textTrans.p_SetIdentity();
		this.m_textTrans.m_x=this.m_w/2.0f;
		int t_wrapw=(int)(this.m_w-this.m_padding*2.0f);
		float t_fh=((float)(c_FontManager.m_Get().p_GetFont(this.m_fntsize).p_GetFontHeight2()))*this.m_yscale;
		c_TextPacket t_fontPacket=c_RenderPool4.m_AllocateAndQueue();
		float t_yoffset=0.5f*t_fh*this.m_italicise;
		int t_hAlign=(this.m_align&7);
		if(t_hAlign==1){
			this.m_textTrans.m_x=this.m_padding;
		}else if(t_hAlign==2){
			this.m_textTrans.m_x=this.m_w/2.0f-this.m_measuredWidth/2.0f;
		}else if(t_hAlign==4){
			// Right alignment adds t_yoffset, which is negative when m_italicise is negative.
			this.m_textTrans.m_x=this.m_w-this.m_padding+t_yoffset-this.m_measuredWidth;
		}
		int t_vAlign=(this.m_align&56);
		if(t_vAlign==8){
		}else if(t_vAlign==16){
			this.m_textTrans.m_y+=(this.m_h-t_fh)*0.5f;
			this.m_textTrans.m_x+=c_GelText.m_centreTweakX;
			this.m_textTrans.m_y+=c_GelText.m_centreTweakY;
		}else if(t_vAlign==32){
			this.m_textTrans.m_y+=this.m_h-t_fh;
		}
		this.m_textTrans.m_x-=this.m_hx;
		this.m_textTrans.m_y-=this.m_hy;
		this.m_textTrans.jx=this.m_italicise;
		float t_rightIndent=this.m_italicise*t_fh*0.8f;
		this.m_textTrans.m_x-=t_rightIndent;
		this.m_textTrans.p_Scale(this.m_xscale,this.m_yscale);
		// ±10000 leaves the packet effectively unclipped unless the text overflows.
		t_fontPacket.m_minX=-10000.0f;
		t_fontPacket.m_maxX=10000.0f;
		// On overflow x is replaced outright, dropping horizontal alignment and the centre tweak.
		// Half the overflow, at least 20, enlarges the bounce once it exceeds m_bounceTolerance,
		// and g_Clamp2 bounds it using the right-aligned position and the padding.
		if(this.m_w>0.0f && t_wrapw<this.m_measuredWidth){
			float t_excess=(this.m_measuredWidth-(float)(t_wrapw))*0.5f;
			if(t_excess<20.0f){
				t_excess=20.0f;
			}
			float t_scrollFactor=c_GelText.m_scrollToShow;
			if(t_excess>this.m_bounceTolerance){
				t_scrollFactor=t_scrollFactor*t_excess/this.m_bounceTolerance;
			}
			float t_minShow=(this.m_w-this.m_measuredWidth)/2.0f+t_scrollFactor;
			float t_maxShow=this.m_w-this.m_padding+t_yoffset-this.m_measuredWidth;
			this.m_textTrans.m_x=bb_math2.g_Clamp2(t_minShow,t_maxShow,this.m_padding);
			this.m_textTrans.m_x-=this.m_hx+t_rightIndent;
			// Clip window in unscaled text units, inset by padding plus 7 on each side.
			t_fontPacket.m_minX=(this.m_padding+7.0f-this.m_textTrans.m_x)/this.m_xscale-(this.m_hx+t_rightIndent);
			t_fontPacket.m_maxX=(this.m_w+t_yoffset-(this.m_padding+7.0f)-this.m_textTrans.m_x)/this.m_xscale-(this.m_hx+t_rightIndent);
		}
		this.m_textTrans.p_InvConcat(c_GelStatic.m_transtack);
		t_fontPacket.m_text=this.m_text;
		t_fontPacket.m_first=1;
		t_fontPacket.m_last=-1;
		t_fontPacket.m_x=this.m_textTrans.m_x;
		t_fontPacket.m_y=this.m_textTrans.m_y;
		t_fontPacket.m_ix=this.m_textTrans.ix;
		t_fontPacket.m_iy=this.m_textTrans.iy;
		t_fontPacket.m_jx=this.m_textTrans.jx;
		t_fontPacket.m_jy=this.m_textTrans.jy;
		// m_style is dereferenced here, so a style must be set before rendering; p_Shelve leaves
		// it null.
		t_fontPacket.m_shadowx=this.m_style.m_offX;
		t_fontPacket.m_shadowy=this.m_style.m_offY;
		t_fontPacket.m_eda=1;
		t_fontPacket.m_fntsize=this.m_fntsize;
		t_fontPacket.m_col.p_Dissolve(c_GelStatic.m_colstack.p_Top());
		return 0;
	}
	public final String p_GetText2(){
		return this.m_text;
	}
	public final int p_SetText(String t_t){
		// Equal text leaves m_dirty untouched, so repeated calls force no remeasuring.
		if(t_t.compareTo(this.m_text)!=0){
			this.m_text=t_t;
			this.m_dirty=true;
		}
		return 0;
	}
	@Override
	public int p_ImprintInstance(){
		super.p_ImprintInstance();
		c_GelText t_imprintInstance=bb_std_lang.as(c_GelText.class,this.m_instance);
		t_imprintInstance.m_text=this.m_text;
		t_imprintInstance.m_align=this.m_align;
		t_imprintInstance.m_fntsize=this.m_fntsize;
		t_imprintInstance.m_xscale=this.m_xscale;
		t_imprintInstance.m_yscale=this.m_yscale;
		t_imprintInstance.m_italicise=this.m_italicise;
		t_imprintInstance.m_dirty=this.m_dirty;
		t_imprintInstance.m_padding=this.m_padding;
		t_imprintInstance.m_modeFlag=this.m_modeFlag;
		t_imprintInstance.m_measuredWidth=this.m_measuredWidth;
		t_imprintInstance.m_truncateLineCount=this.m_truncateLineCount;
		// The instance gets p_Clone of the style; with no style, the instance keeps its own.
		if(this.m_style!=null){
			t_imprintInstance.m_style=this.m_style.p_Clone();
		}
		return 0;
	}
	@Override
	public int p_Shelve(){
		super.p_Shelve();
		this.m_text="";
		this.m_align=18;
		this.m_fntsize=0;
		this.m_xscale=1.0f;
		this.m_yscale=1.0f;
		this.m_italicise=-0.25f;
		// Set so the first render after reuse remeasures.
		this.m_dirty=true;
		this.m_padding=5.0f;
		this.m_modeFlag=255;
		this.m_style=null;
		return 0;
	}
	// Cuts the text after the last word that still fits once t_maxLines lines are used up.
	public String p_Truncate(String t_tex,int t_maxLines){
		// Measures one character at a time against m_w divided by m_xscale. t_breakPos tracks the
		// character before the latest space, and t_w0 the current line's start.
		this.m_truncateLineCount=0;
		c_BitmapFont t_bff=c_FontManager.m_Get().p_GetFont(this.m_fntsize);
		t_bff.p_StartTextMeasurement4(t_tex);
		int t_slen=t_tex.length();
		int t_w0=0;
		int t_scnt=0;
		int t_breakPos=-1;
		boolean t_secondPass=false;
		float t_useW=this.m_w/this.m_xscale;
		while(t_scnt<t_slen){
			if(t_bff.p_MeasureOneMoreChar()<t_useW){
				if(t_tex.charAt(t_scnt)==32){
					t_breakPos=t_scnt-1;
				}
				if(t_scnt==t_slen-1){
					t_breakPos=t_scnt;
					t_secondPass=true;
				}
				t_scnt+=1;
			}else{
				t_secondPass=true;
			}
			if(t_secondPass){
				t_secondPass=false;
				// No space since the line start: the loop steps on and keeps measuring, so a word
				// wider than the line is never split.
				if(t_breakPos<t_w0){
					t_scnt+=1;
				}else{
					// For example, with t_maxLines 1, if "ab cd" overflows after its space,
					// t_breakPos is 1 and "ab" is returned.
					t_maxLines-=1;
					this.m_truncateLineCount+=1;
					if(t_maxLines==0){
						return bb_std_lang.slice(t_tex,0,t_breakPos+1);
					}
					// The next line starts after the space.
					t_scnt=t_breakPos+2;
					t_w0=t_scnt;
					t_bff.p_StartTextMeasurement3(t_tex,t_scnt+1,t_slen);
				}
			}
		}
		// Non-empty text that never ended a line counts as one line; empty text counts zero.
		if(this.m_truncateLineCount==0 && t_tex.length()>0){
			this.m_truncateLineCount=1;
		}
		return t_tex;
	}
	static c_GColour m_defaultShadowCol;
}
