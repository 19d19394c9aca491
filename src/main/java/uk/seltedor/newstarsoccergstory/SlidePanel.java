/*
 * A screen gadget that draws a header bar, with an optional translucent body block beneath it, or
 * draws a single image in place of both. Each update it eases toward its destination position.
 * When canScroll is set, pressing on the panel or on one of its child panels starts a horizontal
 * drag that moves the offset within [-touchWidth, 0]. On release it records a slide target taken
 * from a child panel near the centre.
 */
package uk.seltedor.newstarsoccergstory;

class SlidePanel extends c_TGadget
{
	int style = 0;
	/**
	 * Height of the body block drawn under the header; zero or less draws no body.
	 */
	float bodyHeight = 0;
	int bodyStyle = 0;
	float bodyAlpha = 0;
	boolean canScroll = false;
	/**
	 * True from the press that starts a drag until the pointer is released.
	 */
	boolean touching = false;
	/**
	 * Pointer position at the last drag step, so each update applies only the newest movement.
	 */
	float touchStartX = 0;
	float touchStartY = 0;
	float touchWidth = 0;
	/**
	 * Set on release to the negated x of the chosen child panel, or to the panel's own x if no
	 * child qualifies.
	 */
	float slideX = 0;

	public static SlidePanel createPanel(String name, String caption, int x, int y, int w, int h, String colour, String txtColour, float alpha, int style, int body, int bodyStyle, float bodyAlpha, int fontSize, c_ImageAsset img)
	{
		/** @type SlidePanel */
		SlidePanel gadget = null;

		gadget = new SlidePanel().init();
		gadget.m_name = name;
		gadget.m_x = x;
		// Destination equals start, so the panel begins at rest; p_Update only eases when they
		// differ.
		gadget.m_desx = x;
		gadget.m_y = y;
		gadget.m_desy = y;
		gadget.m_w = w;
		gadget.m_h = h;
		gadget.m_alph = alpha;
		gadget.m_colour = colour;
		gadget.m_txtcolour = txtColour;
		gadget.style = style;
		gadget.bodyHeight = body;
		gadget.bodyStyle = bodyStyle;
		gadget.bodyAlpha = bodyAlpha;

		// The font index is bounded to 0 through the fonts array length minus one, so with 4 fonts
		// it must land between 0 and 3.
		gadget.m_fntsize = bb_various.g_ValidateMinMax(fontSize, 0, bb_std_lang.length(c_TScreen.fonts) - 1);
		gadget.p_SetText2(caption, "", -1, -1, 1);

		gadget.m_image = img;

		return gadget;
	}

	public final SlidePanel init()
	{
		super.m_TGadget_new();
		return this;
	}

	@Override
	public final void p_Draw()
	{
		if (m_hidden == 0)
		{
			/** @type int */
			int paintX = (int)(m_x + m_xoff);
			/** @type int */
			int paintY = (int)(m_y + m_yoff);

			// Nothing is drawn when the panel lies wholly left of 0 or starts past 640; paintX
			// -300 with m_w 200 ends at -100 and is skipped.
			if (paintX + m_w < 0 || paintX > 640) return;

			bb_various.g_SetHexColour(m_colour);

			// With an image set, the caption and body are not drawn; they exist only in the
			// flat-colour branch.
			if (m_image != null)
			{
				bb_graphics.g_DrawImage2(m_image.p_GetAsset(), paintX, paintY, 0, GameGlobals.g_drawscl, GameGlobals.g_drawscl, 0);
			}
			else
			{
				bb_various.g_SetHexColour(m_colour);
				bb_graphics.g_SetAlpha(m_alph, 0);
				// Each scale factor is the target size over the texture size, so one gadget
				// texture stretches to any rectangle.
				bb_graphics.g_DrawImageRect2(c_TGadget.imgGadget.p_GetAsset(), paintX, paintY, 0, 0, c_TGadget.imgGadget.width(), c_TGadget.imgGadget.height(), 0, m_w / c_TGadget.imgGadget.width(), m_h / c_TGadget.imgGadget.height(), 0);
				p_DrawGadgetText(0);

				if (bodyHeight > 0)
				{
					bb_graphics.g_SetAlpha(bodyAlpha, 0);
					// The body starts at paintY + m_h, directly under the header, and uses its own
					// alpha.
					bb_graphics.g_DrawImageRect2(c_TGadget.imgGadget.p_GetAsset(), paintX, paintY + m_h, 0, 0, c_TGadget.imgGadget.width(), c_TGadget.imgGadget.height(), 0, (m_w) / c_TGadget.imgGadget.width(), bodyHeight / c_TGadget.imgGadget.height(), 0);
				}
			}

			// Colour and alpha go back to opaque white so later drawing is not tinted.
			bb_graphics.g_SetColor(255, 255, 255, 0);
			bb_graphics.g_SetAlpha(1, 0);
		}
	}

	@Override
	public final int p_Hit()
	{
		return 0;
	}

	@Override
	public final void p_Update()
	{
		// Slide...
		if (m_desx != m_x) m_x += (m_desx - m_x) * 0.1f;
		if (m_desy != m_y) m_y += (m_desy - m_y) * 0.1f;

		if (canScroll)
		{
			if (touching == false)
			{
				if (c_TScreen.mouseDown != 0)
				{
					if (p_MouseOver() != 0)
					{
						touching = true;
					}
					else
					{
						/** @type GadgetEnumerator */
						GadgetEnumerator e = p_GetChildren().objectEnumerator();
						while (e.hasNext())
						{
							/** @type Gadget */
							c_TGadget g = bb_std_lang.as(c_TPanel.class, e.nextObject());
							if (g != null)
							{
								if (g.p_MouseOver() != 0)
								{
									touching = true;
								}
							}
						}
					}

					if (touching)
					{
						touchStartX = c_TScreen.mouseX;
						touchStartY = c_TScreen.mouseY;
					}
				}
			}
			else
			{
				if (c_TScreen.mouseDown == 0)
				{
					// Find nearest...
					/** @type GadgetEnumerator */
					GadgetEnumerator e = m_children.objectEnumerator();
					while (e.hasNext())
					{
						/** @type Panel */
						c_TPanel gadget = bb_std_lang.as(c_TPanel.class, e.nextObject());
						if (gadget != null)
						{
							// Only a child level with the panel whose offset x lies strictly
							// between -320 and 320 qualifies, and the first one found ends the
							// search.
							if (gadget.m_y == m_y)
							{
								if ((gadget.m_x + gadget.m_xoff) > -320)
								{
									if ((gadget.m_x + gadget.m_xoff) < 320)
									{
										slideX = -gadget.m_x;
										touching = false;
										return;
									}
								}
							}
						}
					}

					slideX = m_x;
					touching = false;
				}
				else
				{
					if (touchStartX != c_TScreen.mouseX)
					{
						// The new offset is the old offset plus the pointer delta, clamped; with
						// m_xoff -50, a 30-pixel move left and touchWidth 400 it becomes -80.
						float newPos = bb_various.g_ValidateMinMaxFloat(m_xoff + (c_TScreen.mouseX - touchStartX), -touchWidth, 0.0f);
						p_OffsetPosition(newPos, 0.0f);
						touchStartX = c_TScreen.mouseX;
						touchStartY = c_TScreen.mouseY;
					}
				}
			}
		}
	}
}
