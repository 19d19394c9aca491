/*
 * Maps a fixed virtual resolution onto the device screen with one uniform scale, letterbox borders
 * and an optional zoom. init stores the instance in the static m_Display, through which other code
 * such as c_TTable reaches it. updateVirtualDisplay is meant to run every frame before drawing: it
 * recomputes scale, borders, scissor and offsets only when the device size or zoom has changed,
 * then sets the projection. setVScissor clips to a rectangle in virtual units, unsetVScissor
 * restores the visible area, and the vMouse/vTouch methods convert device input into virtual
 * coordinates.
 */
package uk.seltedor.newstarsoccergstory;

class c_VirtualDisplay extends Object
{
	float vwidth;
	float vheight;
	float vzoom;
	float lastVZoom;
	float vratio;
	int printTime;
	int lastPrintTime;
	
	float m_device_ss_Width;	// The device width in virtual screen units.
	int lastDeviceWidth;
	int lastDeviceHeight;
	int deviceChanged;
	float floatDeviceWidth;
	float floatDeviceHeight;
	float deviceRatio;
	float scale;
	float heightBorder;
	float widthBorder;
	int zoomChanged;
	float realX;
	float realY;
	float offX;
	float offY;
	float scissorX;
	float scissorW;
	float scissorY;
	float scissorH;
	float scaledW;
	float scaledH;
	float m_vxoff;
	float m_vyoff;
	static float[] vscissor;
	float m_device_ss_LeftEdge;
	float m_device_ss_TopEdge;
	float m_device_ss_Height;
	// Temporaries...
	float[] projectionFloats;
	float[] cameraFloats;
	static c_VirtualDisplay m_Display;
	
	c_VirtualDisplay()
	{
		 vwidth = 0.0F;
		 vheight = 0.0F;
		 vzoom = 0.0F;
		 lastVZoom = 0.0F;
		 vratio = 0.0F;
		 printTime = 0;
		 lastPrintTime = 0;
		 m_device_ss_Width =  0.0F;
		 lastDeviceWidth = 0;
		 lastDeviceHeight = 0;
		 deviceChanged = 0;
		 floatDeviceWidth = 0.0F;
		 floatDeviceHeight = 0.0F;
		 deviceRatio = 0.0F;
		 scale = 0.0F;
		 heightBorder = 0.0F;
		 widthBorder = 0.0F;
		 zoomChanged = 0;
		 realX = 0.0F;
		 realY = 0.0F;
		 offX = 0.0F;
		 offY = 0.0F;
		 scissorX = 0.0F;
		 scissorW = 0.0F;
		 scissorY = 0.0F;
		 scissorH = 0.0F;
		 scaledW = 0.0F;
		 scaledH = 0.0F;
		 m_vxoff = 0.0F;
		 m_vyoff = 0.0F;
		 m_device_ss_LeftEdge = 0.0F;
		 m_device_ss_TopEdge = 0.0F;
		 m_device_ss_Height = 0.0F;
		 projectionFloats = new float[16];
		 cameraFloats = new float[16];
	}
	
	public final c_VirtualDisplay init(int width, int height, float zoom)
	{
		vwidth = width;
		vheight = height;
		vzoom = zoom;
		// Making lastVZoom differ from vzoom forces the first update to treat the zoom as changed.
		lastVZoom = vzoom + 1.0F;
		vratio = vheight / vwidth;
		m_Display = this;
		printTime = 5000;
		lastPrintTime = 0;
		return this;
	}
	public final c_VirtualDisplay init()
	{
		return this;
	}
	
	public final int postUpdateVirtualDisplay() {
		bb_graphics.g_SetMatrix(1.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F);
		bb_graphics.g_SetScissor(0.0F, 0.0F, bb_app.g_DeviceWidth(), bb_app.g_DeviceHeight());
		return 0;
	}
	
	public final int setVScissor(float x, float y, float w, float h) {
		// Virtual units are converted to device pixels by scaledW/vwidth and moved by the visible
		// area's left edge: with vwidth 640, scaledW 1280 and scissorX 0, x 100 and w 200 become
		// 200..600, a 400 px wide scissor.
		float virtualScaleX = scaledW / vwidth;
		float virtualScaleY = scaledH / vheight;
		float deviceW = (float)bb_app.g_DeviceWidth();
		float deviceH = (float)bb_app.g_DeviceHeight();
		vscissor[0] = bb_math2.g_Clamp2(x * virtualScaleX + scissorX, 0.0F, deviceW);
		vscissor[1] = bb_math2.g_Clamp2(y * virtualScaleY + scissorY, 0.0F, deviceH);
		vscissor[2] = bb_math2.g_Clamp2((x + w) * virtualScaleX + scissorX, 0.0F, deviceW);
		vscissor[3] = bb_math2.g_Clamp2((y + h) * virtualScaleY + scissorY, 0.0F, deviceH);
		// Corners are clamped to the device first, then turned back into a width and height.
		bb_graphics.g_SetScissor(vscissor[0], vscissor[1], vscissor[2] - vscissor[0], vscissor[3] - vscissor[1]);
		return 0;
	}
	
