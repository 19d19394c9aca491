/*
 * A console command base class. A command registers names, which are stored in lower case.
 * p_ParseCommand runs p_Execute for the first name equal to the line, and subclasses override
 * p_Execute to do the work.
 */
package uk.seltedor.newstarsoccergstory;

class c_Command
{
	c_StringArrayList m_commandNames = null;
	public final c_Command m_Command_new()
	{
		this.m_commandNames = (new c_StringArrayList().m_StringArrayList_new());
		return this;
	}
	public final void p_AddCommandName(String t_commandName)
	{
		this.m_commandNames.p_Add14(new c_StringObject().m_StringObject_new3(t_commandName.toLowerCase()));
	}
	public final void p_AddCommandNames(String[] t_commands)
	{
		for(int t_i = 0;t_i < bb_std_lang.length(t_commands);t_i = t_i + 1){
			String t_commandName = t_commands[t_i];
			p_AddCommandName(t_commandName);
		}
	}
	/**
	 * Base behaviour: does nothing and reports failure.
	 */
	public boolean p_Execute(String[] t_args)
	{
		return false;
	}
	public final boolean p_ParseCommand(String t_line,String[] t_args)
	{
		c_IDepEnumerator t_=m_commandNames.p_ObjectEnumerator();
		while(t_.p_HasNext())
		{
			// The line is compared exactly, without lowering its case, so a line in mixed case
			// never matches.
			if(t_.p_NextObject().p_ToString2().compareTo(t_line) == 0)
			{
				return p_Execute(t_args);
			}
		}
		return false;
	}
}
