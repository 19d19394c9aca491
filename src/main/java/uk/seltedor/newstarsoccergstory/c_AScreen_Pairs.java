/*
 * Runs a pairs memory game laid out on sixteen card buttons. p_OnActive loads four tint colours
 * and then the buttons, giving each a random tint and recording its starting position. m_Init
 * binds the card faces to the icons in c_TPair_Icon.m_glist. Card positions reach the layout
 * through the Pairs ButtonN_X and ButtonN_Y tweak values. m_Shuffle only permutes the recorded
 * starting positions, so the same sixteen slots are always reused.
 */
package uk.seltedor.newstarsoccergstory;

class c_AScreen_Pairs extends GScreen {
    static c_AScreen_Pairs m__pool;
    static c_CardAnimations m_animations;
    static c_GGadget[] m_items;
    static c_Point[] m_positions;
    static c_GColour[] m_tintColours;

    public static int m_FlipCardDown(int i) {
        // The card number here runs from 1 to 16, while m_RevealCard takes an index from 0 to 15.
        int index = i - 1;
        // The flip-down animation starts again only while the frame is below 40, so a card already
        // past that point is left alone.
        if (m_items[index].p_AnimInst(2).m_frame < 40.0f) {
            m_items[index].p_AnimInst(2).p_Play3(0.0f, 1.0f);
        }
        return 0;
    }

    public static int m_FlipCardsDown() {
        for (int i = 1; i <= 16; i++) {
            m_FlipCardDown(i);
        }
        return 0;
    }

    public static int m_Init(int i) {
        m_animations = c_CardAnimations.m_Load(c_GShell.m_GetCurrent2(), i);
        int itemIndex = 0;
        c_IDepEnumerator20 enumerator = c_TPair_Icon.m_glist.p_ObjectEnumerator();
        // Icons are assigned to buttons in list order, so the list must hold no more than sixteen
        // entries.
        while (enumerator.p_HasNext()) {
            c_GelAnimInstance animInstance = m_items[itemIndex].p_AnimInst(2);
            animInstance.p_SetAnim2(m_animations.p_Get2(enumerator.p_NextObject().m_imgId));
            animInstance.p_SetFrame(0.0f);
            itemIndex++;
        }
        return 0;
    }

    public static int m_LoadColors() {
        for (int i = 0; i <= 3; i++) {
            m_tintColours[i] = c_TweakValueColour.m_Get("Pairs", "CardColour" + String.valueOf(i + 1)).m_col;
        }
        return 0;
    }

    public static int m_LoadItems(GScreen screen) {
        for (int i = 1; i <= 16; i++) {
            m_items[i - 1] = c_GGadget.m_CreateDurable(screen, "Button" + String.valueOf(i), 0, 0);
            // Each card gets one of the four tint colours at random, so m_LoadColors must have run
            // first.
            m_items[i - 1].setElementColour2(2, m_tintColours[bb_various.g_Rand2(0, 3)]);
            // The original layout position of each button is kept, and m_Shuffle later draws on
            // it.
            m_positions[i - 1] = m_items[i - 1].p_GetElementPosition(0);
            m_MoveCardToPosition(i, m_positions[i - 1]);
        }
        return 0;
    }

    public static int m_MoveCardToPosition(int i, c_Point point) {
        c_TweakValueFloat.m_Get("Pairs", "Button" + String.valueOf(i) + "_X").m_value = point.x;
        c_TweakValueFloat.m_Get("Pairs", "Button" + String.valueOf(i) + "_Y").m_value = point.y;
        return 0;
    }

    public static int m_RevealCard(int i) {
        // Plays with arguments 40 and -1, the mirror of the 0 and 1 used by m_FlipCardDown.
        m_items[i].p_AnimInst(2).p_Play3(40.0f, -1.0f);
        return 0;
    }

    public static int m_Shuffle() {
        c_ArrayList23 shuffled = new c_ArrayList23().m_ArrayList_new();
        for (int i = 0; i <= 15; i++) {
            shuffled.p_AddLast44(m_positions[i]);
        }
        // Sorting with the shuffle comparator reorders the copied positions. m_positions itself is
        // left unchanged.
        shuffled.p_Comparator2(new c_ShuffleComparator().m_ShuffleComparator_new());
        shuffled.p_Sort3(false, null);
        for (int i2 = 0; i2 <= 15; i2++) {
            m_MoveCardToPosition(i2 + 1, shuffled.p_Get2(i2));
        }
        return 0;
    }

    public final c_AScreen_Pairs m_AScreen_Pairs_new() {
        super.m_GScreen_new();
        return this;
    }

    @Override
    public final int p_OnActive() {
        m_LoadColors();
        m_LoadItems(this);
        return 0;
    }

    @Override
    public final int p_Shelve() {
        c_CardAnimations animations = m_animations;
        if (animations != null) {
            animations.p_Shelve();
        }
        m_animations = null;
        for (int i = 0; i <= 15; i++) {
            m_items[i] = null;
            m_positions[i] = null;
        }
        super.p_Shelve();
        return 0;
    }

    @Override
    public final c_Instantiatable p__Fact() {
        return new c_AScreen_Pairs().m_AScreen_Pairs_new();
    }

    @Override
    public final c_Instantiatable p__Pool() {
        return m__pool;
    }
}
