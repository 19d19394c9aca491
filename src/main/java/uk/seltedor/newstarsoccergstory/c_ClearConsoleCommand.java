/*
 * A debug console command, registered under the name "clear", that empties the console.
 */
package uk.seltedor.newstarsoccergstory;

class c_ClearConsoleCommand extends c_Command
{
	public final c_ClearConsoleCommand m_ClearConsoleCommand_new()
	{
		super.m_Command_new();
		this.p_AddCommandNames(new String[]{"clear"});
		return this;
	}
	public final boolean p_Execute(String[] t_args)
	{
		c_DebugConsole.m_Clear();
		// Reports success unconditionally once the console is cleared.
		return true;
	}
}
