/*
 * Resolves a c_GelText: null stays null, a set m_instance is returned cast, else itself.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance202{
    static public c_GelText m_Of(c_GelText t_o){
        if(t_o==null){
            return null;
        }else if(t_o.m_instance!=null){
            return (c_GelText)t_o.m_instance;
        }else{
            return t_o;
        }
    }
}
