/*
 * Resolves a c_Doodad: null stays null, a set m_instance is returned cast, else itself.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance42{
    static public c_Doodad m_Of(c_Doodad t_o){
        if(t_o==null){
            return null;
        }else if(t_o.m_instance!=null){
            return (c_Doodad)t_o.m_instance;
        }else{
            return t_o;
        }
    }
}
