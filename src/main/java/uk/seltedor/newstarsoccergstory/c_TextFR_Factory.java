/*
 * Builds a right-to-left-free text gel (c_GelTextFR) from one parsed tuple and attaches it to the
 * scene being loaded. p_Parse allocates the gel and calls c_Phrase.m_ParseFromBuffer, which fills
 * c_Phrase.m_parsed; p_Configure2 then reads that shared buffer, so it must run after the parse.
 * p_Configure2 places the gel relative to the top of the static origin stack and parents it to the
 * top of the static root stack. The constructor's type and fmt choose a text lookup and how width
 * and height are read.
 */
package uk.seltedor.newstarsoccergstory;

class c_TextFR_Factory extends c_SceneFactory implements c_BufferParsable{
    int m_type=0;
    int m_fmt=0;
    public c_TextFR_Factory(){
        super();
    }

    @Override
    public int p_Parse(String phrase){
        c_GelTextFR newText=c_Instance18.m_Allocate();
        c_Phrase.m_ParseFromBuffer(null, 0);
        p_Configure2(newText);
        return 0;
    }

    public final int p_Configure2(c_GelTextFR newText){
        // Tokens are popped in a fixed order: text, x, y, w, h, horizontal letter, vertical
        // letter, colour, mode. Each pop's argument fills in a missing value.
        c_Phrase tokens=c_Phrase.m_parsed.p_PopTupleContents();
        newText.m_text=tokens.p_PopString("");
        newText.m_trans.m_x=tokens.p_PopFloat(0.0f);
        newText.m_trans.m_y=tokens.p_PopFloat(0.0f);
        newText.m_w=tokens.p_PopFloat(0.0f);
        newText.m_h=tokens.p_PopFloat(0.0f);
        newText.m_trans.p_SetAngle(0.0f);
        // horizontal alignment: L=1, C=2, R=4
        char ch=tokens.p_PopString("C").charAt(0);
        // Any letter other than L, C or R keeps centred (2). For example, "R" with "B" gives 4+32
        // = 36.
        int hAlign=2;
        if(ch==76){
            hAlign=1;
        }else{
            if(ch==67){
                hAlign=2;
            }else{
                if(ch==82){
                    hAlign=4;
                }
            }
        }
        // vertical alignment: T=8, C/M=16, B=32
        char ch2=tokens.p_PopString("M").charAt(0);
        int vAlign=16;
        if(ch2==84){
            vAlign=8;
        }else{
            if(ch2==67){
                vAlign=16;
            }else{
                if(ch2==77){
                    vAlign=16;
                }else{
                    if(ch2==66){
                        vAlign=32;
                    }
                }
            }
        }
        // The horizontal and vertical flags share no bits, so the sum equals a bitwise OR. For
        // example, L with T gives 1+8 = 9.
        newText.m_align=hAlign+vAlign;
        newText.m_dirty=true;
        newText.m_colour=tokens.p_PopColour(null);
        // The style chain starts with a shadow element in the default shadow colour, offset 2,2,
        // followed by a second, empty element.
        c_StyleElement styleElement=new c_StyleElement().m_StyleElement_new();
        styleElement.m_col=new c_GColour().m_GColour_new4(c_GelText.m_defaultShadowCol);
        styleElement.m_offX=2.0f;
        styleElement.m_offY=2.0f;
        newText.m_style=styleElement;
        styleElement.m_nxt=new c_StyleElement().m_StyleElement_new();
        String mode=tokens.p_PopString("Default");
        // Any other mode string leaves m_modeFlag as it was.
        if(mode.compareTo("Default")==0){
            newText.m_modeFlag=3;
        }else{
            if(mode.compareTo("Colourise")==0){
                newText.m_modeFlag=2;
            }else{
                if(mode.compareTo("Black")==0){
                    newText.m_modeFlag=7;
                }
            }
        }
        // With format 1, w and h hold right and bottom coordinates and are turned into sizes. For
        // example, x=10 and w=110 give a width of 100.
        if(this.m_fmt==1){
            newText.m_w-=newText.m_trans.m_x;
            newText.m_h-=newText.m_trans.m_y;
        }
        newText.m_trans.p_InvConcat(c_SceneFactory.m_origin[c_SceneFactory.m_originstack]);
        newText.p_ParseCaveats();
        tokens.p_Shelve();
        newText.p_SetParent(c_SceneFactory.m_rootStack[c_SceneFactory.m_rootStackTop]);
        GScreen.m_loading.content.addLast(newText);
        int type=this.m_type;
        // For type 1, the popped text is used as a key, and its looked-up string is set as the
        // shown text.
        if(type!=0&&type==1){
            newText.p_SetText(c_GUIInterface.m_Get().getText(newText.m_text));
        }
        tokens.p_Shelve();
        c_SceneFactory.m_SetGelForDoodads(newText);
        return 0;
    }

    public final c_TextFR_Factory m_TextFR_Factory_new(int type,int fmt){
        super.m_SceneFactory_new();
        this.m_type=type;
        this.m_fmt=fmt;
        return this;
    }

    /**
     * Leaves type and fmt at 0, so there is no lookup and w and h are read as sizes.
     */
    public final c_TextFR_Factory m_TextFR_Factory_new2(){
        super.m_SceneFactory_new();
        return this;
    }
}
