/*
 * Debug console command, registered under the name "exit", that closes the console and returns
 * true.
 */
package uk.seltedor.newstarsoccergstory;

class c_ExitConsoleCommand extends c_Command{
	public final c_ExitConsoleCommand m_ExitConsoleCommand_new(){
		super.m_Command_new();
		String[] t_a = new String[1];
		t_a[0] = "exit";
		p_AddCommandNames(t_a);
		return this;
	}
	@Override public final boolean p_Execute(String[] t_params){
		c_DebugConsole.m_Close();
		return true;
	}
}
