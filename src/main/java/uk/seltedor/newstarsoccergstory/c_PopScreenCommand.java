/*
 * Shell command that pops the current screen through c_GShell.m_Pop2 and always reports success.
 */
package uk.seltedor.newstarsoccergstory;

class c_PopScreenCommand extends c_Command {
    @Override
    public final boolean p_Execute(String[] a) {
        c_GShell.m_Pop2();
        return true;
    }

    public final c_PopScreenCommand m_PopScreenCommand_new() {
        super.m_Command_new();
        // Callable as either popscreen or pops.
        p_AddCommandNames(new String[]{"popscreen", "pops"});
        return this;
    }
}
