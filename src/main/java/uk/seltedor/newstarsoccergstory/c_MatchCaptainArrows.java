/*
 * Keeps one captain arrow per player id in a static map and feeds it each frame. m_Init must run
 * first because it creates the map and stores the screen that new arrows are built on. m_Update
 * lazily creates the arrow for the player named by c_TMatchPlayer.m_makerun and updates it.
 * m_Release releases every arrow and empties the map but keeps the map object.
 */
package uk.seltedor.newstarsoccergstory;

class c_MatchCaptainArrows {
    static c_IntMap7 m_arrows;
    static boolean m_hidden;
    static GScreen m_screen;

    public static int m_HideAll() {
        Node69Enumerator enumerator = m_arrows.p_ObjectEnumerator();
        while (enumerator.p_HasNext()) {
            enumerator.p_NextObject().p_Value().p_Hide();
        }
        return 0;
    }

    public static int m_Init(GScreen screen) {
        m_arrows = new c_IntMap7().m_IntMap_new();
        m_screen = screen;
        m_hidden = false;
        return 0;
    }

    public static int m_Release() {
        if (m_arrows != null) {
            Node69Enumerator enumerator = m_arrows.p_ObjectEnumerator();
            while (enumerator.p_HasNext()) {
                enumerator.p_NextObject().p_Value().p_Release();
            }
            m_arrows.p_Clear();
        }
        return 0;
    }

    public static int m_Update() {
        if (c_TMatch.m_GetState() == 4 && !m_hidden) {
            m_HideAll();
        }
        // A zero id means no player is setting a run, so no arrow is created or moved this frame.
        if (c_TMatchPlayer.m_makerun != 0) {
            c_TMatchPlayer player = c_TMatchPlayer.m_GetById(c_TMatchPlayer.m_makerun);
            c_MatchCaptainArrow arrow;
            // An arrow is built once per player id and then reused, so its length cap comes from
            // the player's values at creation.
            if (!m_arrows.p_Contains2(player.m_id)) {
                arrow = new c_MatchCaptainArrow().m_MatchCaptainArrow_new();
                arrow.p_Init4(m_screen, player);
                m_arrows.p_Add42(player.m_id, arrow);
            } else {
                arrow = m_arrows.p_Get2(player.m_id);
            }
            arrow.p_Update3(player);
        }
        return 0;
    }
}
