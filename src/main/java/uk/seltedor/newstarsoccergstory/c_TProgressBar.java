/*
 * Draws an animated horizontal progress bar gadget. m_percent is the target, and p_Update eases
 * m_livepercent towards it each frame, so p_Draw shows smooth movement. When the target drops
 * without the instant flag, the previous value is kept in m_oldpercent and drawn as a fading band
 * until its alpha reaches zero. p_Draw picks one of three looks: a split bar filling out from the
 * centre, a plain fill with an optional second overlay and leading-edge highlight, or ten tiled
 * icons with boost icons. If there is no label and no icon, it shows the live percentage as text.
 */
package uk.seltedor.newstarsoccergstory;

class c_TProgressBar extends c_TGadget{
	/**
	 * m_percent, m_livepercent, m_oldpercent and m_percent2 are all kept within 0 to 100 by
	 * p_SetPercent or p_Update.
	 */
	float m_percent;
	float m_livepercent;
	float m_oldpercent;
	int m_oldfillfade;
	/**
	 * Alpha of the old-value band. It drops by 0.005 per update while fading, so a full fade takes
	 * 200 updates.
	 */
	float m_oldfillalpha;
	float m_percent2;
	String m_fillcolour;
	String m_oldfillcolour;
	int m_style;
	c_Image m_fillicon;
	boolean m_drawcontainer;
	boolean m_fillstylesplit;
	String m_fillcolour2;
	c_Image m_boosticon;
	int m_numboost;
	public final c_TProgressBar m_TProgressBar_new(){
		super.m_TGadget_new();
		this.m_percent=0.0f;
		this.m_livepercent=0.0f;
		this.m_oldpercent=0.0f;
		this.m_oldfillfade=0;
		this.m_oldfillalpha=0.0f;
		this.m_percent2=0.0f;
		this.m_fillcolour="";
		this.m_oldfillcolour="";
		this.m_style=0;
		this.m_fillicon=null;
		this.m_drawcontainer=false;
		this.m_fillstylesplit=false;
		this.m_fillcolour2="";
		this.m_boosticon=null;
		this.m_numboost=0;
		return this;
	}
	static public c_TProgressBar m_CreateProgressBar(String f_name,String f_lab,int f_x,int f_y,int f_w,int f_h,String f_bkg,String f_col,String f_labcol,float f_alpha,int f_style,c_Image f_fillIcon,int f_fsize,boolean f_drawContainer,boolean f_fillStyleSplit){
		c_TProgressBar l_prg=new c_TProgressBar().m_TProgressBar_new();
		l_prg.m_name=f_name;
		l_prg.m_x=(float)(f_x);
		l_prg.m_desx=l_prg.m_x;
		l_prg.m_y=(float)(f_y);
		l_prg.m_desy=l_prg.m_y;
		l_prg.m_w=(float)(f_w);
		l_prg.m_h=(float)(f_h);
		l_prg.m_alph=f_alpha;
		l_prg.m_colour=f_bkg;
		l_prg.m_fillcolour=f_col;
		l_prg.m_oldfillcolour="FF0000";
		l_prg.m_style=f_style;
		l_prg.m_fillicon=f_fillIcon;
		// A new bar starts at 1% with no animation.
		l_prg.p_SetPercent(1.0f,true,0.0f);
		// The font size is clamped to a valid index into the loaded fonts.
		l_prg.m_fntsize=bb_various.g_ValidateMinMax(f_fsize,0,bb_std_lang.length(c_TScreen.fonts)-1);
		l_prg.p_SetText2(f_lab,f_labcol,2,-1,1.0f);
		l_prg.m_drawcontainer=f_drawContainer;
		if(l_prg.m_drawcontainer){
			l_prg.m_image=l_prg.p_LoadGadgetImage("Images/Interface/Buttons/prg_container.png");
		}else{
			// without a container the bar takes up its border area
			l_prg.m_x-=4.0f;
			l_prg.m_y-=4.0f;
			l_prg.m_w+=8.0f;
			l_prg.m_h+=8.0f;
		}
		l_prg.m_fillstylesplit=f_fillStyleSplit;
		return l_prg;
	}
	@Override
	public final int p_Hit(){
		return 0;
	}
	public final int p_SetColours(String f_bkg,String f_col,String f_oldCol,String f_col2){
		// An empty string leaves the matching colour unchanged, so callers can set just some of
		// the colours.
		if(f_bkg.compareTo("")!=0){
			this.m_colour=f_bkg;
		}
		if(f_col.compareTo("")!=0){
			this.m_fillcolour=f_col;
		}
		if(f_oldCol.compareTo("")!=0){
			this.m_oldfillcolour=f_oldCol;
		}
		if(f_col2.compareTo("")!=0){
			this.m_fillcolour2=f_col2;
		}
		return 0;
	}
	/**
	 * With the instant flag set, the target, the live value and the old value all jump to the new
	 * value and nothing animates. Otherwise only the target changes, and the previous target
	 * becomes the old value whose band starts fading from full alpha. For example, a non-instant
	 * move from 80 to 30 leaves a band from 30 to 80 in the old fill colour while the live value
	 * slides down.
	 */
	public final int p_SetPercent(float f_v,boolean f_instant,float f_perc2){
		if(f_instant){
			this.m_percent=f_v;
			this.m_livepercent=bb_various.g_ValidateMinMaxFloat(f_v,0.0f,100.0f);
			this.m_oldpercent=f_v;
		}else{
			this.m_oldpercent=this.m_percent;
			this.m_oldfillfade=1;
			this.m_oldfillalpha=1.0f;
			this.m_percent=f_v;
		}
		// Clamping happens after both branches, so out-of-range input such as 150 or -5 ends up as
		// 100 or 0.
		this.m_percent=bb_various.g_ValidateMinMaxFloat(this.m_percent,0.0f,100.0f);
		this.m_oldpercent=bb_various.g_ValidateMinMaxFloat(this.m_oldpercent,0.0f,100.0f);
		this.m_percent2=bb_various.g_ValidateMinMaxFloat(f_perc2,0.0f,100.0f);
		return 0;
	}
	@Override
	public final void p_Update(){
		// Moves the position 10% of the way to its destination each update, which slows the motion
		// as it gets closer.
		if(this.m_desx!=this.m_x){
			this.m_x+=(this.m_desx-this.m_x)*0.1f;
		}
		if(this.m_desy!=this.m_y){
			this.m_y+=(this.m_desy-this.m_y)*0.1f;
		}
		if(this.m_hidden==0){
			// move the displayed percentage towards the target
			float l_change=this.m_percent-this.m_livepercent;
			if(l_change<0.0f){
				l_change=this.m_livepercent-this.m_percent;
			}
			if(this.m_livepercent<this.m_percent){
				// Rising speed is 1.5% of the gap, limited to 0.1 to 4 per update. A gap of 100
				// moves 1.5 per update, and a gap of 2 moves the 0.1 minimum. The snap below stops
				// it overshooting.
				float l_mod=bb_various.g_ValidateMinMaxFloat(l_change*0.015f,0.1f,4.0f);
				this.m_livepercent+=l_mod;
				if(this.m_livepercent>this.m_percent){
					this.m_livepercent=this.m_percent;
				}
			}else{
				if(this.m_livepercent>this.m_percent){
					// Falling is faster, at 2.5% of the gap, limited to 0.25 to 4. A gap of 100
					// drops 2.5 per update.
					float l_mod2=bb_various.g_ValidateMinMaxFloat(l_change*0.025f,0.25f,4.0f);
					this.m_livepercent-=l_mod2;
					if(this.m_livepercent<this.m_percent){
						this.m_livepercent=this.m_percent;
					}
				}
			}
			if(this.m_oldfillalpha>0.0f && this.m_oldfillfade!=0){
				this.m_oldfillalpha-=0.005f;
				if(this.m_oldfillalpha<0.0f){
					this.m_oldfillalpha=0.0f;
				}
			}else{
				// Once the fade has finished, or none was started, the old value follows the
				// target, so no old band is drawn.
				this.m_oldpercent=this.m_percent;
			}
		}
	}
	@Override
	public final void p_Draw(){
		if(this.m_hidden==0){
			int l_x=(int)(this.m_x+this.m_xoff);
			int l_y=(int)(this.m_y+this.m_yoff);
			// Skips drawing when the bar lies wholly left of the screen or starts past x 640.
			if(!((float)(l_x)+this.m_w<0.0f)){
				if(!((float)(l_x)>640.0f)){
					if(this.m_drawcontainer){
						bb_various.g_SetHexColour(this.m_colour);
						bb_graphics.g_SetAlpha(1.0f,0);
						if(this.m_image!=null && this.m_image.p_GetAsset()!=null){
							bb_graphics.g_DrawImageRect2(this.m_image.p_GetAsset(),(float)(l_x),(float)(l_y),0,0,(float)(this.m_image.width()),(float)(this.m_image.height()),0.0f,this.m_w/(float)this.m_image.width(),this.m_h/(float)this.m_image.height(),0);
						}
					}
					float l_gadgetImn_width=(float)(c_TGadget.imgGadget.width());
					float l_gadgetImh_height=(float)(c_TGadget.imgGadget.height());
					bb_various.g_SetHexColour("666666");
					// The grey track sits 4 pixels inside the bar's bounds, and fills sit 6 pixels
					// inside. Fill width is (w-12)/100 per percent, so a 112-wide bar gives
					// exactly 1 pixel per percent.
					bb_graphics.g_DrawImageRect2(c_TGadget.imgGadget.p_GetAsset(),(float)(l_x+4),(float)(l_y+4),0,0,l_gadgetImn_width,l_gadgetImh_height,0.0f,(this.m_w-8.0f)/l_gadgetImn_width,(this.m_h-8.0f)/l_gadgetImh_height,0);
					if(this.m_fillstylesplit==true){
						// split style fills outwards from the centre line
						if(this.m_livepercent>50.0f){
							if(this.m_oldpercent>this.m_percent){
								float l_segment=(this.m_w-12.0f)/100.0f*(this.m_oldpercent-50.0f);
								bb_various.g_SetHexColour(this.m_oldfillcolour);
								bb_graphics.g_SetAlpha(this.m_oldfillalpha,0);
								bb_graphics.g_DrawImageRect2(c_TGadget.imgGadget.p_GetAsset(),(float)(l_x)+this.m_w/2.0f,(float)(l_y+6),0,0,l_gadgetImn_width,l_gadgetImh_height,0.0f,l_segment/l_gadgetImn_width,(this.m_h-12.0f)/l_gadgetImh_height,0);
								bb_graphics.g_SetAlpha(1.0f,0);
							}
							bb_various.g_SetHexColour(this.m_fillcolour);
							float l_segment2=(this.m_w-12.0f)/100.0f*(this.m_livepercent-50.0f);
							bb_graphics.g_DrawImageRect2(c_TGadget.imgGadget.p_GetAsset(),(float)(l_x)+this.m_w/2.0f,(float)(l_y+6),0,0,l_gadgetImn_width,l_gadgetImh_height,0.0f,l_segment2/l_gadgetImn_width,(this.m_h-12.0f)/l_gadgetImh_height,0);
						}else{
							// At or below 50%, the bar fills leftwards from the centre for
							// (50-live)% in the old fill colour.
							bb_various.g_SetHexColour(this.m_oldfillcolour);
							float l_segment3=(this.m_w-12.0f)/100.0f*(50.0f-this.m_livepercent);
							bb_graphics.g_DrawImageRect2(c_TGadget.imgGadget.p_GetAsset(),(float)(l_x)+this.m_w/2.0f-l_segment3,(float)(l_y+6),0,0,l_gadgetImn_width,l_gadgetImh_height,0.0f,l_segment3/l_gadgetImn_width,(this.m_h-12.0f)/l_gadgetImh_height,0);
						}
						bb_graphics.g_SetColor(255.0f,255.0f,255.0f,0);
						bb_graphics.g_DrawLine((float)(l_x)+this.m_w/2.0f,(float)(l_y+6),(float)(l_x)+this.m_w/2.0f,(float)(l_y)+(this.m_h-6.0f));
					}else{
						if(this.m_fillicon==null){
							if(this.m_oldpercent>this.m_percent){
								float l_segment4=(this.m_w-12.0f)/100.0f*this.m_oldpercent;
								bb_various.g_SetHexColour(this.m_oldfillcolour);
								bb_graphics.g_SetAlpha(this.m_oldfillalpha,0);
								bb_graphics.g_DrawImageRect2(c_TGadget.imgGadget.p_GetAsset(),(float)(l_x+6),(float)(l_y+6),0,0,l_gadgetImn_width,l_gadgetImh_height,0.0f,l_segment4/l_gadgetImn_width,(this.m_h-12.0f)/l_gadgetImh_height,0);
								bb_graphics.g_SetAlpha(1.0f,0);
							}
							float l_segment5=(this.m_w-12.0f)/100.0f*this.m_livepercent;
							bb_various.g_SetHexColour(this.m_fillcolour);
							bb_graphics.g_DrawImageRect2(c_TGadget.imgGadget.p_GetAsset(),(float)(l_x+6),(float)(l_y+6),0,0,l_gadgetImn_width,l_gadgetImh_height,0.0f,l_segment5/l_gadgetImn_width,(this.m_h-12.0f)/l_gadgetImh_height,0);
							// The second value is drawn on top of the main fill from the same left
							// edge, in the second fill colour.
							if(this.m_percent2>0.0f){
								l_segment5=(this.m_w-12.0f)/100.0f*this.m_percent2;
								bb_various.g_SetHexColour(this.m_fillcolour2);
								bb_graphics.g_DrawImageRect2(c_TGadget.imgGadget.p_GetAsset(),(float)(l_x+6),(float)(l_y+6),0,0,l_gadgetImn_width,l_gadgetImh_height,0.0f,l_segment5/l_gadgetImn_width,(this.m_h-12.0f)/l_gadgetImh_height,0);
							}
							if(this.m_livepercent<this.m_percent){
								// fading highlight lines at the leading edge while filling up
								float l_alph=0.2f*(this.m_percent-this.m_livepercent);
								l_alph=bb_various.g_ValidateMinMaxFloat(l_alph,0.0f,1.0f);
								int l_lx=(int)((float)(l_x+6)+(this.m_w-12.0f)/100.0f*this.m_livepercent);
								bb_graphics.g_SetColor(255.0f,255.0f,255.0f,0);
								bb_graphics.g_SetAlpha(l_alph,0);
								bb_graphics.g_DrawLine((float)(l_lx),(float)(l_y+6),(float)(l_lx),(float)(l_y)+this.m_h-6.0f);
								l_lx-=1;
								bb_graphics.g_SetAlpha(l_alph*0.75f,0);
								bb_graphics.g_DrawLine((float)(l_lx),(float)(l_y+6),(float)(l_lx),(float)(l_y)+this.m_h-6.0f);
								l_lx-=1;
								bb_graphics.g_SetAlpha(l_alph*0.5f,0);
								bb_graphics.g_DrawLine((float)(l_lx),(float)(l_y+6),(float)(l_lx),(float)(l_y)+this.m_h-6.0f);
								l_lx-=1;
								bb_graphics.g_SetAlpha(l_alph*0.25f,0);
								bb_graphics.g_DrawLine((float)(l_lx),(float)(l_y+6),(float)(l_lx),(float)(l_y)+this.m_h-6.0f);
								l_lx-=1;
								bb_graphics.g_SetAlpha(1.0f,0);
							}
						}else{
							// In icon style, the ten icons are drawn across the whole width. The
							// target percentage only positions the boost icons, which stack
							// leftwards one icon-width each from that point.
							int l_segment6=(int)((this.m_w-12.0f)/100.0f*this.m_percent);
							float l_bitW=(this.m_w-12.0f)/10.0f;
							float l_bitH=this.m_h-12.0f;
							bb_various.g_SetHexColour(this.m_fillcolour);
							for(int l_i=1;l_i<=10;l_i=l_i+1){
								bb_graphics.g_DrawImageRect2(this.m_fillicon,(float)(l_x+6)+(float)(l_i-1)*l_bitW,(float)(l_y+6),0,0,(float)(this.m_fillicon.p_Width()),(float)(this.m_fillicon.p_Height()),0.0f,l_bitW/(float)this.m_fillicon.p_Width(),l_bitH/(float)this.m_fillicon.p_Height(),0);
							}
							if(this.m_boosticon!=null && this.m_numboost!=0){
								bb_graphics.g_SetColor(255.0f,255.0f,255.0f,0);
								for(int l_i2=1;l_i2<=this.m_numboost;l_i2=l_i2+1){
									bb_graphics.g_DrawImageRect2(this.m_boosticon,(float)(l_x+6)+(float)(l_segment6)-(float)(l_i2)*l_bitW,(float)(l_y+6),0,0,(float)(this.m_boosticon.p_Width()),(float)(this.m_boosticon.p_Height()),0.0f,l_bitW/(float)this.m_boosticon.p_Width(),l_bitH/(float)this.m_boosticon.p_Height(),0);
								}
							}
						}
					}
					if(this.m_txt.length()!=0){
						this.p_DrawGadgetText(0);
					}else{
						if(this.m_fillicon==null){
							// The percentage label is written into the text field only for this
							// call and cleared afterwards. This keeps the empty-text check true on
							// the next draw, so the label keeps being rebuilt from the current
							// live value.
							this.m_txt=String.valueOf((int)this.m_livepercent)+"%";
							this.p_DrawGadgetText(0);
							this.m_txt="";
						}
					}
				}
			}
		}
	}
}
