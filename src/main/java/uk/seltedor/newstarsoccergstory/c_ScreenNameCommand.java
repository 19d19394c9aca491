/*
 * Debug console command "screenname". It looks up the current screen of the shell whose id is the
 * first argument and prints that screen's name. Without an argument it reports a failure. Both
 * paths return true.
 */
package uk.seltedor.newstarsoccergstory;

class c_ScreenNameCommand extends c_Command{
	public final c_ScreenNameCommand m_ScreenNameCommand_new(){
		super.m_Command_new();
		String[] t_names=new String[]{"screenname"};
		p_AddCommandNames(t_names);
		return this;
	}
	public final boolean p_Execute(String[] t_args){
		if(bb_std_lang.length(t_args)>=1){
			// Only the first argument is used and any others are ignored.
			GScreen t_cshell=c_GShell.m_GetCurrent(t_args[0]);
			c_DebugConsole.m_Notify(t_cshell.name);
		}else{
			c_DebugConsole.m_Notify("Failed - Insufficient arguments specified, shell id expected");
		}
		return true;
	}
}
