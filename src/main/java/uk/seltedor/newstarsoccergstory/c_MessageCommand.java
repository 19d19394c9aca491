/*
 * Handles the console command "message". The first argument is the message and the optional second
 * is the screen. The command sends it through hitGadget and closes the debug console.
 */
package uk.seltedor.newstarsoccergstory;

class c_MessageCommand extends c_Command {
    public final c_MessageCommand m_MessageCommand_new() {
        super.m_Command_new();
        String[] t_names = new String[1];
        t_names[0] = "message";
        p_AddCommandNames(t_names);
        return this;
    }

    public final boolean p_Execute(String[] t_args) {
        boolean result = true;
        if (bb_std_lang.length(t_args) >= 1) {
            String t_screen = "";
            if (bb_std_lang.length(t_args) > 1) {
                t_screen = t_args[1];
            }
            c_GUIInterface.m_Get().hitGadget(t_args[0], t_screen);
            c_DebugConsole.m_Close();
        } else {
            // With no arguments, nothing is sent and false reports the command as unusable.
            result = false;
        }
        return result;
    }
}
