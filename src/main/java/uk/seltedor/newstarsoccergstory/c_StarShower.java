package uk.seltedor.newstarsoccergstory;

/**
 * Shower of stars over a casino win in the new appearance. The emitters are durable clones of the
 * script's "StarShowerEmitter1".."StarShowerEmitter9" gadgets, attached under the named parent
 * gadget; a bigger win uses more of them.
 */
class c_StarShower {
	c_GGadget[] m_emitters = new c_GGadget[9];
	c_GGadget m_parent = null;

	public final c_StarShower m_StarShower_new(String t_name) {
		m_parent = c_GGadget.m_CreateDurable3(t_name, 0, 0);
		return this;
	}

	public final c_StarShower m_StarShower_new2(GScreen t_parentScreen, String t_name) {
		m_parent = c_GGadget.m_CreateDurable(t_parentScreen, t_name, 0, 0);
		return this;
	}

	/**
	 * One emitter per 10 of the prize, at least one and at most nine: a prize of 25 gives 3. A
	 * prize of 0 or less gives none.
	 */
	public final int p_Emit2(int t_prize) {
		int t_numEmitters = 0;
		if (t_prize > 0) {
			t_numEmitters = bb_various.g_ValidateMinMax(t_prize / 10 + 1, 1, 9);
		}
		for (int t_i = 1; t_i <= t_numEmitters; t_i = t_i + 1) {
			m_emitters[t_i - 1] = c_GGadget.m_CreateDurable3("StarShowerEmitter" + String.valueOf(t_i), 0, 0).p_CloneDurable();
			m_emitters[t_i - 1].m_root.p_SetParent(m_parent.m_graphicalElements.p_Get2(0));
		}
		return 0;
	}
}
