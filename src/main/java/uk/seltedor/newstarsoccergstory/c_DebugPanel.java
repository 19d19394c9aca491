/*
 * Builds and runs the tweak-editing debug panel. m_Init creates the "DebugPanel" screen and lets
 * each tweak value type set itself up on it. It then creates the durable panel gadgets and
 * registers the screen with c_GShell, with settings that start hidden. m_Show makes it visible and
 * resets the request flags. m_PopulateCategory hangs tweak displays under the scroll hook, and
 * m_Clear detaches them. m_SaveString serialises the locally saved tweaks, and m_OnReload tears
 * the registration down before calling m_Init again.
 */
package uk.seltedor.newstarsoccergstory;

class c_DebugPanel
{
	static boolean m_quitRequested;
	static boolean m_doneRequested;
	static boolean m_refresh;
	static GScreen m_myScreen;
	static c_GGadget m_myRoot;
	static c_GGadget m_myScrollHook;
	static c_GGadget m_doneButton;
	static c_GGadget m_quitButton;
	static c_GTemplate m_tooltiptemplate;
	static c_GGadget m_tooltipbox;
	static c_TweakList m_visibleTweaks;
	static c_GGadget m_saveButton;
	static int m_ResetButtonTimer;
	static c_GGadget m_loadButton;
	static c_GGadget m_mailButton;
	static String m_TweakEmail;
	static String m_mailLog;
	static c_GShellSettings m_panelshellsettings;

	public static int m_Init()
	{
		// If no screen is created, every field below keeps its earlier value. Before any
		// successful init, the null settings make m_OnScreen return 0 and m_Show do nothing.
		GScreen t_screen = GScreen.createScreen("DebugPanel", "DebugPanel", null);
		if(t_screen != null){
			c_TweakValueFloat.m_Setup(t_screen);
			TweakValueFloatRange.m_Setup(t_screen);
			LinearMod.setup(t_screen);
			c_GameVariable.m_Setup(t_screen);
			c_EnvelopeMod.m_Setup(t_screen);
			c_TweakValueColour.m_Setup(t_screen);
			c_TweakValueString.m_Setup(t_screen);
			m_myRoot = c_GGadget.m_CreateDurable(t_screen, "Panel", 0, 0);
			m_myScrollHook = c_GGadget.m_CreateDurable(t_screen, "ScrollHook", 0, 0);
			m_doneButton = c_GGadget.m_CreateDurable(t_screen, "DoneButton", 0, 0);
			m_saveButton = c_GGadget.m_CreateDurable(t_screen, "SaveButton", 0, 0);
			m_loadButton = c_GGadget.m_CreateDurable(t_screen, "LoadButton", 0, 0);
			m_mailButton = c_GGadget.m_CreateDurable(t_screen, "MailButton", 0, 0);
			m_quitButton = c_GGadget.m_CreateDurable(t_screen, "QuitButton", 0, 0);
			m_tooltiptemplate = c_GTemplate.m_CreateDurable(t_screen, "ToolTipBox", 0, 0);
			// The tooltip is a durable clone of the template, parented to the panel root and kept
			// hidden until it is needed.
			m_tooltipbox = m_tooltiptemplate.p_CloneDurable();
			m_tooltipbox.p_SetParent2(m_myRoot);
			m_tooltipbox.p_Hide();
			// Save and load start with element mask 1. m_Save switches the save button to mask 2
			// and starts m_ResetButtonTimer at 30.
			m_saveButton.p_SetElementMask(1);
			m_loadButton.p_SetElementMask(1);
			m_myScreen = t_screen;
			// The screen is registered as a one-element stack under "DebugPanel", and its settings
			// start with Visible 0, so the panel stays hidden until m_Show.
			c_Stack11 t_ss = (new c_Stack11()).m_Stack_new();
			t_ss.p_Push31(m_myScreen);
			c_GShell.m_shellMap.p_Set5("DebugPanel", t_ss);
			m_panelshellsettings = (new c_GShellSettings()).m_GShellSettings_new();
			m_panelshellsettings.m_Visible = 0;
			c_GShell.m_shellSettings.p_Set7("DebugPanel", m_panelshellsettings);
		}
		return 0;
	}

