/*
 * Plain paragraph instance of type 13 that sets all its text at once during setup. It moves its
 * gadget to startY and keeps the current X. It can always progress, and its issue check passes
 * startY to the base unchanged.
 */
package uk.seltedor.newstarsoccergstory;

class c_TextInstance extends c_BaseTextInstance{
	public c_TextInstance(){
	}

	public final c_TextInstance m_TextInstance_new(String[] params,int outcomeCol,boolean instant,String gadgName){
		super.m_BaseTextInstance_new(params,outcomeCol,instant,gadgName,13);
		return this;
	}

	public final c_TextInstance m_TextInstance_new2(){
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
		// Built with empty params and outcomeCol -1. Id, outcome, saveable and text are then
		// copied, so nothing is parsed again.
		c_TextInstance instance=new c_TextInstance().m_TextInstance_new(bb_std_lang.stringArray(0),-1,this.m_instant,this.m_gadgName);
		instance.m_id=this.m_id;
		instance.m_outcomeId=this.m_outcomeId;
		instance.m_saveable=this.m_saveable;
		instance.m_text=this.m_text;
		return instance;
	}

	@Override
	public void p_Parse2(String[] params){
		super.p_Parse2(params);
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
