/*
 * A rectangular gadget that can hold a horizontal strip of child panels the user drags and snaps
 * between. p_ChainPanel adds each child and widens the drag range. p_Update eases the vertical
 * position and handles touch, drag and release. p_Draw draws an image, or a stretched gadget image
 * with text and an optional body strip, and skips panels outside a 640-unit-wide view.
 */
package uk.seltedor.newstarsoccergstory;

class c_TPanel extends c_TGadget{
	int m_style=0;
	float m_body=0.0f;
	int m_bodystyle=0;
	float m_bodyalph=0.0f;
	boolean m_canscroll=false;
	float m_touchw=0.0f;
	float m_slidex=0.0f;
	boolean m_touching=false;
	float m_tstartx=0.0f;
	float m_tstarty=0.0f;
	public final c_TPanel m_TPanel_new(){
		super.m_TGadget_new();
		return this;
	}
	@Override
	public final int p_Hit(){
		return 0;
	}
	@Override
	public final void p_Update(){
		// Moves a tenth of the remaining distance each call: from y 0 toward 100 it goes 10, 19,
		// 27.1.
		if(m_desy!=m_y){
			m_y+=(m_desy-m_y)*.1f;
		}
		if(m_canscroll){
			if(!m_touching){
				if(c_TScreen.mouseDown!=0){
					if(p_MouseOver()!=0){
						m_touching=true;
					}else{
						c_Enumerator7 i=this.p_GetChildren().p_ObjectEnumerator();
						while(i.p_HasNext()){
							c_TGadget j=i.p_NextObject();
							if(bb_std_lang.as(c_TPanel.class,j)!=null){
								if(j.p_MouseOver()!=0){
									m_touching=true;
								}
							}
						}
					}
					// Records where the touch began and skips the horizontal easing for this
					// frame.
					if(m_touching){
						m_tstartx=c_TScreen.mouseX;
						m_tstarty=c_TScreen.mouseY;
						return;
					}
				}
				if(m_xoff!=m_slidex){
					m_xoff+=(m_slidex-m_xoff)*.1f;
					p_OffsetPosition(m_xoff,0.0f);
				}
			}else{
				// On release, snaps to the child panel in the same row whose shown x lies strictly
				// between -320 and 320, by setting slidex to minus its x. With no such child, it
				// slides back to this panel's x.
				if(c_TScreen.mouseDown==0){
					c_Enumerator7 j2=this.m_children.p_ObjectEnumerator();
					while(j2.p_HasNext()){
						c_TGadget p=j2.p_NextObject();
						if(bb_std_lang.as(c_TPanel.class,p)!=null){
							if(p.m_y==m_y){
								if((p.m_x+p.m_xoff)>-320.0f){
									if((p.m_x+p.m_xoff)<320.0f){
										m_slidex=-p.m_x;
										m_touching=false;
										return;
									}
								}
							}
						}
					}
					m_slidex=m_x;
					m_touching=false;
				}else{
					if(m_tstartx!=c_TScreen.mouseX){
						float xm;
						xm=m_xoff+(c_TScreen.mouseX-m_tstartx);
						// Follows the mouse's horizontal change, clamped between -m_touchw and 0,
						// so the strip cannot move right of its start or past the chained width.
						p_OffsetPosition(bb_various.g_ValidateMinMaxFloat(xm,-m_touchw,0.0f),0.0f);
						m_tstartx=c_TScreen.mouseX;
						m_tstarty=c_TScreen.mouseY;
					}
				}
			}
		}
	}
	@Override
	public final void p_Draw(){
		if(m_hidden==0){
			int x2=(int)(m_x+m_xoff);
			int y2=(int)(m_y+m_yoff);
			// Skipped if the right edge is left of 0 or the left edge is right of 640.
			if(!((((x2+m_w))<0.0f) || ((float)(x2)>640.0f))){
				bb_various.g_SetHexColour(m_colour);
				if(m_image!=null){
					bb_graphics.g_DrawImage2(m_image.p_GetAsset(),x2,y2,0.0f,GameGlobals.g_drawscl,GameGlobals.g_drawscl,0);
				}else{
					bb_various.g_SetHexColour(m_colour);
					bb_graphics.g_SetAlpha(m_alph,0);
					bb_graphics.g_DrawImageRect2(c_TGadget.imgGadget.p_GetAsset(),(float)(x2),(float)(y2),0,0,c_TGadget.imgGadget.width(),c_TGadget.imgGadget.height(),0.0f,m_w/(float)(c_TGadget.imgGadget.width()),m_h/(float)(c_TGadget.imgGadget.height()),0);
					p_DrawGadgetText(0);
					// Draws a second strip of height m_body directly under the header with its own
					// alpha.
					if(m_body>0.0f){
						bb_graphics.g_SetAlpha(m_bodyalph,0);
						bb_graphics.g_DrawImageRect2(c_TGadget.imgGadget.p_GetAsset(),(float)(x2),((y2+m_h)),0,0,c_TGadget.imgGadget.width(),c_TGadget.imgGadget.height(),0.0f,m_w/(float)(c_TGadget.imgGadget.width()),m_body/(float)(c_TGadget.imgGadget.height()),0);
					}
				}
				bb_graphics.g_SetColor(255.0f,255.0f,255.0f,0);
				bb_graphics.g_SetAlpha(1.0f,0);
			}
		}
	}
	public final int p_ChainPanel(c_TGadget u){
		bb_various.g_Applog("ChainPanel:"+u.m_name);
		this.m_children.p_AddLast18(u);
		m_canscroll=true;
		m_touchw+=u.m_w;
		return 0;
	}
	public static c_TPanel m_CreatePanel(String name,String description,int x,int y,int w,int h,String col,String txtcol,float alph,int style,int body,int bodystyle,float bodyalph,int fntsize,c_ImageAsset img){
		c_TPanel p=(new c_TPanel().m_TPanel_new());
		p.m_name=name;
		p.m_x=x;
		p.m_desx=x;
		p.m_y=y;
		p.m_desy=y;
		p.m_w=w;
		p.m_h=h;
		p.m_alph=alph;
		p.m_colour=col;
		p.m_txtcolour=txtcol;
		p.m_style=style;
		p.m_body=(float)(body);
		p.m_bodystyle=bodystyle;
		p.m_bodyalph=bodyalph;
		// Clamps the font size to a valid index into c_TScreen.fonts.
		p.m_fntsize=bb_various.g_ValidateMinMax(fntsize,0,(bb_std_lang.length(c_TScreen.fonts)-1));
		p.p_SetText2(description,"",-1,-1,1.0f);
		p.m_image=img;
		return p;
	}
}
