/*
 * Reveals a text gadget's string a few characters per tick, typewriter style, and reports when all
 * of it is shown. Setup4 must run first: it places the gadget, resets the delay counter and
 * pointer, and records the text length that every later update checks. HasUpdateFinished is then
 * polled each frame with a hold time. It moves m_textPointer through m_text, appends each
 * character to the gadget, and returns true only on the call after the pointer reaches the end. A
 * tap speeds up the reveal, and an untouched entry phase jumps straight to the full text.
 */
package uk.seltedor.newstarsoccergstory;

class c_TextTypewriterInstance extends c_BaseTextInstance{

	/**
	 * Seconds gathered toward the next reveal; when it fires it is set back to zero rather than
	 * reduced, so any extra time is dropped.
	 */
	float m_delayCounter=0.0f;
    int m_textLength=0;
    int m_textPointer=0;
    
    float m_delayLimit=0.1f;// Delay between adding characters, in seconds

    public final c_TextTypewriterInstance m_TextTypewriterInstance_new(String[] data,int outcomeCol,boolean instant,String gadgName){
        super.m_BaseTextInstance_new(data, outcomeCol, instant, gadgName, 13);
        return this;
    }
    public final c_TextTypewriterInstance m_TextTypewriterInstance_new2(){
        super.m_BaseTextInstance_new2();
        return this;
    }
    @Override
    public final boolean p_CanProgress(int dir){
    	// Don't care about direction, always OK to progress
        return true;
    }
    @Override
    public final c_InstanceIssue p_CheckForIssue2(int startY,int dir,String shell,int prevType,int nextType){
    	// Just check base doc
        return super.p_CheckForIssueTextBase(startY, dir, shell);
    }
	 @Override
	 public final c_BaseTextInstance p_Clone(){
		 // Starts from an empty data array with outcome column -1, then copies identity and text;
		 // the typing counters keep their defaults because Setup4 resets them.
		 c_TextTypewriterInstance newdoc = new c_TextTypewriterInstance().m_TextTypewriterInstance_new(bb_std_lang.stringArray(0),-1,m_instant,"ParaTemplate");
		 newdoc.m_id=this.m_id;
		 newdoc.m_outcomeId=this.m_outcomeId;
		 newdoc.m_saveable=this.m_saveable;
	 	 newdoc.m_text=this.m_text;
		 return newdoc; 
	}
    @Override
    public final boolean p_HasUpdateFinished(float holdTime){
        super.p_HasUpdateFinished(holdTime);
        
        // Support additional message typewriting
        boolean callresult=false;
        
            if(this.m_textPointer<this.m_textLength){

            	// Frame time in seconds; e.g. at 0.016 s per frame and the 0.1 limit, a reveal
            	// fires every 7th frame (0.112 s).
            	float timesinceslastupdate= GameGlobals.g_deltaTime;

                // If tapping, can zoom through
                if(bb_touch.g_GTouchDown2(0,0)){
                	// Speed up only once the entry phase is over
                    if(holdTime+GameGlobals.g_deltaTime>1.00000f){
                    	timesinceslastupdate*=5.00000f;
                    }
                // Otherwise, during the entry phase, show the whole text at once
                } else if(holdTime>0.00000f && holdTime<1.00000f){
                	// The pointer jumps to the end, so the append loop below adds nothing and the
                	// next call returns true.
                	m_delayCounter = 0.0f;
                	m_textGadg.p_SetText(m_text);
                    m_textPointer = m_textLength;
                }
            	
                this.m_delayCounter=this.m_delayCounter+timesinceslastupdate;
                if(this.m_delayCounter>=this.m_delayLimit){
                    this.m_delayCounter=0.00000f;
                    String currentchar="";
                    
                    // Keeps appending while the last character added was empty, a space, CR or LF,
                    // so whitespace never gets a tick of its own: for "a b" one tick shows "a" and
                    // the next adds " b".
                    while((currentchar.length()==0 || currentchar.indexOf("\r")!=-1 || currentchar.indexOf("\n")!=-1 || currentchar.compareTo(" ")==0) && this.m_textPointer<this.m_textLength){
                        currentchar=String.valueOf(this.m_text.charAt(this.m_textPointer));
                        // Appends to whatever the gadget shows now, so the gadget text must stay a
                        // prefix of m_text between updates.
                        this.m_textGadg.p_SetText(this.m_textGadg.m_text.p_GetText2()+currentchar);
                        this.m_textPointer=this.m_textPointer+1;
                    }                    
                }   
            }else{
                callresult=true;
            }      
        
        return callresult;
    }
    
    @Override
    public final void p_Parse2(String[] data){
        super.p_Parse2(data);
        
    }	
    
    @Override
    public final void p_Setup4(int startY,int dir,String shell){
        super.p_SetupTextBase(dir, shell);
        // Keeps the gadget's current X and moves only its second coordinate to startY.
        m_textGadg.p_SetPosition2(m_textGadg.p_X(),startY, true);
        this.m_delayCounter=0.00000f;
        this.m_textLength=this.m_text.length();
        this.m_textPointer=0;
        
        // Instant text means show text straight away
        if(dir<0){
            this.m_textGadg.p_SetText(this.m_text);
            this.m_textPointer=this.m_textLength;
        }         
    }
    
}
