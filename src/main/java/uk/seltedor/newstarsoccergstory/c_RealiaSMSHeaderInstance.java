/*
 * The header of an SMS message: the sender name, side and background colour come from the tokens,
 * and the template used is "RealiaSMSLeft" or "RealiaSMSRight". Parsing, a check that fits, and
 * setup each copy the side, sender and colour into the static m_last fields, where later bodies
 * read the side. Setup also stores the cloned gadget in m_clonedGadg for those bodies.
 */
package uk.seltedor.newstarsoccergstory;

class c_RealiaSMSHeaderInstance extends c_RealiaBaseHeaderInstance{
	String m_senderName="";
	String m_side="";
	static String m_lastSide;
	static String m_lastSenderName;
	static String m_lastBackgroundCol;
	String m_backgroundCol="";
	static c_GGadget m_clonedGadg;
	public c_RealiaSMSHeaderInstance m_RealiaSMSHeaderInstance_new(String[] t_tokens){
		super.m_RealiaBaseHeaderInstance_new(t_tokens,6,true,8);
		return this;
	}
	public c_RealiaSMSHeaderInstance m_RealiaSMSHeaderInstance_new2(){
		super.m_RealiaBaseHeaderInstance_new2();
		return this;
	}
	public c_InstanceIssue p_CheckForIssue2(int t_startY,int t_dir,String t_shell,int t_prevType,int t_nextType){
		c_InstanceIssue t_singIss=super.p_CheckForIssueBase(t_startY,t_dir,t_shell,t_prevType,t_nextType,"RealiaSMS"+m_side,20,960.0f);
		if(t_singIss==null){
			c_RealiaSMSHeaderInstance.m_lastSide=m_side;
			m_lastSenderName=m_senderName;
			m_lastBackgroundCol=m_backgroundCol;
		}
		return t_singIss;
	}
	public void p_Parse2(String[] t_tokens){
		m_senderName=c_StoryManager.m_ReplaceTokens(t_tokens[2]);
		// Token 27 "No" puts the message on the right; any other value puts it on the left.
		if(t_tokens[27].compareTo("No")==0){
			m_side="Right";
		}else{
			m_side="Left";
		}
		m_backgroundCol=t_tokens[29];
		c_RealiaSMSHeaderInstance.m_lastSide=m_side;
		m_lastSenderName=m_senderName;
		m_lastBackgroundCol=m_backgroundCol;
	}
	public void p_Setup4(int t_startY,int t_dir,String t_shell){
		m_clonedGadg=super.p_SetupBase(t_startY,t_dir,t_shell,"RealiaSMS"+m_side,20);
		m_clonedGadg.p_CreateDisposableSubGadget("SenderName",0,0).p_SetText(m_senderName);
		// An empty colour leaves the template's background colour as it is.
		if(m_backgroundCol.length()>0){
			m_clonedGadg.p_CreateDisposableSubGadget("Background",0,0).p_SetElementColour(1,m_backgroundCol);
		}
		c_RealiaSMSHeaderInstance.m_lastSide=m_side;
		m_lastSenderName=m_senderName;
		m_lastBackgroundCol=m_backgroundCol;
	}
}
