/*
 * Registers debug console commands through one static method, which builds and initialises eight
 * command objects and passes each to c_DebugConsole.m_AddCommand in the listed order, then
 * finishes by calling bb_GSDebug.g_GSAddConsoleCommands.
 */
package uk.seltedor.newstarsoccergstory;

class bb_debug{
	public static void g_AddConsoleCommands(){
		c_DebugConsole.m_AddCommand(new PlayerEnergyCommand().init());
		c_DebugConsole.m_AddCommand(new PlayerBuxCommand().init());
		c_DebugConsole.m_AddCommand(new PlayerAllowSkillsCommand().init());
		c_DebugConsole.m_AddCommand(new PlayerAllowRelsCommand().init());
		c_DebugConsole.m_AddCommand(new c_SetResolutionCommand().m_SetResolutionCommand_new());
		c_DebugConsole.m_AddCommand(new c_ForceScreenCommand().m_ForceScreenCommand_new());
		c_DebugConsole.m_AddCommand(new PlayerRelCalcCommand().init());
		c_DebugConsole.m_AddCommand(new PlayerLifestyleUsesCommand().init());
		bb_GSDebug.g_GSAddConsoleCommands();
	}
}
