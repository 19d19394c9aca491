/*
 * The constructor registers this command's two names. p_Execute walks the debug console's command
 * collection and sends one joined line of names per command through m_Notify.
 */
package uk.seltedor.newstarsoccergstory;

/**
 * Console command "listcommands": writes every registered command, with all its names, to the
 * console.
 */
class c_ListCommandsCommand extends c_Command {
	public final c_ListCommandsCommand m_ListCommandsCommand_new() {
		super.m_Command_new();
		p_AddCommandNames(new String[]{"listcommands", "help"});
		return this;
	}

	@Override
	public final boolean p_Execute(String[] t_args) {
		c_IDepEnumerator2 t_c = c_DebugConsole.m_debugConsole.m_commands.p_ObjectEnumerator();
		while (t_c.p_HasNext()) {
			String t_line = "";
			c_IDepEnumerator t_n = t_c.p_NextObject().m_commandNames.p_ObjectEnumerator();
			while (t_n.p_HasNext()) {
				// Adds the separator only after the first name, so this command itself prints
				// "listcommands, help".
				if (t_line.length() > 0) {
					t_line = t_line + ", ";
				}
				t_line = t_line + t_n.p_NextObject().p_ToString2();
			}
			c_DebugConsole.m_Notify(t_line);
		}
		// The arguments are ignored, and the result is true whenever the loop finishes.
		return true;
	}
}
