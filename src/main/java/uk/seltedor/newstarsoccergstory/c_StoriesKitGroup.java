/*
 * Groups three kit strings with an away flag, all set at once by the constructor.
 */
package uk.seltedor.newstarsoccergstory;

class c_StoriesKitGroup {
    boolean m_away = false;

    String m_kitA = "";
    String m_kitB = "";
    String m_kitC = "";

    public final c_StoriesKitGroup m_StoriesKitGroup_new(boolean m_away,String m_kitA,String m_kitB,String m_kitC){

        // The parameters shadow the fields, so this. is required.
        this.m_away = m_away;
        this.m_kitA = m_kitA;
        this.m_kitB = m_kitB;
        this.m_kitC = m_kitC;

        return this;
    }
}
