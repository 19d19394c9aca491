/*
 * Reads one tuple from the shared parse buffer and pushes a scene origin built from it. Each axis
 * is either a number or a named edge resolved against the virtual display's device screen-space
 * rectangle, and naming any edge makes the push absolute rather than relative. Two size values
 * follow: width and height, or, in format 1, the far corner. An optional z value comes last.
 */
package uk.seltedor.newstarsoccergstory;

class c_ParsePushOrigin extends c_SceneFactory implements c_BufferParsable {
	/**
	 * Format 1 treats the third and fourth values as a far corner; any other value treats them as
	 * width and height.
	 */
	int m_fmt;

	c_ParsePushOrigin() {
		m_fmt = 0;
	}

	public final c_ParsePushOrigin m_ParsePushOrigin_new(int t_format) {
		super.m_SceneFactory_new();
		this.m_fmt = t_format;
		return this;
	}

	public final c_ParsePushOrigin m_ParsePushOrigin_new2() {
		super.m_SceneFactory_new();
		return this;
	}

	public final int p_Parse(String t_line) {
		c_Phrase t_parms = c_Phrase.m_ParseFromBuffer(null, 0).p_PopTupleContents();
		float t_x = 0.0f;
		float t_y = 0.0f;
		boolean t_absolute = false;
		c_EX_TempExp t_xp = bb_std_lang.as(c_EX_TempExp.class, t_parms.p_GetParameter());
		// A missing or numeric-looking parameter is popped as a float defaulting to 0; a word
		// matching no edge name leaves x at 0.
		if (t_xp == null || t_xp.m_likelyFloat) {
			t_x = t_parms.p_PopFloat(0.0f);
		} else if (t_xp.p_CompareString("Left") == 0) {
			t_x = c_VirtualDisplay.m_Display.m_device_ss_LeftEdge;
			t_absolute = true;
		} else if (t_xp.p_CompareString("Right") == 0) {
			// Right is the left edge plus the width, so left 0 and width 960 give x = 960.
			t_x = c_VirtualDisplay.m_Display.m_device_ss_LeftEdge + c_VirtualDisplay.m_Display.m_device_ss_Width;
			t_absolute = true;
		} else if (t_xp.p_CompareString("Centre") == 0) {
			t_x = c_VirtualDisplay.m_Display.m_device_ss_LeftEdge + c_VirtualDisplay.m_Display.m_device_ss_Width * 0.5f;
			t_absolute = true;
		}
		c_EX_TempExp t_yp = bb_std_lang.as(c_EX_TempExp.class, t_parms.p_GetParameter());
		if (t_yp == null || t_yp.m_likelyFloat) {
			t_y = t_parms.p_PopFloat(0.0f);
		} else if (t_yp.p_CompareString("Top") == 0) {
			t_y = c_VirtualDisplay.m_Display.m_device_ss_TopEdge;
			t_absolute = true;
		} else if (t_yp.p_CompareString("Bottom") == 0) {
			t_y = c_VirtualDisplay.m_Display.m_device_ss_TopEdge + c_VirtualDisplay.m_Display.m_device_ss_Height;
			t_absolute = true;
		} else if (t_yp.p_CompareString("Centre") == 0) {
			t_y = c_VirtualDisplay.m_Display.m_device_ss_TopEdge + c_VirtualDisplay.m_Display.m_device_ss_Height * 0.5f;
			t_absolute = true;
		}
		// Default size comes from two shared slots of c_MathUtils.m_SimpleVars.
		float t_defWid = c_MathUtils.m_SimpleVars[87];
		float t_defHei = c_MathUtils.m_SimpleVars[72];
		float t_width = 0.0f;
		float t_height = 0.0f;
		// format 1 gives the far corner instead of the size
		if (m_fmt == 1) {
			// The default corner is the origin plus the default size, so an omitted corner still
			// gives the default width; x = 100 with corner 300 gives width 200.
			t_width = t_parms.p_PopFloat(t_defWid + t_x) - t_x;
			t_height = t_parms.p_PopFloat(t_defHei + t_y) - t_y;
		} else {
			t_width = t_parms.p_PopFloat(t_defWid);
			t_height = t_parms.p_PopFloat(t_defHei);
		}
		float t_za = t_parms.p_PopFloat(0.0f);
		// One named edge on either axis selects the absolute push, even when the other axis is
		// numeric.
		if (t_absolute) {
			c_SceneFactory.m_PushOriginAbsolute(t_x, t_y, 0.0f, 0.0f, t_width, t_height, t_za);
		} else {
			c_SceneFactory.m_PushOrigin(t_x, t_y, 0.0f, 0.0f, t_width, t_height, t_za);
		}
		t_parms.p_Shelve();
		return 0;
	}
}
