/*
 * Resolves a c_Expression: null stays null, a set m_instance is returned cast, else itself.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance43{
    static public c_Expression m_Of(c_Expression t_o){
        if(t_o==null){
            return null;
        }else if(t_o.m_instance!=null){
            return (c_Expression)t_o.m_instance;
        }else{
            return t_o;
        }
    }
}
