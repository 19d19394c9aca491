/*
 * Text instance of type 13 that uses the "TextPlaceholderTemplate" gadget. Story tokens in its
 * text are replaced when the record is parsed. Setup then sets the text and moves the gadget to
 * startY, keeping the current X.
 */
package uk.seltedor.newstarsoccergstory;

class c_TextPlaceholderInstance extends c_BaseTextInstance{
	public c_TextPlaceholderInstance(){
	}

	public final c_TextPlaceholderInstance m_TextPlaceholderInstance_new(String[] params,int outcomeCol,boolean instant){
		super.m_BaseTextInstance_new(params,outcomeCol,instant,"TextPlaceholderTemplate",13);
		return this;
	}

	public final c_TextPlaceholderInstance m_TextPlaceholderInstance_new2(){
		super.m_BaseTextInstance_new2();
		return this;
	}

	@Override
	public final void p_Setup4(int startY,int dir,String shell){
		super.p_SetupTextBase(dir,shell);
		this.m_textGadg.p_SetText(this.m_text);
		this.m_textGadg.p_SetPosition2(this.m_textGadg.p_X(),(float)startY,true);
	}

	@Override
	public final c_BaseTextInstance p_Clone(){
		c_TextPlaceholderInstance instance=new c_TextPlaceholderInstance().m_TextPlaceholderInstance_new(bb_std_lang.stringArray(0),-1,this.m_instant);
		instance.m_id=this.m_id;
		instance.m_outcomeId=this.m_outcomeId;
		instance.m_saveable=this.m_saveable;
		instance.m_text=this.m_text;
		return instance;
	}

	@Override
	public final void p_Parse2(String[] params){
		super.p_Parse2(params);
		// If the base parse leaves the text empty, column 2 of the record is used instead. In
		// either case, tokens are replaced once, at parse time.
		if(this.m_text.compareTo("")==0){
			this.m_text=c_StoryManager.m_ReplaceTokens(params[2]);
		}else{
			this.m_text=c_StoryManager.m_ReplaceTokens(this.m_text);
		}
	}

	@Override
	public final boolean p_CanProgress(int dir){
		return true;
	}

	@Override
	public final c_InstanceIssue p_CheckForIssue2(int startY,int dir,String shell,int prevType,int nextType){
		return super.p_CheckForIssueTextBase(startY,dir,shell);
	}
}
