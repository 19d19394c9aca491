package uk.seltedor.newstarsoccergstory;

class bb_guiinterfaces{
	/**
	 * Sets the 640x960 virtual screen with "GameScreen" as the default shell, hands gadget hits,
	 * saves and loads to the game's callbacks, then lets the game add its shells.
	 */
	public static int g_SetUpGUI(){
		c_GUIInterface t_gui=c_GUIInterface.m_Get();
		t_gui.setSize(new c_Point().init(640,960));
		t_gui.setDefaultShell("GameScreen");
		t_gui.setGadgetCallback(new GadgetCallback().init());
		t_gui.setSaveCallback(new c_SaveCallback().m_SaveCallback_new());
		t_gui.setLoadCallback(new LoadCallback().init());
		bb_GSApp.g_GSSetUpGUI();
		bb_GSApp.g_GSRegisterScreenClasses();
		return 0;
	}
}
