/*
 * Console command togglereparse that inverts the shared c_GShell.m_reparseOnResume flag, announces
 * the new state on the debug console, and returns true in both cases.
 */
package uk.seltedor.newstarsoccergstory;

class c_ToggleReparseOnResumeCommand extends c_Command {
    public final c_ToggleReparseOnResumeCommand m_ToggleReparseOnResumeCommand_new() {
        super.m_Command_new();
        p_AddCommandNames(new String[]{"togglereparse"});
        return this;
    }

    @Override
    public final boolean p_Execute(String[] strArr) {
        c_GShell.m_reparseOnResume = !c_GShell.m_reparseOnResume;
        if (c_GShell.m_reparseOnResume) {
            c_DebugConsole.m_Notify("Reparse on resume Enabled");
            return true;
        }
        c_DebugConsole.m_Notify("Reparse on resume Disabled");
        return true;
    }
}
