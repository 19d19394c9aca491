/*
 * A text-entry gadget whose text fills from queued keyboard characters while its gettingInput flag
 * is set. Hit and CapitaliseHit toggle that flag, enabling or disabling TInput's keyboard with a
 * whoosh sound and reporting to the GUI interface, unless the player's language needs the custom
 * keyboard screen, which then takes over. showKeyboard and HideKeyboard set or clear the flag one
 * way only. Each Update eases the box toward its destination, then reads characters, while Draw
 * uses the same flag to tint the box and blink a cursor.
 */
package uk.seltedor.newstarsoccergstory;

class TInputBox extends c_TGadget{
    c_Sound sndWhooshIn=null;
    c_Sound sndWhooshOut=null;
    c_Sound sndClack1=null;
    c_Sound sndClack2=null;
    int limitChars=0;
    int hideInput=0;
    String m_keyboardTitle="";
    /**
     * Holds 0 or 1; Draw and Update read it to decide whether to tint, show the cursor and read
     * characters.
     */
    int gettingInput=0;
    /**
     * Starts at 0, so the first clack uses channel 1, then clacks alternate between channels 1 and
     * 2.
     */
    int lastChan=0;
    /**
     * Acts only when the active gadget is an input box; its Hit toggles the input state before the
     * active reference is dropped.
     */
    public static int clearActiveInputBox(){
        if(bb_std_lang.as(TInputBox.class,m_activegadget)!=null){
            m_activegadget.p_Hit();
            m_activegadget=null;
        }
        return 0;
    }
    public static TInputBox createInputBox(String nname,int nx,int ny,
    int nw,int nh,int nalive,int nfntSize,String ncolour,
    String ntxtColour,int nlimitChars,float nalph,int nhideInput,String nkeyboardTitle){
        TInputBox i=(new TInputBox().m_TInputBox_new());
        i.sndWhooshIn=bb_various.g_LoadMySound("Sounds/Keyboard_Whoosh_On."+GameGlobals.g_fmt);
        i.sndWhooshOut=bb_various.g_LoadMySound("Sounds/Keyboard_Whoosh_Off."+GameGlobals.g_fmt);
        i.sndClack1=bb_various.g_LoadMySound("Sounds/Keyboard_Type_1."+GameGlobals.g_fmt);
        i.sndClack2=bb_various.g_LoadMySound("Sounds/Keyboard_Type_2."+GameGlobals.g_fmt);
        i.limitChars=nlimitChars;
        i.m_name=nname;
        i.m_x=(float)(nx);
        i.m_desx=i.m_x;
        i.m_y=(float)(ny);
        i.m_desy=i.m_y;
        i.m_w=(float)(nw);
        i.m_h=(float)(nh);
        i.m_alive=nalive;
        // The result indexes c_TScreen.fonts in Draw and Update, so it must stay between 0 and the
        // fonts length minus 1.
        i.m_fntsize=bb_various.g_ValidateMinMax(nfntSize,0,bb_std_lang.length(c_TScreen.fonts)-1);
        i.m_colour=ncolour;
        i.m_txtcolour=ntxtColour;
        i.m_alph=nalph;
        i.hideInput=nhideInput;
        i.m_keyboardTitle=nkeyboardTitle;
        // The image name comes from the requested size, e.g. 200 by 40 gives "inp_200x40.png".
        i.m_image=i.p_LoadGadgetImage("Images/Interface/Buttons/inp_"+String.valueOf(nw)+"x"+String.valueOf(nh)
        +".png");
        return i;
    }
    public final TInputBox m_TInputBox_new(){
        super.m_TGadget_new();
        return this;
    }
    /**
     * Same as Hit except that the cap flag is passed to the keyboard when input turns on.
     */
    public final int p_CapitaliseHit(boolean cap){
        if(c_TLocale.m_RequiresMyKeyboard(c_TPlayer.m_opLanguage)==false){
            gettingInput=gettingInput==0 ? 1 : 0;
            if(gettingInput!=0){
                TInput.g_EnableKeyboard(cap);
                bb_various.g_PlayMySound(sndWhooshIn,1,0,1.0f,1.0f,true);
            }else{
                bb_various.g_PlayMySound(sndWhooshOut,1,0,1.0f,1.0f,true);
                TInput.g_DisableKeyboard();
            }
            c_GUIInterface.m_Get().hitGadget(m_name,"");
        }else{
            c_TScreen_Keyboard.m_SetUpScreen(this);
        }
        return 0;
    }
    @Override
    public final void p_Draw(){
        if(m_hidden!=0){
            return;
        }
        int sx2=(int)(m_x+m_xoff);
        int sy2=(int)(m_y+m_yoff);
        // Skips boxes wholly outside a 640-wide area, e.g. sx2 of -300 with width 200 ends at
        // -100.
        if(sx2+m_w<0.0f || sx2>640.0f){
            return;
        }
        bb_graphics.g_SetAlpha(m_alph,0);
        if(m_image!=null){
            if(gettingInput!=0){
                // pulse the red and blue channels while typing
                int c=bb_math2.g_Abs((bb_app.g_Millisecs()/4)%512-256);
                bb_graphics.g_SetColor((float)(c),255.0f,(float)(c),0);
            }else{
                bb_various.g_SetHexColour(m_colour);
            }
            bb_graphics.g_DrawImage2(m_image.p_GetAsset(),sx2,sy2,0,GameGlobals.g_drawscl,GameGlobals.g_drawscl,0);
        }else{
            // Without an image, a black rectangle with the colour inset by 2 pixels each side
            // leaves a 2-pixel border.
            bb_various.g_SetHexColour("000000");
            bb_graphics.g_DrawRect((float)(sx2),(float)(sy2),m_w,m_h);
            bb_various.g_SetHexColour(m_colour);
            bb_graphics.g_DrawRect((float)(sx2+2),(float)(sy2+2),(m_w-4.0f),(m_h-4.0f));
        }
        if(m_txt.length()!=0){
            p_DrawGadgetText(hideInput);
        }
        if(gettingInput!=0){
            // blinking cursor, visible for half of each second
            int i=bb_app.g_Millisecs();
            if(i%1000<500){
                bb_graphics.g_SetColor(0.0f,0.0f,0.0f,0);
                float tw=c_TScreen.fonts[m_fntsize].getTxtWidth(m_txt);
                float tfh=c_TScreen.fonts[m_fntsize].getFontHeight2();
                // Places the cursor just left of the end of centred text, inset 2 pixels from the
                // font's top, with height tfh minus 4.
                bb_graphics.g_DrawRect((float)(sx2)+m_w/2.0f+tw/2.0f-8.0f,
                (2+(sy2+m_h/2.0f-tfh/2.0f)),4.0f,(tfh-4));
            }
        }
        // Restores white so later drawing is not tinted by this box.
        bb_graphics.g_SetColor(255.0f,255.0f,255.0f,0);
        return;
    }
    /**
     * Not final, so a subclass may give Enter its own handling; by default it toggles input like
     * Hit.
     */
    public void p_EnterHit(){
        p_Hit();
    }
    /**
     * Unlike Hit, this never reports to the GUI interface and does nothing when input is already
     * off.
     */
    public final int p_HideKeyboard(){
        if(gettingInput!=0){
            gettingInput=0;
            bb_various.g_PlayMySound(sndWhooshOut,1,0,1.0f,1.0f,true);
            TInput.g_DisableKeyboard();
        }
        return 0;
    }
    @Override
    public final int p_Hit(){
        if(c_TLocale.m_RequiresMyKeyboard(c_TPlayer.m_opLanguage)==false){
            gettingInput=gettingInput==0 ? 1 : 0;
            if(gettingInput!=0){
                TInput.g_EnableKeyboard(false);
                bb_various.g_PlayMySound(sndWhooshIn,1,0,1.0f,1.0f,true);
            }else{
                bb_various.g_PlayMySound(sndWhooshOut,1,0,1.0f,1.0f,true);
                TInput.g_DisableKeyboard();
            }
            c_GUIInterface.m_Get().hitGadget(m_name,"");
        }else{
            c_TScreen_Keyboard.m_SetUpScreen(this);
        }
        return 0;
    }
    /**
     * Turns input on without checking the locale or reporting a hit, and is a no-op if input is
     * already on.
     */
    public final int showKeyboard(boolean cap){
        if(gettingInput==0){
            gettingInput=1;
            TInput.g_EnableKeyboard(cap);
            bb_various.g_PlayMySound(sndWhooshIn,1,0,1.0f,1.0f,true);
        }
        return 0;
    }
    @Override
    public final void p_Update(){
        super.p_Update();
        // Moves a tenth of the remaining distance per update, e.g. x 0 toward 100 gives 10, then
        // 19, then 27.1.
        if(m_desx!=m_x){
            m_x+=(m_desx-m_x)*0.1f;
        }
        if(m_desy!=m_y){
            m_y+=(m_desy-m_y)*0.1f;
        }
        // Movement still runs for hidden or dead boxes, but they read no input.
        if(m_hidden!=0 || m_alive==0){
            return;
        }
        if(gettingInput!=0){
            int chr;
            // Drains queued characters until GetChar returns 0.
            do{
                chr=TInput.g_GetChar();
                if(chr>0){
                    bb_various.g_Applog(String.valueOf(chr));
                    // alternate sound channels for the key clacks
                    int chan;
                    if(lastChan==1){
                        chan=2;
                    }else{
                        chan=1;
                    }
                    lastChan=chan;
                    // A clack plays only when the random result is 1 or 2.
                    int i=bb_various.g_Rand(2);
                    if(i==1){
                        bb_various.g_PlayMySound(sndClack1,chan,0,1.0f,1.0f,true);
                    }else{
                        if(i==2){
                            bb_various.g_PlayMySound(sndClack2,chan,0,1.0f,1.0f,true);
                        }
                    }
                }
                // Escape and Enter end this call at once, leaving any further queued characters
                // unread until the next update.
                if(chr==27){
                    p_Hit();
                    return;
                }
                if(chr==13){
                    p_EnterHit();
                    return;
                }
                // Backspace removes the last character and does nothing on empty text.
                if(chr==8){
                    if(m_txt.length()>0){
                        m_txt=bb_std_lang.slice(m_txt,0,m_txt.length()-1);
                    }
                }else{
                    // Codes 127, 46, 9 and 0 are never appended.
                    if(chr!=127 && chr!=46 && chr!=9 && chr!=0){
                        // With a limit, reaching it returns immediately; without one, a character
                        // is added while the current text width is under the box width minus 32,
                        // measured before adding.
                        if(limitChars>0){
                            if(m_txt.length()<limitChars){
                                m_txt+=String.valueOf((char)(chr));
                            }else{
                                return;
                            }
                        }else{
                            if(c_TScreen.fonts[m_fntsize].getTxtWidth(m_txt)<m_w-32.0f){
                               m_txt+=String.valueOf((char)(chr));
                            }
                        }
                    }
                }
            } while(!(chr==0));
        }
        return;
    }
}
