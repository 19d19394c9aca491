package uk.seltedor.newstarsoccergstory;

/**
 * Static label: hit does nothing. It draws a background chosen by style, an optional pointer, then
 * text (optionally scrolling) and its children.
 */
class TLabel extends TGadget{
    int style=0;
    int border=0;
    int pointer=0;
    int pointerXOff=0;
    int pointerYOff=0;
    float scrollText=0.0f;
    float scrollX=0.0f;
    /**
     * Shared by all labels and drawn unchecked, so it must be loaded before any label with pointer
     * above 0 draws.
     */
    static Image pointerImage;
    public static TLabel createLabel(String nname,String ntext,int nx,int ny,
    int nw,int nh,String ncolour,String ntxtColour,float nalph,int nstyle,
    int nborder,int ntxtPercWidth,ImageAsset nicon,float ntxtAlph,int npointer,
    int npointerXOff,int npointerYOff,int nfntSize,float nscrollText){
        TLabel l=(new TLabel().init());
        l.name=nname;
        l.x=(float)(nx);
        l.desx=l.x;
        l.y=(float)(ny);
        l.desy=l.y;
        l.w=(float)(nw);
        l.h=(float)(nh);
        l.alph=nalph;
        l.txtAlph=ntxtAlph;
        l.colour=ncolour;
        // Clamp so the myFont[fntSize] lookups stay in bounds.
        l.fntSize=TVarious.g_ValidateMinMax(nfntSize,0,bb_std_lang.length(TScreen.myFont)-1);
        l.setText2(ntext,ntxtColour,ntxtPercWidth,-1,1.0f);
        l.style=nstyle;
        l.border=nborder;
        l.pointer=npointer;
        l.pointerXOff=npointerXOff;
        l.pointerYOff=npointerYOff;
        l.scrollText=nscrollText;
        // Scrolling text starts at the label's right edge.
        l.scrollX=(float)((nx+nw));
        // Only style 1 can use the legacy label image; every other style uses the default one.
        if(nstyle!=1){
            l.useDefaultImg=true;
        }
        if(nicon!=null){
            l.setIcon(nicon,ntxtPercWidth,2,"FFFFFF",1.0f);
        }
        return l;
    }
    public final TLabel init(){
        super.init();
        return this;
    }
    @Override
    public final void draw(){
        if(hidden!=0){
            return;
        }
        int TX=(int)(x+xoff);
        int TY=(int)(y+yoff);
        if(TX+w<0.0f || TX>640.0f){
            return;
        }
        // Style 1 without a legacy image falls through to the imgGadget drawing below.
        if(useDefaultImg==false && style==1 && TScreen.legacyLabelImage!=null){
            TVarious.g_SetHexColour(colour);
            bb_graphics.g_SetAlpha(alph,0);
            GColour colScaled=(new GColour().init(colour));
            colScaled.a=alph;
            TScreen.addToOldStrata(TScreen.legacyLabelImage,
            TX,TY,w*GameGlobals.drawscl,h*GameGlobals.drawscl,0.0f,0.0f,colScaled,1,771);
            TScreen.oldUIStrata.getLayerPacket().drawLastPacket();
        }else if(this.style!=6){
            if(border!=0){
                bb_graphics.g_SetAlpha(alph,0);
                TVarious.g_SetHexColourBrighten(colour,-64);
                // Scale is target size over image size, e.g. a 32-pixel image stretched to 200
                // wide uses 6.25. Bordered labels draw this darker full-size copy first, then a
                // half-alpha fill over it.
                bb_graphics.g_DrawImageRect2(imgGadget.getAsset(),TX,TY,0,
                0,imgGadget.width(),imgGadget.height(),0.0f,w/(float)(int)imgGadget.width(),
                h/(float)(int)imgGadget.height(),0);
                bb_graphics.g_SetAlpha(alph*0.5f,0);
                TVarious.g_SetHexColour(colour);
                // Styles 2, 4 and any unlisted style inset 2 pixels on every side. Style 3 insets
                // only horizontally, style 5 only vertically.
                if(this.style==2){
                    bb_graphics.g_DrawImageRect2(imgGadget.getAsset(),TX+2,TY+2,0,0,
                    imgGadget.width(),imgGadget.height(),0.0f,(w-4.0f)/(float)(int)imgGadget.width(),
                    (h-4.0f)/(float)(int)imgGadget.height(),0);
                }else{
                    if(this.style==3){
                        bb_graphics.g_DrawImageRect2(imgGadget.getAsset(),TX+2,TY,0,0,
                        imgGadget.width(),imgGadget.height(),0.0f,(w-4.0f)/(float)(int)imgGadget.width(),
                        h/(float)(int)imgGadget.height(),0);
                    }else{
                        if(this.style==4){
                            bb_graphics.g_DrawImageRect2(imgGadget.getAsset(),TX+2,TY+2,0,0,
                            imgGadget.width(),imgGadget.height(),0.0f,(w-4.0f)/(float)(int)imgGadget.width(),
                            (h-4.0f)/(float)(int)imgGadget.height(),0);
                        }else{
                            if(this.style==5){
                                bb_graphics.g_DrawImageRect2(imgGadget.getAsset(),TX,TY+2,0,
                                0,imgGadget.width(),imgGadget.height(),0.0f,w/(float)(int)imgGadget.width(),
                                (h-4.0f)/(float)(int)imgGadget.height(),0);
                            }else{
                                bb_graphics.g_DrawImageRect2(imgGadget.getAsset(),TX+2,TY+2,0,
                                0,imgGadget.width(),imgGadget.height(),0.0f,(w-4.0f)/(float)(int)imgGadget.width(),
                                (h-4.0f)/(float)(int)imgGadget.height(),0);
                            }
                        }
                    }
                }
            }else{
                TVarious.g_SetHexColour(colour);
                bb_graphics.g_SetAlpha(alph,0);
                bb_graphics.g_DrawImageRect2(imgGadget.getAsset(),TX,TY,0,0,
                imgGadget.width(),imgGadget.height(),0.0f,w/(float)(int)imgGadget.width(),
                h/(float)(int)imgGadget.height(),0);
            }
        }
        if(pointer>0){
            bb_graphics.g_SetAlpha(alph,0);
            // A bordered label's pointer takes the darker border tint.
            if(border!=0){
                TVarious.g_SetHexColourBrighten(colour,-64);
            }
            // pointer anchor: 1 top, 2 bottom, 3 left, 4 right
            int pX=0;
            int pY=0;
            if(pointer==1){
                pX=(int)((float)(TX)+w/2.0f);
                pY=TY;
            }else{
                if(pointer==2){
                    pX=(int)((float)(TX)+w/2.0f);
                    pY=(int)((float)(TY)+h);
                }else{
                    if(pointer==3){
                        pX=TX;
                        pY=(int)((float)(TY)+h/2.0f);
                    }else{
                        if(pointer==4){
                            pX=(int)((float)(TX)+w);
                            pY=(int)((float)(TY)+h/2.0f);
                        }
                    }
                }
            }
            // Offsets are applied after the anchor, so they shift the pointer relative to that
            // edge.
            if(pointerXOff!=0){
                pX+=pointerXOff;
            }
            if(pointerYOff!=0){
                pY+=pointerYOff;
            }
            // Rotation turns the same image to face each edge: 180 bottom, 90 left, 270 right.
            if(pointer==1){
                bb_graphics.g_DrawImage2(pointerImage,pX,pY,0,
                GameGlobals.drawscl,GameGlobals.drawscl,0);
            }else{
                if(pointer==2){
                    bb_graphics.g_DrawImage2(pointerImage,pX,pY,180.0f,
                    GameGlobals.drawscl,GameGlobals.drawscl,0);
                }else{
                    if(pointer==3){
                        bb_graphics.g_DrawImage2(pointerImage,pX,pY,90.0f,
                        GameGlobals.drawscl,GameGlobals.drawscl,0);
                    }else{
                        if(pointer==4){
                            bb_graphics.g_DrawImage2(pointerImage,pX,pY,270.0f,
                            GameGlobals.drawscl,GameGlobals.drawscl,0);
                        }
                    }
                }
            }
        }
        bb_graphics.g_SetColor(255.0f,255.0f,255.0f,0);
        if(icon!=null){
            drawGadgetIconAndText();
        }else{
            if(txt.length()!=0){
                if(scrollText!=0.0f){
                    // Clip to 4 pixels inside the label so scrolling text cannot spill out. It
                    // must be unset after the draw.
                    VirtualDisplay.display.setVScissor(TX+4,TY+4,w-8.0f,h-8.0f);
                    // scrollX is an absolute x and does not include xoff.
                    TScreen.drawMyText(txt,scrollX,TY+h/2.0f,1,2,txtColour,txtAlph,fntSize);
                    VirtualDisplay.display.unsetVScissor();
                }else{
                   drawGadgetText(0); 
                }
            }
        }
        bb_graphics.g_SetAlpha(1.0f,0);
        // Children are drawn last, so they appear above the label.
        Enumerator7 children=this.children.objectEnumerator();
        while(children.hasNext()){
            TGadget g=children.nextObject();
            g.draw();
        }
        return;
    }
    @Override
    public final int hit(){
        return 0;
    }
    @Override
    public final void update(){
        // Position eases even while hidden.
        if(desx!=x){
            x+=(desx-x)*0.1f;
        }
        if(desy!=y){
            y+=(desy-y)*0.1f;
        }
        if(hidden!=0){
            return;
        }
        // Scrolling does not advance under the new appearance.
        if(GameGlobals.isAppearanceNew()){
            return;
        }
        // scrollText is pixels per update. Only negative speeds ever reach the wrap below.
        scrollX+=scrollText;
        float tw=TScreen.myFont[fntSize].getTxtWidth(txt);
        // restart the scrolling text from the right edge once it has left the label
        if(scrollX+tw<1.0f){
            scrollX=x+w;
        }
        return;
    }
}
