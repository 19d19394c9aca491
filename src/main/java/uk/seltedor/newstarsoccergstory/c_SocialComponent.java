/*
 * Base for social services. It has a default name and lifecycle hooks that only print warnings.
 * p_OnStart and p_Update are not final. p_IsActive converts each entry of m_activeServices to an
 * int and returns true on the first one equal to t_serviceDex. The list must be set before that
 * call.
 */
package uk.seltedor.newstarsoccergstory;

class c_SocialComponent {
    c_ArrayList5 m_activeServices = null;

    public final String p_GetName() {
        return "Unnamed Social Component";
    }

    public final boolean p_IsActive(int t_serviceDex) {
        c_IDepEnumerator5 t_enumerator=m_activeServices.p_ObjectEnumerator();
        while(t_enumerator.p_HasNext()){
            int t_i=t_enumerator.p_NextObject().p_ToInt();
            if(t_i==t_serviceDex){
                return true;
            }
        }
        return false;
    }

    public final void p_OnEnd() {
        bb_std_lang.print("Warning: " + p_GetName() + " does not implement OnEnd");
    }

    public final void p_OnPause() {
        bb_std_lang.print("Warning: " + p_GetName() + " does not implement OnPause");
    }

    public final void p_OnResume() {
        bb_std_lang.print("Warning: " + p_GetName() + " does not implement OnResume");
    }

    public void p_OnStart() {
        bb_std_lang.print("Warning: " + p_GetName() + " does not implement OnStart");
    }

    public void p_Update() {
    }
}
