/*
 * Shows a paragraph that fades in one line at a time (or all lines at once), holds each line, and
 * can optionally fade it out. p_Setup4 or p_AltSetup first calls p_CalculateTexAtts, which wraps
 * the text and builds one alpha attribute per line, shared with the text box. p_HasUpdateFinished
 * is called each frame and works as a small state machine over m_fadeDirection. It moves
 * m_attPointer forward group by group until it passes the whole attribute stack.
 */
package uk.seltedor.newstarsoccergstory;

class c_TextFadingInstance extends c_BaseTextInstance{
	boolean m_fadeAllLines=false;
	boolean m_fadeLinesOut=false;
	boolean m_setYPos=false;
	/**
	 * Seconds a line group holds at full alpha, then seconds a fade takes. The fade length divides
	 * the frame time.
	 */
	float m_STATIC_LENGTH=(float)0.0;
	float m_FADE_LENGTH=(float)0.0;
	c_Stack29 m_textAtts=null;
	/**
	 * Index of the first attribute in the group now fading. Once it reaches the stack length, the
	 * update reports finished.
	 */
	int m_attPointer=0;
	float m_alpha=(float)0.0;
	float m_staticLength=(float)0.0;
	/**
	 * 1 means fading in, 0 means holding, and -1 means fading out.
	 */
	float m_fadeDirection=(float)1.0;
	/**
	 * Number of attributes that fade together: 1, or the whole stack when m_fadeAllLines is set.
	 */
	int m_attFadeSize=1;
	public c_TextFadingInstance(){
	}

	public final c_TextFadingInstance m_TextFadingInstance_new(String[] params,int outcomeCol,boolean instant,boolean fadeAllLines,boolean fadeLinesOut,boolean setYPos,String gadgName,float staticLengthSecs,float fadeLengthSecs){
		super.m_BaseTextInstance_new(params,outcomeCol,instant,gadgName,12);
		this.m_fadeAllLines=fadeAllLines;
		this.m_fadeLinesOut=fadeLinesOut;
		this.m_setYPos=setYPos;
		this.m_STATIC_LENGTH=staticLengthSecs;
		this.m_FADE_LENGTH=fadeLengthSecs;
		return this;
	}

	public final c_TextFadingInstance m_TextFadingInstance_new2(){
		super.m_BaseTextInstance_new2();
		return this;
	}

	@Override
	public final void p_Setup4(int startY,int dir,String shell){
		super.p_SetupTextBase(dir,shell);
		p_CalculateTexAtts(dir);
		if(this.m_setYPos){
			boolean centred=false;
			// Mask 56 (8|16|32) keeps only the vertical alignment bits, and 16 means vertically
			// centred. For example, startY 100 with height 40 gives 120.
			int i=(bb_std_lang.as(c_GelTextBoxFRAtt.class,this.m_textGadg.m_text).m_align)&56;
			if(i==16){
				centred=true;
				startY=(int)((float)startY+this.m_height*0.5f);
			}
			this.m_textGadg.p_SetPosition2(this.m_textGadg.p_X(),(float)startY,true);
			if(centred){
				// vertically centred text: move the parent up by half the text height
				c_GGadget gadget=c_GGadget.m_CreateDisposable2(shell,"Parent",0,0);
				gadget.p_SetPosition2(gadget.p_X(),gadget.p_Y()-this.m_height*0.5f,true);
			}
		}
	}

	/**
	 * As p_Setup4, but the font size and alignment are set on the text before its line attributes
	 * are worked out.
	 */
	public final void p_AltSetup(int startY,int dir,String shell,int fntSize,int align){
		super.p_SetupTextBase(dir,shell);
		this.m_textGadg.m_text.m_fntsize=fntSize;
		this.m_textGadg.m_text.m_align=align;
		p_CalculateTexAtts(dir);
		if(this.m_setYPos){
			boolean centred=false;
			int i=(bb_std_lang.as(c_GelTextBoxFRAtt.class,this.m_textGadg.m_text).m_align)&56;
			if(i==16){
				centred=true;
				startY=(int)((float)startY+this.m_height*0.5f);
			}
			this.m_textGadg.p_SetPosition2(this.m_textGadg.p_X(),(float)startY,true);
			if(centred){
				c_GGadget gadget=c_GGadget.m_CreateDisposable2(shell,"Parent",0,0);
				gadget.p_SetPosition2(gadget.p_X(),gadget.p_Y()-this.m_height*0.5f,true);
			}
		}
	}

