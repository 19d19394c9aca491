/*
 * A clickable GUI button. m_CreateButton builds and configures one. p_Update eases it toward its
 * target position each frame, and for back buttons it also fires p_Hit when the back key is
 * pressed. p_Draw paints the background, any press tint and the icon or text. p_Hit plays the
 * click sound and reports the button's name to the GUI interface.
 */
package uk.seltedor.newstarsoccergstory;

class c_TButton extends c_TGadget
{

	/**
	 * Style 6 draws no background at all; style 1 without an image does not fall back to the
	 * default gadget image.
	 */
	int m_style;
	/**
	 * When true, the back key presses this button.
	 */
	boolean m_back;
	boolean m_highlightOnClick;

	public c_TButton()
	{
		super();
		m_style = 0;
		m_back = false;
		m_highlightOnClick = false;
	}
	public static c_TButton m_CreateButton(String t_name,String t_txt,int t_x,int t_y,int t_w,int t_h,int t_alive,int t_fntsize,String t_colour,String t_txtcolour,c_ImageAsset t_icon,String t_icontext,float t_alph,int t_style,String t_icstyle,c_ImageAsset t_image,boolean t_back)
	{
		c_TButton t_gadget=(new c_TButton()).m_TButton_new();
		t_gadget.m_name=t_name;
		t_gadget.m_x=t_x;
		t_gadget.m_desx=t_x;
		t_gadget.m_y=t_y;
		t_gadget.m_desy=t_y;
		t_gadget.m_w=t_w;
		t_gadget.m_h=t_h;
		t_gadget.m_alph=t_alph;
		t_gadget.m_alive=t_alive;
		// The font size is clamped to a valid index into the screen's font array.
		t_gadget.m_fntsize=bb_various.g_ValidateMinMax(t_fntsize,0,bb_std_lang.length(c_TScreen.fonts)-1);
		t_gadget.m_colour=t_colour;
		t_gadget.m_txtcolour=t_txtcolour;
		t_gadget.m_style=t_style;
		t_gadget.m_back=t_back;
		t_gadget.p_SetHighlightOnClick(true);
		t_gadget.p_SetText2(t_txt,"",-1,-1,1.0f);
		// An explicit image takes priority; with no image, every style except 1 uses the default
		// gadget image.
		if(t_image!=null){
			t_gadget.m_image=t_image;
		}else if(t_style != 1){
			t_gadget.m_useDefaultImg=true;
		}
		if(t_icon!=null){
			t_gadget.p_SetIcon(t_icon,2,2,"FFFFFF",1.0f);
		}
		return t_gadget;
	}
	public final c_TButton m_TButton_new()
	{
		super.m_TGadget_new();
		return this;
	}
	@Override
	public final void p_Draw()
	{
		if(m_hidden==0){
			int t_xx=(int)(m_x+m_xoff);
			int t_yy=(int)(m_y+m_yoff);
			// Skips buttons lying entirely outside the 640-wide view; for example, x=-100 with
			// width 80 ends at -20, so it is skipped.
			if(t_xx+m_w<0.0f || t_xx>640.0f){
				return;
			}
			if(m_style!=6){
				// A drop shadow (black at 30% alpha, 2 px offset) is drawn only when there is
				// neither a legacy image nor the button's own image.
				if(c_TScreen.m_legacyButtonImage!=null || m_image!=null){
				}else{
					bb_graphics.g_SetColor(0.0f,0.0f,0.0f,0);
					bb_graphics.g_SetAlpha(m_alph*0.3f,0);
					bb_graphics.g_DrawImageRect2(c_TGadget.imgGadget.p_GetAsset(),t_xx+2,t_yy+2,0,0,c_TGadget.imgGadget.width(),c_TGadget.imgGadget.height(),0.0f,m_w/c_TGadget.imgGadget.width(),m_h/c_TGadget.imgGadget.height(),0);
				}
				bb_various.g_SetHexColour(m_colour);
				bb_graphics.g_SetAlpha(m_alph,0);
				c_GColour t_colour=(new c_GColour()).m_GColour_new(m_colour);
				t_colour.m_a=m_alph;
				// While the button is held down, it is tinted green at 75% alpha; t_colour carries
				// the same tint for the legacy drawing path.
				if(m_highlightOnClick && c_TGadget.m_activegadget==this && c_TScreen.mouseDown!=0){
					bb_various.g_SetHexColour("00FF00");
					bb_graphics.g_SetAlpha(0.75f,0);
					t_colour.m_r=0.0f;
					t_colour.m_b=0.0f;
					t_colour.m_a=0.75f;
				}
				// Backgrounds are tried in this order: the button's own image, then the legacy
				// image, then the stretched default gadget image. m_useDefaultImg forces the last.
				if(!m_useDefaultImg && m_image!=null && m_image.p_GetAsset()!=null){
					bb_graphics.g_DrawImage2(m_image.p_GetAsset(),t_xx,t_yy,0.0f,GameGlobals.g_drawscl,GameGlobals.g_drawscl,0);
				}else if(!m_useDefaultImg && c_TScreen.m_legacyButtonImage!=null){
					c_TScreen.addToOldStrata(c_TScreen.m_legacyButtonImage,t_xx,t_yy,m_w*GameGlobals.g_drawscl,m_h*GameGlobals.g_drawscl,0.0f,0.0f,t_colour,1,771);
					c_TScreen.oldUiStrata.p_GetLayerPacket().drawLastPacket();
				}else{
					bb_graphics.g_DrawImageRect2(c_TGadget.imgGadget.p_GetAsset(),t_xx,t_yy,0,0,c_TGadget.imgGadget.width(),c_TGadget.imgGadget.height(),0.0f,m_w/c_TGadget.imgGadget.width(),m_h/c_TGadget.imgGadget.height(),0);
				}
				// Colour and alpha are reset so that later drawing is not tinted.
				bb_graphics.g_SetColor(255.0f,255.0f,255.0f,0);
				bb_graphics.g_SetAlpha(1.0f,0);
			}
			// The icon path draws the text as well; text alone is drawn only when there is no
			// icon.
			if(m_icon!=null && m_icon.p_GetAsset()!=null){
				p_DrawGadgetIconAndText();
			}else if(m_txt.length()!=0){
				p_DrawGadgetText(0);
			}
		}
	}
	@Override
	public final int p_Hit()
	{
		bb_various.g_PlayMySound(c_TScreen.clickSound,1,0,1.0f,1.0f,true);
		c_GUIInterface.m_Get().hitGadget(m_name,"");
		return 0;
	}
	public final void p_SetHighlightOnClick(boolean t_set)
	{
		m_highlightOnClick=t_set;
	}
	@Override
	public final void p_Update()
	{
		super.p_Update();
		// Each update moves the button 10% of the remaining distance; for example, going from x=0
		// toward 100 gives 10, then 19, then 27.1.
		if(m_desx!=m_x){
			m_x+=(m_desx-m_x)*0.1f;
		}
		if(m_desy!=m_y){
			m_y+=(m_desy-m_y)*0.1f;
		}
		// Only a visible, alive back button responds to the key.
		if(m_hidden==0 && m_alive!=0){
			if(m_back){
				// 416 is the back key code
				if(bb_input.g_KeyHit(416)!=0){
					p_Hit();
				}
			}
		}
	}
}
