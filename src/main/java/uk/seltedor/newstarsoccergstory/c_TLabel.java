/*
 * Builds and draws a label gadget that takes no hits, with an optional background, border, pointer
 * arrow, icon and horizontally scrolling text. m_CreateLabel fills the fields inherited from
 * c_TGadget plus the style, border, pointer and scroll settings. p_Update eases the label toward
 * its destination and advances the scroll each frame. p_Draw skips labels outside the
 * 640-pixel-wide view, then draws the background chosen by style and border, then the pointer,
 * then the icon or text, and last each child. pointerImage is one static image shared by all
 * labels.
 */
package uk.seltedor.newstarsoccergstory;

class c_TLabel extends c_TGadget{
    int style=0;
    int border=0;
    int pointer=0;
    int pointerXOff=0;
    int pointerYOff=0;
    /**
     * Pixels added to scrollX on each p_Update; zero turns scrolling off and draws the text
     * normally, and only a negative value moves the text left toward the restart check.
     */
    float scrollText=0.0f;
    /**
     * Left x at which scrolling text is drawn; it starts at the label's right edge, nx+nw.
     */
    float scrollX=0.0f;
    static c_Image pointerImage;
    /**
     * Returns a new label whose current and destination positions are both the given point, so
     * p_Update does not glide it in. The text and the icon both take ntxtPercWidth; when an icon
     * is given, p_Draw sees m_icon and draws through p_DrawGadgetIconAndText instead of the plain
     * text path.
     */
    public static c_TLabel m_CreateLabel(String nname,String ntext,int nx,int ny,
    int nw,int nh,String ncolour,String ntxtColour,float nalph,int nstyle,
    int nborder,int ntxtPercWidth,c_ImageAsset nicon,float ntxtAlph,int npointer,
    int npointerXOff,int npointerYOff,int nfntSize,float nscrollText){
        c_TLabel l=(new c_TLabel().init());
        l.m_name=nname;
        l.m_x=(float)(nx);
        l.m_desx=l.m_x;
        l.m_y=(float)(ny);
        l.m_desy=l.m_y;
        l.m_w=(float)(nw);
        l.m_h=(float)(nh);
        l.m_alph=nalph;
        l.m_txtalph=ntxtAlph;
        l.m_colour=ncolour;
        // The font index goes through g_ValidateMinMax with the range 0 to the last index of
        // c_TScreen.fonts, so fonts must already be loaded when a label is created.
        l.m_fntsize=bb_various.g_ValidateMinMax(nfntSize,0,bb_std_lang.length(c_TScreen.fonts)-1);
        l.p_SetText2(ntext,ntxtColour,ntxtPercWidth,-1,1.0f);
        l.style=nstyle;
        l.border=nborder;
        l.pointer=npointer;
        l.pointerXOff=npointerXOff;
        l.pointerYOff=npointerYOff;
        l.scrollText=nscrollText;
        l.scrollX=(float)((nx+nw));
        // Only style 1 leaves m_useDefaultImg false, which is the one case where p_Draw may use
        // the legacy label image.
        if(nstyle!=1){
            l.m_useDefaultImg=true;
        }
        if(nicon!=null){
            l.p_SetIcon(nicon,ntxtPercWidth,2,"FFFFFF",1.0f);
        }
        return l;
    }
    public final c_TLabel init(){
        super.m_TGadget_new();
        return this;
    }
    @Override
    public final void p_Draw(){
        if(m_hidden!=0){
            return;
        }
        // Screen position includes the parent offsets m_xoff and m_yoff, which panels change while
        // sliding.
        int TX=(int)(m_x+m_xoff);
        int TY=(int)(m_y+m_yoff);
        // Horizontal cull against a 640-wide view: a label at TX 650, or one 100 wide at TX -120,
        // draws nothing, not even its children.
        if(TX+m_w<0.0f || TX>640.0f){
            return;
        }
        // Legacy path: the label image is queued on the old UI strata at the label size scaled by
        // g_drawscl.
        if(m_useDefaultImg==false && style==1 && c_TScreen.legacyLabelImage!=null){
            bb_various.g_SetHexColour(m_colour);
            bb_graphics.g_SetAlpha(m_alph,0);
            c_GColour colScaled=(new c_GColour().m_GColour_new(m_colour));
            colScaled.m_a=m_alph;
            c_TScreen.addToOldStrata(c_TScreen.legacyLabelImage,
            TX,TY,m_w*GameGlobals.g_drawscl,m_h*GameGlobals.g_drawscl,0.0f,0.0f,colScaled,1,771);
            // Drawing the packet just queued right away keeps it beneath the pointer and text
            // drawn next.
            c_TScreen.oldUiStrata.p_GetLayerPacket().drawLastPacket();
        }else if(this.style!=6){
            // With a border, a darker full-size rectangle is drawn first, then an inner fill at
            // half alpha inset 2 pixels on the sides the style names; for a 100 by 30 label, style
            // 3 fills 96 by 30 at TX+2, style 5 fills 100 by 26 at TY+2, and styles 2, 4 and any
            // other fill 96 by 26.
            if(border!=0){
                bb_graphics.g_SetAlpha(m_alph,0);
                bb_various.g_SetHexColourBrighten(m_colour,-64);
                bb_graphics.g_DrawImageRect2(imgGadget.p_GetAsset(),TX,TY,0,
                0,imgGadget.width(),imgGadget.height(),0.0f,m_w/(float)imgGadget.width(),
                m_h/(float)imgGadget.height(),0);
                bb_graphics.g_SetAlpha(m_alph*0.5f,0);
                bb_various.g_SetHexColour(m_colour);
                if(this.style==2){
                    bb_graphics.g_DrawImageRect2(imgGadget.p_GetAsset(),TX+2,TY+2,0,0,
                    imgGadget.width(),imgGadget.height(),0.0f,(m_w-4.0f)/(float)imgGadget.width(),
                    (m_h-4.0f)/(float)imgGadget.height(),0);
                }else{
                    if(this.style==3){
                        bb_graphics.g_DrawImageRect2(imgGadget.p_GetAsset(),TX+2,TY,0,0,
                        imgGadget.width(),imgGadget.height(),0.0f,(m_w-4.0f)/(float)imgGadget.width(),
                        m_h/(float)imgGadget.height(),0);
                    }else{
                        if(this.style==4){
                            bb_graphics.g_DrawImageRect2(imgGadget.p_GetAsset(),TX+2,TY+2,0,0,
                            imgGadget.width(),imgGadget.height(),0.0f,(m_w-4.0f)/(float)imgGadget.width(),
                            (m_h-4.0f)/(float)imgGadget.height(),0);
                        }else{
                            if(this.style==5){
                                bb_graphics.g_DrawImageRect2(imgGadget.p_GetAsset(),TX,TY+2,0,
                                0,imgGadget.width(),imgGadget.height(),0.0f,m_w/(float)imgGadget.width(),
                                (m_h-4.0f)/(float)imgGadget.height(),0);
                            }else{
                                bb_graphics.g_DrawImageRect2(imgGadget.p_GetAsset(),TX+2,TY+2,0,
                                0,imgGadget.width(),imgGadget.height(),0.0f,(m_w-4.0f)/(float)imgGadget.width(),
                                (m_h-4.0f)/(float)imgGadget.height(),0);
                            }
                        }
                    }
                }
            }else{
                bb_various.g_SetHexColour(m_colour);
                bb_graphics.g_SetAlpha(m_alph,0);
                bb_graphics.g_DrawImageRect2(imgGadget.p_GetAsset(),TX,TY,0,0,
                imgGadget.width(),imgGadget.height(),0.0f,m_w/(float)imgGadget.width(),
                m_h/(float)imgGadget.height(),0);
            }
        }
        // Pointer 1 to 4 places the arrow at the middle of the top, bottom, left or right edge,
        // shifted by the pointer offsets, and rotates pointerImage by 0, 180, 90 or 270 degrees;
        // values above 4 draw no arrow. With a border the arrow takes the border's darkened
        // colour.
        if(pointer>0){
            bb_graphics.g_SetAlpha(m_alph,0);
            if(border!=0){
                bb_various.g_SetHexColourBrighten(m_colour,-64);
            }
            // pointer anchor: 1 top, 2 bottom, 3 left, 4 right
            int pX=0;
            int pY=0;
            if(pointer==1){
                pX=(int)((float)(TX)+m_w/2.0f);
                pY=TY;
            }else{
                if(pointer==2){
                    pX=(int)((float)(TX)+m_w/2.0f);
                    pY=(int)((float)(TY)+m_h);
                }else{
                    if(pointer==3){
                        pX=TX;
                        pY=(int)((float)(TY)+m_h/2.0f);
                    }else{
                        if(pointer==4){
                            pX=(int)((float)(TX)+m_w);
                            pY=(int)((float)(TY)+m_h/2.0f);
                        }
                    }
                }
            }
            if(pointerXOff!=0){
                pX+=pointerXOff;
            }
            if(pointerYOff!=0){
                pY+=pointerYOff;
            }
            if(pointer==1){
                bb_graphics.g_DrawImage2(pointerImage,pX,pY,0,
                GameGlobals.g_drawscl,GameGlobals.g_drawscl,0);
            }else{
                if(pointer==2){
                    bb_graphics.g_DrawImage2(pointerImage,pX,pY,180.0f,
                    GameGlobals.g_drawscl,GameGlobals.g_drawscl,0);
                }else{
                    if(pointer==3){
                        bb_graphics.g_DrawImage2(pointerImage,pX,pY,90.0f,
                        GameGlobals.g_drawscl,GameGlobals.g_drawscl,0);
                    }else{
                        if(pointer==4){
                            bb_graphics.g_DrawImage2(pointerImage,pX,pY,270.0f,
                            GameGlobals.g_drawscl,GameGlobals.g_drawscl,0);
                        }
                    }
                }
            }
        }
        // Resets the tint to white so the background colour does not tint the icon or text.
        bb_graphics.g_SetColor(255.0f,255.0f,255.0f,0);
        if(m_icon!=null){
            p_DrawGadgetIconAndText();
        }else{
            if(m_txt.length()!=0){
                // Scrolling text is clipped to the label inset by 4 pixels on each side and drawn
                // from scrollX, left-aligned and vertically centred, instead of through
                // p_DrawGadgetText.
                if(scrollText!=0.0f){
                    c_VirtualDisplay.m_Display.setVScissor(TX+4,TY+4,m_w-8.0f,m_h-8.0f);
                    c_TScreen.m_DrawMyText(m_txt,scrollX,TY+m_h/2.0f,1,2,m_txtcolour,m_txtalph,m_fntsize);
                    c_VirtualDisplay.m_Display.unsetVScissor();
                }else{
                   p_DrawGadgetText(0); 
                }
            }
        }
        // Alpha is restored before children draw so they do not inherit the label's transparency;
        // children are drawn after, and so above, the label's own text.
        bb_graphics.g_SetAlpha(1.0f,0);
        c_Enumerator7 children=this.m_children.objectEnumerator();
        while(children.hasNext()){
            c_TGadget g=children.nextObject();
            g.p_Draw();
        }
        return;
    }
    @Override
    public final int p_Hit(){
        return 0;
    }
    @Override
    public final void p_Update(){
        // Eases a tenth of the remaining distance per update, e.g. x 0 toward desx 100 gives 10,
        // then 19, then 27.1; this runs before the hidden check, so hidden labels still move.
        if(m_desx!=m_x){
            m_x+=(m_desx-m_x)*0.1f;
        }
        if(m_desy!=m_y){
            m_y+=(m_desy-m_y)*0.1f;
        }
        if(m_hidden!=0){
            return;
        }
        // In the new appearance the scroll does not advance.
        if(GameGlobals.g_IsAppearanceNew()){
            return;
        }
        // Example: a label at x 100, width 200, starting at scrollX 300 with scrollText -2 moves 2
        // pixels left per update; once scrollX plus the text width drops below 100 the text jumps
        // back to 300.
        scrollX+=scrollText;
        float tw=c_TScreen.fonts[m_fntsize].getTxtWidth(m_txt);
        // restart the scrolling text from the right edge once it has left the label
        if(scrollX+tw<m_x){
            scrollX=m_x+m_w;
        }
        return;
    }
}
