/*
 * Console command, named toggledebug or debugtoggle, that flips the Debug/DebugEnabled float tweak
 * and reports the new state. It returns false only when that tweak does not exist.
 */
package uk.seltedor.newstarsoccergstory;

class c_ToggleDebugCommand extends c_Command {
    public final c_ToggleDebugCommand m_ToggleDebugCommand_new() {
        super.m_Command_new();
        p_AddCommandNames(new String[]{"toggledebug", "debugtoggle"});
        return this;
    }

    @Override
    public final boolean p_Execute(String[] strArr) {
        c_TweakValueFloat tweak = c_TweakValueFloat.m_Get("Debug", "DebugEnabled");
        if (tweak == null) {
            return false;
        }
        // Abs(v - 1) maps 1 to 0 and 0 to 1. Any other value, such as 0.5, maps to 0.5 and reports
        // Enabled.
        tweak.m_value = bb_math2.g_Abs2(tweak.m_value - 1.0f);
        if (tweak.m_value == 0.0f) {
            c_DebugConsole.m_Notify("Debug Disabled");
            return true;
        }
        c_DebugConsole.m_Notify("Debug Enabled");
        return true;
    }
}