	@Override
	public final boolean p_HasUpdateFinished(float holdTime){
		super.p_HasUpdateFinished(holdTime);
		// The terminator pushed by p_CalculateTexAtts counts in the length, so the pointer must
		// pass it too.
		if(this.m_attPointer>=this.m_textAtts.p_Length2()){
			return true;
		}
		float deltaTime=GameGlobals.g_deltaTime;
        // While the touch is held, time runs five times faster once the hold time plus this frame's
        // time goes past 1.
        if(bb_touch.g_GTouchDown2(0, 0)) {
            if (holdTime + GameGlobals.g_deltaTime > 1.0f) {
                deltaTime *= 5.0f;
            }
        }else if(holdTime>0.0f&&holdTime<1.0f){
			if(this.m_fadeLinesOut){
				if(this.m_fadeDirection==1.0f){
					this.m_alpha=1.0f;
					this.m_fadeDirection=0.0f;
					this.m_staticLength=this.m_STATIC_LENGTH;
					for(int i=this.m_attPointer;i<=(this.m_attPointer+this.m_attFadeSize)-1;i++){
						if(i>=this.m_textAtts.p_Length2()){
							break;
						}
						this.m_textAtts.p_Get2(i).m_alpha=this.m_alpha;
					}
					return false;
				}else{
					this.m_alpha=0.0f;
					this.m_staticLength=0.0f;
					for(int i2=this.m_attPointer;i2<=(this.m_attPointer+this.m_attFadeSize)-1;i2++){
						if(i2>=this.m_textAtts.p_Length2()){
							break;
						}
						this.m_textAtts.p_Get2(i2).m_alpha=this.m_alpha;
					}
					this.m_attPointer=this.m_textAtts.p_Length2();
					return false;
				}
			}else{
				this.m_alpha=1.0f;
				this.m_staticLength=0.0f;
				for(int i3=this.m_attPointer;i3<=this.m_textAtts.p_Length2()-1;i3++){
					this.m_textAtts.p_Get2(i3).m_alpha=this.m_alpha;
				}
				this.m_attPointer=this.m_textAtts.p_Length2();
				return false;
			}
		}
		// When the hold expires, the group either starts fading out, or the pointer moves to the
		// next group, which starts fading in from 0.
		if(this.m_fadeDirection==0.0f){
			this.m_staticLength-=deltaTime;
			if(this.m_staticLength<=0.0f){
				if(this.m_fadeLinesOut){
					this.m_fadeDirection=-1.0f;
				}else{
					this.m_attPointer+=this.m_attFadeSize;
					this.m_fadeDirection=1.0f;
					this.m_alpha=0.0f;
				}
			}
		}else{
			// Alpha changes by frame time over fade length. For example, with a 0.5 s fade and a
			// 1/60 s frame, it changes by about 0.033 per frame, so a full fade takes about 30
			// frames.
			this.m_alpha+=(deltaTime/this.m_FADE_LENGTH)*this.m_fadeDirection;
			this.m_alpha=bb_math2.g_Clamp2(this.m_alpha,0.0f,1.0f);
			for(int i4=this.m_attPointer;i4<=(this.m_attPointer+this.m_attFadeSize)-1;i4++){
				if(i4>=this.m_textAtts.p_Length2()){
					break;
				}
				this.m_textAtts.p_Get2(i4).m_alpha=this.m_alpha;
			}
			if(this.m_alpha>=1.0f){
				this.m_fadeDirection=0.0f;
				this.m_staticLength=this.m_STATIC_LENGTH;
			}else if(this.m_alpha<=0.0f){
				// Once a group is fully out, the next group fades in, starting from the alpha of 0
				// already reached.
				this.m_attPointer+=this.m_attFadeSize;
				this.m_fadeDirection=1.0f;
			}
		}
		return false;
	}

	public final void p_CalculateTexAtts(int dir){
		this.m_textAtts=new c_Stack29().m_Stack_new();
		// A backward turn sets the text plainly with no attributes, so the next update reports
		// finished straight away.
		if(dir<0){
			this.m_textGadg.p_SetText(this.m_text);
			this.m_attPointer=0;
			return;
		}
		// Resets the fade state, so a repeated setup starts again from the first line.
		this.m_alpha=0.0f;
		this.m_attPointer=0;
		this.m_staticLength=this.m_STATIC_LENGTH;
		this.m_fadeDirection=1.0f;
		c_GelTextBoxFRAtt textBox=bb_std_lang.as(c_GelTextBoxFRAtt.class,this.m_textGadg.m_text);
		textBox.p_SetText(this.m_text);
		textBox.p_Wrap();
		textBox.m_dirty=false;
		// Only every other segment (0, 2, 4, ...) gets an attribute. Each one starts at alpha 0
		// ("a:0").
		for(int i=0;i<=textBox.m_numSegments - 1;i+=2){
			this.m_textAtts.p_Push85(new c_TextAttributes().m_TextAttributes_new("a:0",textBox.m_segments[i]));
		}
		this.m_textAtts.p_Push85(c_TextAttributesWrapper.m_terminator);
		// The text box holds this same stack, so alpha set through m_textAtts is set on the box's
		// attributes.
		textBox.m_textAtt=this.m_textAtts;
		// One slot per attribute, including the terminator.
		textBox.m_colArray=new int[this.m_textAtts.p_Length2()];
		if(this.m_fadeAllLines){
			this.m_attFadeSize=this.m_textAtts.p_Length2();
		}else{
			this.m_attFadeSize=1;
		}
	}

	@Override
	public final c_BaseTextInstance p_Clone(){
		// The clone copies the identity fields, the text, the three flags and the gadget name. It
		// takes its static length of 0 and fade length of 1 second from this constructor call.
		c_TextFadingInstance instance=new c_TextFadingInstance().m_TextFadingInstance_new(bb_std_lang.stringArray(0),-1,this.m_instant,false,false,true,"ParaTemplate",(float)0.0,(float)1.0);
		instance.m_id=this.m_id;
		instance.m_outcomeId=this.m_outcomeId;
		instance.m_saveable=this.m_saveable;
		instance.m_text=this.m_text;
		instance.m_fadeAllLines=this.m_fadeAllLines;
		instance.m_fadeLinesOut=this.m_fadeLinesOut;
		instance.m_setYPos=this.m_setYPos;
		instance.m_gadgName=this.m_gadgName;
		return instance;
	}

	@Override
	public final boolean p_CanProgress(int dir){
		return true;
	}

	@Override
	public final c_InstanceIssue p_CheckForIssue2(int startY,int dir,String shell,int prevType,int nextType){
		// Without Y positioning, the check always uses a start of 80.
		return super.p_CheckForIssueTextBase(this.m_setYPos ? startY : 80,dir,shell);
	}
}
