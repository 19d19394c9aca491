/*
 * The body of an SMS message, with a text style that follows the side of the last parsed header.
 */
package uk.seltedor.newstarsoccergstory;

class c_RealiaSMSBodyInstance extends c_RealiaBaseBodyInstance{
	public c_RealiaSMSBodyInstance m_RealiaSMSBodyInstance_new(String[] t_tokens){
		// The body is instant unless token 25 is "Yes"; it uses outcome column 6 and type 9.
		super.m_RealiaBaseBodyInstance_new(t_tokens,6,t_tokens[25].compareTo("Yes")!=0,9);
		return this;
	}
	public c_RealiaSMSBodyInstance m_RealiaSMSBodyInstance_new2(){
		super.m_RealiaBaseBodyInstance_new2();
		return this;
	}
	public c_InstanceIssue p_CheckForIssue2(int t_startY,int t_dir,String t_shell,int t_prevType,int t_nextType){
		return super.p_CheckForIssueBase2(t_startY,t_dir,t_shell,t_prevType,t_nextType,20,8);
	}
	public void p_Parse2(String[] t_tokens){
		super.p_Parse2(t_tokens);
		// Token 31 "Yes" picks typewriter text, otherwise token 33 "Yes" picks fading text,
		// otherwise plain text. The style name uses c_RealiaSMSHeaderInstance.m_lastSide, so a
		// header must be parsed first.
		if(t_tokens[31].compareTo("Yes")==0){
			m_textInst=(new c_TextTypewriterInstance()).m_TextTypewriterInstance_new(t_tokens,6,true,"RealiaSMSText"+c_RealiaSMSHeaderInstance.m_lastSide);
		}else if(t_tokens[33].compareTo("Yes")==0){
			m_textInst=(new c_TextFadingInstance()).m_TextFadingInstance_new(t_tokens,6,true,false,false,true,"RealiaSMSText"+c_RealiaSMSHeaderInstance.m_lastSide,0.0f,1.0f);
		}else{
			m_textInst=(new c_TextInstance()).m_TextInstance_new(t_tokens,6,true,"RealiaSMSText"+c_RealiaSMSHeaderInstance.m_lastSide);
		}
		m_textInst.p_Parse2(t_tokens);
	}
	public void p_Setup4(int t_startY,int t_dir,String t_shell){
		// Uses the header's static cloned gadget, so the header's p_Setup4 must run first.
		super.p_SetupBase2(t_startY,t_dir,t_shell,c_RealiaSMSHeaderInstance.m_clonedGadg,-50);
	}
}