	public final int unsetVScissor() {
		// Restores the visible-area rectangle from the last recalculation.
		bb_graphics.g_SetScissor(scissorX, scissorY, scissorW, scissorH);
		return 0;
	}
	
	public final int updateVirtualDisplay(boolean zoomIt, boolean avoidBorders) {
		// Device size is compared with the last seen size on every call, so a resize or rotation
		// triggers a recalculation.
		if(bb_app.g_DeviceWidth() != lastDeviceWidth || bb_app.g_DeviceHeight() != lastDeviceHeight){
			lastDeviceWidth = bb_app.g_DeviceWidth();
			lastDeviceHeight = bb_app.g_DeviceHeight();
			deviceChanged = 1;
		}
		if(deviceChanged != 0){
			// Recalc all pos and sizes.
			floatDeviceWidth = (float)bb_app.g_DeviceWidth();
			floatDeviceHeight = (float)bb_app.g_DeviceHeight();
			deviceRatio = floatDeviceHeight / floatDeviceWidth;
			// A device taller than the virtual ratio fits its width and gets bars above and below:
			// a 640x480 virtual screen on a 1280x1200 device gives scale 2 and a heightBorder of
			// 120.
			if(deviceRatio > vratio){
				scale = floatDeviceWidth / vwidth;
				heightBorder = (floatDeviceHeight - vheight * scale) * 0.5F;
				widthBorder = 0.0F;
			}else{
				scale = floatDeviceHeight / vheight;
				widthBorder = (floatDeviceWidth - vwidth * scale) * 0.5F;
				heightBorder = 0.0F;
			}
		}
		if(vzoom != lastVZoom){
			lastVZoom = vzoom;
			zoomChanged = 1;
		}
		if(zoomChanged != 0 || deviceChanged != 0){
			if(zoomIt){
				// The zoomed content size is centred, so offX and offY go negative when zoomed in.
				realX = vwidth * vzoom * scale;
				realY = vheight * vzoom * scale;
				offX = (floatDeviceWidth - realX) * 0.5F;
				offY = (floatDeviceHeight - realY) * 0.5F;
				if(avoidBorders){
					// With avoidBorders the larger of the zoom inset and the letterbox border is
					// used, so the clip never reaches into the bars.
					if(offX < widthBorder){
						scissorX = widthBorder;
						scissorW = floatDeviceWidth - widthBorder * 2.0F;
					}else{
						scissorX = offX;
						scissorW = floatDeviceWidth - offX * 2.0F;
					}
					if(offY < heightBorder){
						scissorY = heightBorder;
						scissorH = floatDeviceHeight - heightBorder * 2.0F;
					}else{
						scissorY = offY;
						scissorH = floatDeviceHeight - offY * 2.0F;
					}
				}else{
					scissorX = offX;
					scissorW = floatDeviceWidth - offX * 2.0F;
					scissorY = offY;
					scissorH = floatDeviceHeight - offY * 2.0F;
				}
				// The clip is kept on the device when offsets are negative.
				scissorX = bb_math2.g_Max2(0.0F, scissorX);
				scissorY = bb_math2.g_Max2(0.0F, scissorY);
				scissorW = bb_math2.g_Min2(scissorW, floatDeviceWidth);
				scissorH = bb_math2.g_Min2(scissorH, floatDeviceHeight);
			}else{
				scissorX = bb_math2.g_Max2(0.0F, widthBorder);
				scissorY = bb_math2.g_Max2(0.0F, heightBorder);
				scissorW = bb_math2.g_Min2(floatDeviceWidth - widthBorder * 2.0F, floatDeviceWidth);
				scissorH = bb_math2.g_Min2(floatDeviceHeight - heightBorder * 2.0F, floatDeviceHeight);
			}
			scaledW = vwidth * scale * vzoom;
			scaledH = vheight * scale * vzoom;
			// The centring offset is converted to virtual units by dividing by scale and zoom; the
			// projection's left edge -m_vxoff then puts virtual 0 at the left of the centred area.
			m_vxoff = (floatDeviceWidth - scaledW) * 0.5F;
			m_vyoff = (floatDeviceHeight - scaledH) * 0.5F;
			m_vxoff /= scale;
			m_vxoff /= vzoom;
			m_vyoff /= scale;
			m_vyoff /= vzoom;
			deviceChanged = 0;
			zoomChanged = 0;
			m_device_ss_LeftEdge = -m_vxoff;
			m_device_ss_TopEdge = -m_vyoff;
			// Device size in virtual units, which is device pixels divided by scale*vzoom.
			m_device_ss_Width = floatDeviceWidth / scaledW * vwidth;
			m_device_ss_Height = floatDeviceHeight / scaledH * vheight;
			bb_disclog.g_DiscLog("DEVICE SCREEN: " + String.valueOf(floatDeviceWidth) + "x" + String.valueOf(floatDeviceHeight) + "(" + String.valueOf(m_device_ss_Width) + "x" + String.valueOf(m_device_ss_Height) + ")");
		}
		// Each frame starts with a full-device scissor.
		bb_graphics.g_SetScissor(0.0F, 0.0F, bb_app.g_DeviceWidth(), bb_app.g_DeviceHeight());
		c_Mat4 devhrk_mat4_orthoMatrix;
		// Top and bottom are swapped so virtual y grows downward.
		devhrk_mat4_orthoMatrix = bb_mat4.g_OrthoMatrix(m_device_ss_LeftEdge, m_device_ss_LeftEdge + m_device_ss_Width, m_device_ss_Height + m_device_ss_TopEdge, m_device_ss_TopEdge, -1.0F, 1.0F);
		devhrk_mat4_orthoMatrix.p_ToArray2(projectionFloats);
		c_Mat4 devmat4_camera = c_Mat4.m_Tmp();
		devmat4_camera.p_ToArray2(cameraFloats);
		if (bb_graphics.g_GetGraphicsDevice() != null)
			bb_graphics.g_SetOrigin(cameraFloats, projectionFloats);
		return 0;
	}
	
