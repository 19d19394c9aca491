package uk.seltedor.newstarsoccergstory;

class bb_guiinterfaces{
	/**
	 * Sets the 640x960 virtual screen with "GameScreen" as the default shell, hands gadget hits,
	 * saves and loads to the game's callbacks, then lets the game add its shells.
	 */
	public static int g_SetUpGUI(){
		c_GUIInterface t_gui=c_GUIInterface.m_Get();
		t_gui.p_SetSize(new c_Point().m_Point_new(640,960));
		t_gui.p_SetDefaultShell("GameScreen");
		t_gui.p_SetGadgetCallback(new GadgetCallback().init());
		t_gui.p_SetSaveCallback(new c_SaveCallback().m_SaveCallback_new());
		t_gui.p_SetLoadCallback(new LoadCallback().init());
		bb_GSApp.g_GSSetUpGUI();
		return 0;
	}
}