	public static int m_OnReload()
	{
		// The old shell entry and the old screen-list entry are removed before m_Init registers
		// fresh ones under the same name.
		c_GShell.m_ClearShell("DebugPanel");
		GScreen.screenList.remove(m_myScreen);
		m_myScreen = null;
		m_Init();
		return 0;
	}

	public static int m_OnScreen()
	{
		if(m_panelshellsettings == null)
			return 0;
		return m_panelshellsettings.m_Visible;
	}

	public static int m_Show()
	{
		if(m_panelshellsettings != null){
			// Showing also sets m_mustWaitForRelease to 1, clears the quit and done requests, and
			// sets m_refresh.
			m_panelshellsettings.m_Visible = 1;
			c_AtlasManager.m_Refresh();
			m_mustWaitForRelease = 1;
			m_quitRequested = false;
			m_doneRequested = false;
			m_refresh = true;
		}
		return 0;
	}

	public static int m_Save()
	{
		// The flag is set before the save callback runs, so the save it triggers can read it.
		m_includeVersionNumbersInSave = true;
		c_GUIInterface.m_Get().saveCallback.save();
		m_saveButton.p_SetElementMask(2);
		m_ResetButtonTimer = 30;
		return 0;
	}

	public static int m_Clear()
	{
		// Each visible tweak's display is detached from its parent before the list is emptied.
		c_Enumerator2 t_=m_visibleTweaks.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			t_.p_NextObject().m_display.p_SetParent2(null);
		}
		m_visibleTweaks.p_Clear();
		return 0;
	}

	public static int m_PopulateCategory(c_TweakCategory t_category)
	{
		if(m_myScreen != null){
			Node15Enumerator t_=t_category.m_tweaks.p_ObjectEnumerator();
			while(t_.p_HasNext()){
				c_Node15 t_tweakNode = t_.p_NextObject();
				// Tweaks already visible are skipped, as are hidden ones. Repeated calls therefore
				// add up across categories without duplicates, and the whole list is re-sorted
				// after each call.
				if(!m_visibleTweaks.p_Contains5(t_tweakNode.p_Value()) && !t_tweakNode.p_Value().m_hidden){
					m_visibleTweaks.p_AddLast13(t_tweakNode.p_Value());
					t_tweakNode.p_Value().p_Show().p_SetParent2(m_myScrollHook);
				}
			}
			m_visibleTweaks.p_Sort2(1);
		}
		return 0;
	}

	public static int m_PopulateCategory2(String t_categoryName)
	{
		if(m_myScreen != null){
			c_TweakCategory t_category = c_Tweaks.m_categories.p_Get(t_categoryName);
			m_PopulateCategory(t_category);
		}
		return 0;
	}

	/**
	 * The output is "#TWEAKS", then for each locally saved category its own line, its locally
	 * saved tweaks and "EndCategory", then "#ENDTWEAKS", all joined by newlines. One category with
	 * two local tweaks gives six lines. Tweaks in a category that is not saved locally are left
	 * out.
	 */
	public static String m_SaveString()
	{
		c_StringStack t_strings = (new c_StringStack()).m_StringStack_new2();
		t_strings.p_Push28("#TWEAKS");
		Node16Enumerator t_=c_Tweaks.m_categories.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Node16 t_categoryNode = t_.p_NextObject();
			if(t_categoryNode.p_Value().m_saveLocally){
				t_strings.p_Push28(t_categoryNode.p_Value().p_SaveString());
				Node15Enumerator t_2=t_categoryNode.p_Value().m_tweaks.p_ObjectEnumerator();
				while(t_2.p_HasNext()){
					c_Node15 t_tweakNode = t_2.p_NextObject();
					if(t_tweakNode.p_Value().m_saveLocally)
						t_strings.p_Push28(t_tweakNode.p_Value().p_SaveString());
				}
				t_strings.p_Push28("EndCategory");
			}
		}
		t_strings.p_Push28("#ENDTWEAKS");
		return t_strings.p_Join("\n");
	}

	static int m_mustWaitForRelease;
	static boolean m_includeVersionNumbersInSave;

	public static int m_Log(String t_s)
	{
		// Each logged entry is followed by a newline.
		m_mailLog = m_mailLog + t_s + "\n";
		return 0;
	}
}
