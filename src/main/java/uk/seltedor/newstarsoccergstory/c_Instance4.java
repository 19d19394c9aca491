/*
 * Resolves a c_InstantiatableNode: null stays null, a set m_instance is returned cast, otherwise
 * the node itself.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance4{
    static public c_InstantiatableNode m_Of(c_InstantiatableNode t_o){
        if(t_o==null){
            return null;
        }else if(t_o.m_instance!=null){
            return (c_InstantiatableNode)t_o.m_instance;
        }else{
            return t_o;
        }
    }
}
