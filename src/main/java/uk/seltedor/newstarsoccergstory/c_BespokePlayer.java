/*
 * Holds one player's position, tag and wall and wingman flags, all starting null, empty or false.
 */
package uk.seltedor.newstarsoccergstory;

class c_BespokePlayer
{
    c_Point m_pos = null;
    String m_tag = "";
    boolean m_inwall = false;
    boolean m_wingman = false;

    public final c_BespokePlayer m_BespokePlayer_new()
    {
        return this;
    }
}
