/*
 * Emits drop-shadow render packets for a drawn gel, one per selected angle, using shadow settings
 * from the CelColours tweak category. Parsing a script statement builds a pooled instance that
 * holds four hotspot points and a depth. Imprinting copies these values to the live instance.
 * Construction fills the shared tweak handles and the cos/sin tables once, and every update reads
 * these statics.
 */
package uk.seltedor.newstarsoccergstory;

class c_RenderShadow extends c_Doodad{
	public final c_RenderShadow m_RenderShadow_new() {
		super.m_Doodad_new();
		// This shared setup runs only while the colour handle is unset and tweak categories exist,
		// so a later construction retries if the categories were missing. The cos and sin tables
		// get one entry per m_angle element, with each angle converted from degrees to radians.
		if (m_shadowCol == null && c_Tweaks.m_categories != null) {
			m_shadowCol = bb_std_lang.as(c_TweakValueColour.class, c_TweakValue.m_Get("CelColours", "Shadow"));
			m_shadowCount = c_TweakValueFloat.m_Get("CelColours", "ShadowCount");
			m_shadowFade = c_TweakValueFloat.m_Get("CelColours", "ShadowFade");
			m_shadowStep = c_TweakValueFloat.m_Get("CelColours", "ShadowStep");
			m_shadowFirst = c_TweakValueFloat.m_Get("CelColours", "ShadowFirst");
			m_cos = new float[bb_std_lang.length(m_angle)];
			m_sin = new float[bb_std_lang.length(m_angle)];
			for (int i = 0; i <= bb_std_lang.length(m_angle) - 1; i = i + 1) {
				m_cos[i] = (float)(Math.cos((double)(m_angle[i] * bb_std_lang.D2R)));
				m_sin[i] = (float)(Math.sin((double)(m_angle[i] * bb_std_lang.D2R)));
			}
		}
		return this;
	}
	float[] m_hx = new float[4];
	float[] m_hy = new float[4];
	int m_depth = -1000;
	@Override public final int p_ImprintInstance() {
		super.p_ImprintInstance();
		c_RenderShadow t_n = bb_std_lang.as(c_RenderShadow.class, m_instance);
		// Copying element by element gives the instance its own arrays instead of sharing this
		// one's.
		for (int t_i = 0; t_i <= 3; t_i = t_i + 1) {
			t_n.m_hx[t_i] = this.m_hx[t_i];
			t_n.m_hy[t_i] = this.m_hy[t_i];
		}
		t_n.m_depth = this.m_depth;
		return 0;
	}
	@Override public final int p_Parse(String t_statement) {
		c_Phrase.m_ParseFromBuffer(null, 0);
		c_Phrase t_t = c_Phrase.m_parsed.p_PopTupleContents();
		c_RenderShadow t_h = c_Instance112.m_Allocate();
		t_h.m_flags = c_Language.m_Flags;
		// Values arrive as four interleaved x,y pairs followed by a depth. A missing point value
		// defaults to 0, and a missing depth defaults to -1000.
		for (int t_i = 0; t_i <= 3; t_i = t_i + 1) {
			t_h.m_hx[t_i] = t_t.p_PopFloat(0.0f);
			t_h.m_hy[t_i] = t_t.p_PopFloat(0.0f);
		}
		t_h.m_depth = (int)(t_t.p_PopFloat((float)(-1000)));
		c_Doodad.m_gelForDoodads().p_AppendDoodad((c_Doodad)t_h);
		t_h.p_ParseCaveats();
		t_t.p_Shelve();
		return 0;
	}
	static c_TweakValueColour m_shadowCol;
	static c_TweakValueFloat m_shadowCount;
	static float[] m_cos;
	static float[] m_sin;
	static float[] m_angle;
	static c_TweakValueFloat m_shadowFade;
	static c_TweakValueFloat m_shadowStep;
	static c_TweakValueFloat m_shadowFirst;
	public c_RenderShadow() {
	}
	@Override public final int p_Update2(c_Gel t_base) {
		if ((t_base.m_flags & 1) == 0) {
			c_GelDraw t_gel = bb_std_lang.as(c_GelDraw.class, t_base);
			int t_count = (int)(m_shadowCount.m_value);
			// The baked transform is rebuilt from the transform stack before the loop, so every
			// packet in this call shares the same on-screen x and y.
			t_gel.m_bakedTrans.concat(c_Gel.m_transtack, t_gel.m_trans);
			float t_shadowStep = m_shadowFade.p_Output();
			// The index runs from ShadowFirst up to but not including ShadowCount, in ShadowStep
			// increments truncated to int. The step must therefore be at least 1, and the count no
			// larger than the m_angle and m_flip tables. Example: first 1, step 2, count 6 gives
			// indices 1, 3, 5.
			for (int t_i = (int)(m_shadowFirst.m_value); t_i < t_count; t_i = (int)(t_i + m_shadowStep.m_value)) {
				// Hotspots cycle through the four parsed points, so indices 1, 3, 5 use points 1,
				// 3, 1.
				int t_h = t_i & 3;
				c_ShadowPacket t_packet = c_RenderPool3.m_AllocateAndQueue();
				t_packet.m_x = t_gel.m_bakedTrans.m_x;
				t_packet.m_y = t_gel.m_bakedTrans.m_y;
				t_packet.m_w = t_gel.m_w * m_flip[t_i];
				t_packet.m_h = t_gel.m_h;
				// The i and j axes form a rotation by the table angle, while m_flip mirrors the
				// width for each angle.
				t_packet.m_ix = m_cos[t_i];
				t_packet.m_iy = -m_sin[t_i];
				t_packet.m_jx = m_sin[t_i];
				t_packet.m_jy = m_cos[t_i];
				t_packet.m_hx = m_hx[t_h];
				t_packet.m_hy = m_hy[t_h];
				t_packet.m_col.p_Dissolve(m_shadowCol.m_col);
				// Every packet gets the same fade, read once from ShadowFade before the loop.
				t_packet.m_alphaFade = t_shadowStep;
				t_packet.m_source = t_gel.m_source;
				t_packet.m_srcblend = 770;
				t_packet.m_destblend = 771;
				t_packet.m_depth = m_depth;
			}
		}
		return 0;
	}
	static float[] m_flip;
	static c_RenderShadow m__pool;
	@Override public final c_Instantiatable p__Fact() {
		return new c_RenderShadow().m_RenderShadow_new();
	}
	@Override public final c_Instantiatable p__Pool() {
		return m__pool;
	}
}
