package uk.seltedor.newstarsoccergstory;

class bb_debug{
	/**
	 * Registers every shared debug command with the console, one new instance each. Calling this
	 * twice constructs and adds a second set.
	 */
	public static void g_AddConsoleCommands(){
		c_DebugConsole.m_AddCommand(new c_PlayerEnergyCommand().m_PlayerEnergyCommand_new());
		c_DebugConsole.m_AddCommand(new c_PlayerBuxCommand().m_PlayerBuxCommand_new());
		c_DebugConsole.m_AddCommand(new c_PlayerAllowSkillsCommand().m_PlayerAllowSkillsCommand_new());
		c_DebugConsole.m_AddCommand(new c_PlayerAllowRelsCommand().m_PlayerAllowRelsCommand_new());
		c_DebugConsole.m_AddCommand(new c_SetResolutionCommand().m_SetResolutionCommand_new());
		c_DebugConsole.m_AddCommand(new c_ForceScreenCommand().m_ForceScreenCommand_new());
		c_DebugConsole.m_AddCommand(new c_PlayerRelCalcCommand().m_PlayerRelCalcCommand_new());
		c_DebugConsole.m_AddCommand(new c_PlayerLifestyleUsesCommand().m_PlayerLifestyleUsesCommand_new());
		// Game-specific commands are added after the shared ones, so both sets end up in the same
		// console.
		bb_GSDebug.g_GSAddConsoleCommands();
	}
}
