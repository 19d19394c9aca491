/*
 * Base for training-drill items. The constructor adds each instance to the static m_glist and
 * loads the shared hit sound and image on first use. The static helpers walk that list and call
 * each item's abstract Clear, Render or Update. A subclass must call m_TTrainingObject_new to be
 * listed at all.
 */
package uk.seltedor.newstarsoccergstory;

abstract class c_TTrainingObject {

	int m_frame = 0;
	ATrainingObject m_aitem = null;
	float m_x = 0, m_y = 0;
	int m_type = 0;
	/**
	 * Used as a flag: 1 means active, 0 means inactive.
	 */
	int m_alive = 1;
	float m_alph = 1;

	static c_List27 m_glist;
	static c_Image m_img;
	static c_Sound m_sndHit;

	public static int m_ClearAll()  {
		bb_various.g_Applog("TTrainingObject.ClearAll");
		if (m_glist != null) {
			c_Enumerator17 t_iter = m_glist.p_ObjectEnumerator();
			while (t_iter.p_HasNext()) {
				c_TTrainingObject t_obj = t_iter.p_NextObject();
				t_obj.p_Clear();
			}
		}
		return 0;
	}

	public static int m_RenderAll()  {
		if (m_glist != null) {
			c_Enumerator17 t_iter = m_glist.p_ObjectEnumerator();
			while (t_iter.p_HasNext()) {
				c_TTrainingObject t_obj = t_iter.p_NextObject();
				t_obj.p_Render();
			}
		}
		return 0;
	}

	public static int m_UpdateAll() {
		if (m_glist != null) {
			c_Enumerator17 t_iter = m_glist.p_ObjectEnumerator();
			while (t_iter.p_HasNext()) {
				c_TTrainingObject t_obj = t_iter.p_NextObject();
				t_obj.p_Update();
			}
		}
		return 0;
	}

	public final c_TTrainingObject m_TTrainingObject_new() {
		if (m_glist == null) {
			m_glist = new c_List27().m_List_new();
		}
		// Registration happens on construction, so every created object is updated and rendered
		// until its p_Clear removes it.
		m_glist.p_AddLast39(this);
		if (m_sndHit == null) {
			m_sndHit = bb_various.g_LoadMySound("Sounds/ConeHit." + GameGlobals.g_fmt);
		}
		if (m_img == null) {
			m_img = bb_various.g_LoadMyImage("Images/Match/Training.png", 9, c_Image.m_DefaultFlags, false, 0);
			if (m_img != null) {
				// The handle offsets are divided by g_drawscl and are set only when the image
				// loaded.
				m_img.p_SetHandle(24.0f / GameGlobals.g_drawscl, 83.0f / GameGlobals.g_drawscl);
			}
		}
		return this;
	}

	public abstract int p_Clear();

	public abstract int p_Render();

	public abstract int p_Update();
}
