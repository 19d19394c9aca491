/*
 * Takes c_Gel objects from c_Gel.m__pool and resolves a c_Gel to the object it stands for.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance2{
    static public c_Gel m_Allocate(){
        return (c_Gel)c_Gel.m__pool.p_Allocate();
    }
    
    /**
     * A null argument gives null, a set m_instance is returned in its place, otherwise the
     * argument itself.
     */
    static public c_Gel m_Of(c_Gel t_o){
        if(t_o==null){
            return null;
        }else if(t_o.m_instance!=null){
            return (c_Gel)t_o.m_instance;
        }else{
            return t_o;
        }
    }
}
