/*
 * Animates a page turn from 420 vertex frames loaded at construction. activate creates the model
 * gadget and its output array; update then writes the clamped frame's vertices into it as
 * interleaved data, slides the draw element and shades by progress. update does nothing until
 * activate has set modelGel, and again after deactivate.
 */
package uk.seltedor.newstarsoccergstory;

class PageTurner {
	float[][] verts = new float[0][];
	int vcount = 0;
	int[] tris = bb_std_lang.emptyIntArray;
	c_GGadget modelGel = null;
	float vscale = 0.0075900005f;
	float uscale = -0.013539994f;
	float uoffset = -0.011499988f;
	float voffset = 0.5f;

	public final PageTurner m_PageTurner_new() {
		c_DataBuffer b = c_DataBuffer.m_Load("monkey://data/PageTurn/FRAME_0.bin");
		verts = new float[420][];
		// vcount is frame 0's byte length divided by 4, and it sizes every frame array.
		vcount = b.Length() / 4;
		c_DataBuffer i = c_DataBuffer.m_Load("monkey://data/PageTurn/TRIS.bin");
		tris = new int[99];
		i.p_PeekInts(0, tris, 0, 536870911);
		for (int u = 0; u <= 419; u = u + 1) {
			verts[u] = new float[vcount];
			c_DataBuffer.m_Load("monkey://data/PageTurn/FRAME_" + String.valueOf(u) + ".bin").peekFloats(0, verts[u], 0, 536870911);
		}
		return this;
	}

	public final int activate() {
		modelGel = c_GGadget.m_CreateDurable2("DrawPageTexture", "PAGEMODEL", 0, 0);
		modelGel.p_Show();
		GelModel model = bb_std_lang.as(GelModel.class, modelGel.p_GetElement(1));
		model.tris = tris;
		model.verts = new float[vcount * 6];
		update(0);
		return 0;
	}

	public final int deactivate() {
		if (modelGel != null) {
			modelGel.p_Hide();
		}
		modelGel = null;
		return 0;
	}

	public final int update(int status) {
		if (modelGel != null) {
			int u = bb_math2.clamp(status, 0, 419);
			GelModel model = bb_std_lang.as(GelModel.class, modelGel.p_GetElement(1));
			// The x offset falls quadratically with integer division: frame 100 gives 320 -
			// 10000/200 = 270, and frame 419 gives 320 - 877 = -557.
			bb_std_lang.as(c_GelDraw.class, modelGel.p_GetElement(0)).m_trans.m_x = 320 - (u * u) / 200;
			float[] ptr = verts[u];
			int iptr = 0;
			float[] ptr2 = model.verts;
			int optr = 0;
			float vs = (vscale * 1136.0f) / c_VirtualDisplay.m_Display.m_device_ss_Height;
			// rt reaches 1 at frame 80 and stays there, so the shade terms stop changing after
			// that frame; frame 40 gives rt 0.5.
			float rt = bb_math2.clamp(u, 0, 80) / 80.0f;
			float br = bb_functions.g_Lerp(0.0f, 85.0f, rt);
			float tr = bb_functions.g_Lerp(254.0f, 169.0f, rt);
			c_Image img = model.source.m_image;
			// each source vertex has 4 floats; each output vertex has position, UV and shade
			while (iptr < bb_std_lang.length(ptr)) {
				ptr2[optr] = -ptr[iptr];
				ptr2[optr + 1] = 1.0f - ptr[iptr + 2];
				ptr2[optr + 2] = ptr[iptr + 1];
				// The UVs are read from frame 0 rather than the current frame, so they do not
				// follow the moving positions.
				ptr2[optr + 3] = img.mungeU((verts[0][iptr] * uscale) + uoffset) * 0.99f;
				ptr2[optr + 4] = img.mungeV((verts[0][iptr + 2] * vs) + voffset);
				ptr2[optr + 5] = (ptr[iptr + 3] * br) + tr;
				iptr += 4;
				optr += 6;
			}
		}
		return 0;
	}
}
