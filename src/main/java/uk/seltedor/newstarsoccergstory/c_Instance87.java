/*
 * Takes c_ScrollingList objects from their pool, and maps a list to the instance made from it.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance87{
    static public c_ScrollingList m_Allocate(){
        return (c_ScrollingList)c_ScrollingList.m__pool.p_Allocate();
    }
    
    /**
     * Null gives null, a list with m_instance set gives that instance cast, otherwise the list
     * itself.
     */
    static public c_ScrollingList m_Of(c_ScrollingList list){
        if(list==null){
            return null;
        }else if(list.m_instance!=null){
            return (c_ScrollingList)list.m_instance;
        }else{
            return list;
        }
    }
}
