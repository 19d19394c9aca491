/*
 * Lays out a body block and hands its content and progress checks to a separate text instance held
 * in m_textInst. p_CheckForIssueBase2 measures that text into m_height. p_SetupBase2 then sets up
 * the text and grows the background by m_height, so the check must run before setup, and
 * m_textInst must be set before either.
 */
package uk.seltedor.newstarsoccergstory;

class c_RealiaBaseBodyInstance extends c_BaseInstance{
	c_BaseTextInstance m_textInst=null;
	public c_RealiaBaseBodyInstance m_RealiaBaseBodyInstance_new(String[] t_tokens,int t_outcomeCol,boolean t_instant,int t_type){
		super.m_BaseInstance_new(t_tokens,t_outcomeCol,t_instant,t_type);
		return this;
	}
	public c_RealiaBaseBodyInstance m_RealiaBaseBodyInstance_new2(){
		super.m_BaseInstance_new2();
		return this;
	}
	public boolean p_CanProgress(int t_direction){
		if(m_textInst!=null){
			return m_textInst.p_CanProgress(t_direction);
		}
		return true;
	}
	public final c_InstanceIssue p_CheckForIssueBase2(int t_startY,int t_dir,String t_shell,int t_prevType,int t_nextType,int t_indentSize,int t_issueID){
		// Makes "page" the active top entry of the shell when the shell is empty or another entry
		// is on top.
		if(c_GShell.m_shellMap.p_Get(t_shell).p_Length2()==0 || c_GShell.m_shellMap.p_Get(t_shell).p_Top().name.compareTo("page")!=0){
			c_GShell.m_SetActive(t_shell,"page",false,true);
		}
		m_height=0;
		String t_backup=m_textInst.m_text;
		c_InstanceIssue t_issue=m_textInst.p_CheckForIssue2(t_startY-t_indentSize,t_dir,t_shell,t_prevType,t_nextType);
		m_height+=m_textInst.m_height;
		if(t_issue!=null){
			// When there is an issue, the text is put back to its value before the check, and an
			// issue carrying t_issueID is returned in place of the text's own issue.
			m_textInst.m_text=t_backup;
			return new c_InstanceIssue().m_InstanceIssue_new(null,false,true,0,t_issueID);
		}
		return null;
	}
	public boolean p_HasUpdateFinished(float t_holdTime){
		super.p_HasUpdateFinished(t_holdTime);
		if(m_textInst!=null){
			return m_textInst.p_HasUpdateFinished(t_holdTime);
		}
		return true;
	}
	public final void p_SetupBase2(int t_startY,int t_dir,String t_shell,c_GGadget t_clonedGadg,int t_indentSize){
		if(c_GShell.m_shellMap.p_Get(t_shell).p_Length2()==0 || c_GShell.m_shellMap.p_Get(t_shell).p_Top().name.compareTo("page")!=0){
			c_GShell.m_SetActive(t_shell,"page",false,true);
		}
		m_textInst.p_Setup4(t_startY+t_indentSize,t_dir,t_shell);
		c_GGadget t_background=t_clonedGadg.p_CreateDisposableSubGadget("Background",0,0);
		for(int t_i=0;t_i<=t_background.m_graphicalElements.p_Count()-1;t_i=t_i+1){
			t_background.p_SetElementHeight(t_i,t_background.p_GetElementHeight(t_i)+m_height);
		}
	}
}