	public final float vMouseX(boolean clamp) {
		// The mouse's distance from the device centre is divided by scale and zoom and added to
		// half the virtual device width; clamping keeps the result in 0..vwidth-1.
		float vmx = (bb_input.g_MouseX() - bb_app.g_DeviceWidth() * 0.5F) / scale / vzoom + bb_virtualdisplay.g_VDeviceWidth() * 0.5F;
		if(clamp){
			if(vmx > 0.0F){
				if(vmx < vwidth - 1.0F){
				}else{
					vmx = vwidth - 1.0F;
				}
			}else{
				vmx = 0.0F;
			}
		}
		return vmx;
	}
	
	public final float vMouseY(boolean clamp) {
		float vmy = (bb_input.g_MouseY() - bb_app.g_DeviceHeight() * 0.5F) / scale / vzoom + bb_virtualdisplay.g_VDeviceHeight() * 0.5F;
		if(clamp){
			if(vmy > 0.0F){
				if(vmy < vheight - 1.0F){
				}else{
					vmy = vheight - 1.0F;
				}
			}else{
				vmy = 0.0F;
			}
		}
		return vmy;
	}
	
	public final float vTouchX(int t, boolean clamp) {
		// Same mapping as vMouseX, for touch index t.
		float vtx = (bb_input.g_TouchX(t) - bb_app.g_DeviceWidth() * 0.5F) / scale / vzoom + bb_virtualdisplay.g_VDeviceWidth() * 0.5F;
		if(clamp){
			if(vtx > 0.0F){
				if(vtx < vwidth - 1.0F){
				}else{
					vtx = vwidth - 1.0F;
				}
			}else{
				vtx = 0.0F;
			}
		}
		return vtx;
	}
	
	public final float vTouchY(int t, boolean clamp) {
		// Same mapping as vMouseY, for touch index t.
		float vty = (bb_input.g_TouchY(t) - bb_app.g_DeviceHeight() * 0.5F) / scale / vzoom + bb_virtualdisplay.g_VDeviceHeight() * 0.5F;
		if(clamp){
			if(vty > 0.0F){
				if(vty < vheight - 1.0F){
				}else{
					vty = vheight - 1.0F;
				}
			}else{
				vty = 0.0F;
			}
		}
		return vty;
	}
	
}
