/*
 * Measures and places a header gadget built from a named template in a shell. p_CheckForIssueBase
 * works out whether the template's background fits within t_pageHeight and records the height
 * used. p_SetupBase clones the template, parents it and positions it at the same indented start.
 */
package uk.seltedor.newstarsoccergstory;

class c_RealiaBaseHeaderInstance extends c_BaseInstance{
	public c_RealiaBaseHeaderInstance m_RealiaBaseHeaderInstance_new(String[] t_tokens,int t_outcomeCol,boolean t_instant,int t_type){
		super.m_BaseInstance_new(t_tokens,t_outcomeCol,t_instant,t_type);
		return this;
	}
	public c_RealiaBaseHeaderInstance m_RealiaBaseHeaderInstance_new2(){
		super.m_BaseInstance_new2();
		return this;
	}
	public final c_InstanceIssue p_CheckForIssueBase(int t_startY,int t_dir,String t_shell,int t_prevType,int t_nextType,String t_gadgetName,int t_indentSize,float t_pageHeight){
		if(c_GShell.m_shellMap.p_Get(t_shell).p_Length2()==0 || c_GShell.m_shellMap.p_Get(t_shell).p_Top().name.compareTo("page")!=0){
			c_GShell.m_SetActive(t_shell,"page",false,true);
		}
		c_GTemplate t_gTemp=c_GTemplate.m_CreateDisposable2(t_shell,t_gadgetName,0,0);
		int t_backgroundHeight=t_gTemp.p_CreateDisposableSubGadget("Background",0,0).p_H();
		m_height=0;
		int t_localStartY=t_startY;
		// A start of exactly 80 gets no indent. With start 300, indent 20, template Y 10 and
		// background 100, the bottom is 320+10+100=430 and m_height ends at 20+100+20=140; with
		// start 80 it ends at 120.
		if(t_localStartY!=80){
			t_localStartY+=t_indentSize;
			m_height+=t_indentSize;
		}
		int t_bottom=t_localStartY+(t_gTemp.p_Y()+t_backgroundHeight);
		if(t_bottom>t_pageHeight){
			return new c_InstanceIssue().m_InstanceIssue_new(this,true,true,0,-1);
		}
		m_height+=t_backgroundHeight+t_indentSize;
		return null;
	}
	public final c_GGadget p_SetupBase(int t_startY,int t_dir,String t_shell,String t_gadgetName,int t_indentSize){
		if(c_GShell.m_shellMap.p_Get(t_shell).p_Length2()==0 || c_GShell.m_shellMap.p_Get(t_shell).p_Top().name.compareTo("page")!=0){
			c_GShell.m_SetActive(t_shell,"page",false,true);
		}
		int t_finalStartY=t_startY;
		if(t_finalStartY!=80){
			t_finalStartY+=t_indentSize;
		}
		c_GGadget t_clonedGadg=c_GTemplate.m_CreateDisposable2(t_shell,t_gadgetName,0,0).p_CloneDurable();
		c_GGadget t_parentGadg=c_GGadget.m_CreateDisposable2(t_shell,"Parent",0,0);
		t_clonedGadg.p_SetParent2(t_parentGadg);
		// Keeps the template's x position and adds the display's top edge to y.
		t_clonedGadg.p_SetPosition2(t_clonedGadg.p_X(),t_finalStartY+c_VirtualDisplay.m_Display.m_device_ss_TopEdge,true);
		return t_clonedGadg;
	}
}
