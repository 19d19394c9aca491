package uk.seltedor.newstarsoccergstory;

/**
 * Console command "pushscreen <screen> [shell]": pushes the named screen onto the given shell,
 * or onto the current shell when none is given. The counterpart of "popscreen".
 */
class c_PushScreenCommand extends c_Command {
	public final c_PushScreenCommand m_PushScreenCommand_new() {
		super.m_Command_new();
		p_AddCommandNames(new String[]{"pushscreen", "pushs"});
		return this;
	}

	@Override
	public final boolean p_Execute(String[] t_args) {
		if (bb_std_lang.length(t_args) >= 2) {
			c_GShell.m_Push(t_args[1], t_args[0], false, false);
		} else if (bb_std_lang.length(t_args) == 1) {
			c_GShell.m_Push2(t_args[0], false, false);
		} else {
			c_DebugConsole.m_Notify("Failed - Insufficient arguments specified, screen name expected");
		}
		return true;
	}
}
