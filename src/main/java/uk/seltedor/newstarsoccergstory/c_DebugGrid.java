/*
 * Draws a debug overlay on top of the game, but only while m_active is set. m_Draw refreshes the
 * virtual display and prints the grid-snap state. It then moves the drawing origin to the device
 * screen's left and top edges and draws four layers in turn: split grid lines, green centre lines,
 * a crosshair with a coordinate label at the virtual touch position, and a rectangle between the
 * stored click points. All state lives in static fields, such as the split count, colour index,
 * click coordinates and snap flag, which this class reads but never sets apart from clamping
 * m_splits.
 */
package uk.seltedor.newstarsoccergstory;

class c_DebugGrid
{
	static int m_splits;

	public static int m_Update()
	{
		return 0;
	}

	static int m_currentcolor;

	public static int m_ChangeColor()
	{
		// Values above 4 wrap to 0, so 0 to 4 each pick one of five colours. A negative value
		// matches no branch and leaves whatever colour was set before. This method never advances
		// m_currentcolor itself.
		if(m_currentcolor > 4)
			m_currentcolor = 0;
		if(m_currentcolor == 0)
			bb_graphics.g_SetColor(255.0f, 0.0f, 255.0f, 0);
		if(m_currentcolor == 1)
			bb_graphics.g_SetColor(0.0f, 255.0f, 255.0f, 0);
		if(m_currentcolor == 2)
			bb_graphics.g_SetColor(255.0f, 255.0f, 0.0f, 0);
		if(m_currentcolor == 3)
			bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f, 0);
		if(m_currentcolor == 4)
			bb_graphics.g_SetColor(0.0f, 0.0f, 0.0f, 0);
		return 0;
	}

	public static int m_DrawSplitLines()
	{
		// With 2 or fewer splits the count is clamped to 2 and nothing is drawn this call, so
		// lines appear only from 3 splits up.
		if(m_splits <= 2)
			m_splits = 2;
		else{
			float f_x = c_VirtualDisplay.m_Display.m_device_ss_Width;
			float f_y = c_VirtualDisplay.m_Display.m_device_ss_Height;
			float f_xx = f_x / (float)m_splits;
			float f_yy = f_y / (float)m_splits;
			m_ChangeColor();
			bb_graphics.g_SetAlpha(0.5f, 0);
			// The loop runs through m_splits inclusive, so the last pair of lines falls on the
			// right and bottom edges. For example, a width of 1024 with 4 splits gives vertical
			// lines at 256, 512, 768 and 1024.
			for(int debugGrid_i = 1;debugGrid_i <= m_splits;debugGrid_i = debugGrid_i + 1){
				bb_graphics.g_DrawLine(0.0f, (float)debugGrid_i * f_yy, f_x, (float)debugGrid_i * f_yy);
				bb_graphics.g_DrawLine((float)debugGrid_i * f_xx, 0.0f, (float)debugGrid_i * f_xx, f_y);
			}
			bb_graphics.g_SetAlpha(1.0f, 0);
		}
		return 0;
	}

	public static int m_DrawCenterLines()
	{
		// Both lines are measured from the translated origin set in m_Draw, so they cross at the
		// centre of the device screen area.
		float f_x = c_VirtualDisplay.m_Display.m_device_ss_Width;
		float f_y = c_VirtualDisplay.m_Display.m_device_ss_Height;
		bb_graphics.g_SetColor(0.0f, 255.0f, 0.0f, 0);
		bb_graphics.g_DrawLine(0.0f, f_y / 2.0f, f_x, f_y / 2.0f);
		bb_graphics.g_DrawLine(f_x / 2.0f, 0.0f, f_x / 2.0f, f_y);
		return 0;
	}

	public static int m_DrawMouseCoords()
	{
		float f_x = c_VirtualDisplay.m_Display.m_device_ss_Width;
		float f_y = c_VirtualDisplay.m_Display.m_device_ss_Height;
		bb_graphics.g_SetAlpha(0.5f, 0);
		bb_graphics.g_SetColor(30.0f, 30.0f, 30.0f, 0);
		// The touch coordinates are read again for each endpoint, so both ends of each line use
		// the same virtual position.
		bb_graphics.g_DrawLine(0.0f, bb_virtualdisplay.g_VTouchY(0, false), f_x, bb_virtualdisplay.g_VTouchY(0, false));
		bb_graphics.g_DrawLine(bb_virtualdisplay.g_VTouchX(0, false), 0.0f, bb_virtualdisplay.g_VTouchX(0, false), f_y);
		bb_graphics.g_SetAlpha(1.0f, 0);
		bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f, 0);
		// The label moves away from the nearer edge. In the right half it sits 100 to the left of
		// the pointer instead of 10 to the right. In the top half it sits 30 below instead of 18
		// above. For example, with a width of 800 and mouse X of 500, the label starts at x 400.
		float f_xx = bb_input.g_MouseX() + 10.0f;
		if(bb_input.g_MouseX() > f_x / 2.0f)
			f_xx = bb_input.g_MouseX() - 100.0f;
		float f_yy = bb_input.g_MouseY() - 18.0f;
		if(bb_input.g_MouseY() < f_y / 2.0f)
			f_yy = bb_input.g_MouseY() + 30.0f;
		bb_graphics.g_DrawText("[" + String.valueOf(bb_virtualdisplay.g_VTouchX(0, false)) + ", " + String.valueOf(bb_virtualdisplay.g_VTouchY(0, false)) + "]", f_xx, f_yy, 0.0f, 0.0f);
		return 0;
	}

	static int m_clickX;
	static int m_clickY;
	static int m_lastclickX;
	static int m_lastclickY;

	public static int m_DrawMouseRect()
	{
		m_ChangeColor();
		bb_graphics.g_SetAlpha(0.5f, 0);
		// Width and height are signed differences from the first click. For example, a click at
		// (100,50) with a last click at (40,80) gives W -60 and H 30.
		bb_graphics.g_DrawRect((float)m_clickX, (float)m_clickY, (float)(m_lastclickX - m_clickX), (float)(m_lastclickY - m_clickY));
		bb_graphics.g_SetAlpha(1.0f, 0);
		bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f, 0);
		bb_graphics.g_DrawText("X:" + String.valueOf(m_clickX) + ", Y:" + String.valueOf(m_clickY) + ", W:" + String.valueOf(m_lastclickX - m_clickX) + ", H:" + String.valueOf(m_lastclickY - m_clickY), (float)m_clickX, (float)(m_clickY - 18), 0.0f, 0.0f);
		return 0;
	}

	static boolean m_gridsnap;

	public static int m_Draw()
	{
		if(m_active){
			// Both display updates run before the edges and sizes below are read for the
			// translation and the helpers.
			bb_virtualdisplay.g_UpdateVirtualDisplay(true, true);
			c_VirtualDisplay.m_Display.updateVirtualDisplay(true, true);
			// The snap text is drawn before the translation, so it sits at the untranslated
			// top-left.
			if(m_gridsnap)
				bb_graphics.g_DrawText("G. SNAP: ON", 0.0f, 0.0f, 0.0f, 0.0f);
			else
				bb_graphics.g_DrawText("G. SNAP: OFF", 0.0f, 0.0f, 0.0f, 0.0f);
			// Push and pop bracket the translation, so drawing after m_Draw is not offset.
			bb_graphics.g_PushMatrix();
			bb_graphics.g_Translate(c_VirtualDisplay.m_Display.m_device_ss_LeftEdge, c_VirtualDisplay.m_Display.m_device_ss_TopEdge);
			m_DrawSplitLines();
			m_DrawCenterLines();
			m_DrawMouseCoords();
			m_DrawMouseRect();
			bb_graphics.g_PopMatrix();
		}
		return 0;
	}

	static boolean m_active;

}
