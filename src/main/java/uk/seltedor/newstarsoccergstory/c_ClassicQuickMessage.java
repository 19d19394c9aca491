/*
 * Shows timed on-screen messages in one of two forms, and both fade in over the first quarter of
 * their lifetime and fade out over the last quarter. p_InitAlert picks an icon from the alert id
 * and builds two labels, one for the text and one for the icon. p_InitBanner places a centred text
 * line instead. p_Draw recomputes the alpha from the current clock on every call. Once the finish
 * time has passed, it drops the labels and discards any icon that was loaded for this message
 * only. While labels exist they are drawn; otherwise the banner slides in from the left and out to
 * the right over a background strip.
 */
package uk.seltedor.newstarsoccergstory;

class c_ClassicQuickMessage extends c_TQuickMessage
{
	c_ImageAsset m_img = null;
	c_TLabel m_lbl1 = null;
	c_TLabel m_lbl2 = null;
	float m_alfa = 0.0f;
	int m_x = 0;
	int m_fntsize = 0;
	int m_y = 0;
	String m_colour = "";
	float m_imgScale = 0.0f;
	/**
	 * Only runs the base constructor; the fields keep their defaults until p_InitAlert or
	 * p_InitBanner is called.
	 */
	public final c_ClassicQuickMessage m_ClassicQuickMessage_new()
	{
		super.m_TQuickMessage_new();
		return this;
	}
	/**
	 * Always returns false, whether or not the base draw succeeded.
	 */
	public final boolean p_Draw()
	{
		if(super.p_Draw())
		{
			// Past the finish time, the icon and labels are released. Shared global icons are only
			// unreferenced, never discarded, because other code still uses them.
			if(bb_app.g_Millisecs() > this.m_finishtime)
			{
				if(this.m_img != null)
				{
					if(!this.p_IsSharedIcon(this.m_img))
					{
						this.m_img.discard();
					}
					this.m_img = null;
				}
				if(this.m_lbl1 != null)
				{
					this.m_lbl1 = null;
				}
				if(this.m_lbl2 != null)
				{
					this.m_lbl2 = null;
				}
			}
			// One hundredth of the message lifetime, so 25 gaps is the fade-in span and 75 gaps is
			// where fade-out starts. For a 2000 ms message the gap is 20, so it fades in over
			// 0–500 ms and fades out over 1500–2000 ms.
			float t_mgap = (float)((this.m_finishtime - this.m_starttime) / 100);
			// A zero gap is replaced by 1 so the divisions below never divide by zero.
			if(t_mgap == 0.0f)
			{
				t_mgap = 1.0f;
			}
			if((float)(bb_app.g_Millisecs()) < (float)(this.m_starttime) + 25.0f * t_mgap)
			{
				// Rises linearly during fade-in: 250 ms into a 2000 ms message gives 250/20/25 =
				// 0.5.
				this.m_alfa = ((float)(bb_app.g_Millisecs()) - (float)(this.m_starttime)) / t_mgap / 25.0f;
			}
			if((float)(bb_app.g_Millisecs()) > (float)(this.m_starttime) + 75.0f * t_mgap)
			{
				// Falls linearly during fade-out: 250 ms before the finish gives 250/20/25 = 0.5.
				// In the middle half, alfa keeps its previous value, which is then clamped to 1.
				this.m_alfa = ((float)(this.m_finishtime) - (float)(bb_app.g_Millisecs())) / t_mgap / 25.0f;
			}
			this.m_alfa = bb_various.g_ValidateMinMaxFloat(this.m_alfa, 0.0f, 1.0f);
			// Label path, used after p_InitAlert. The icon label is drawn only when the text label
			// exists.
			if(this.m_lbl1 != null)
			{
				this.m_lbl1.p_SetAlph(this.m_alfa, this.m_alfa, 1.0f);
				this.m_lbl1.p_Draw();
				if(this.m_lbl2 != null)
				{
					this.m_lbl2.p_SetAlph(this.m_alfa, this.m_alfa, 1.0f);
					this.m_lbl2.p_Draw();
				}
			}
			else
			{
				if(this.m_message.length() != 0)
				{
					// Centres the text on m_x using the width of the selected font.
					int t_xpos = this.m_x - c_TScreen.fonts[this.m_fntsize].getTxtWidth(this.m_message) / 2;
					if((float)(bb_app.g_Millisecs()) < (float)(this.m_starttime) + 25.0f * t_mgap)
					{
						// Slides in from the left: at alfa 0.5 on a 640-wide device the text sits
						// 320 pixels left of its resting place.
						t_xpos = (int)((float)(t_xpos) - (float)(bb_app.g_DeviceWidth()) * (1.0f - this.m_alfa));
					}
					else
					{
						if((float)(bb_app.g_Millisecs()) > (float)(this.m_starttime) + 75.0f * t_mgap)
						{
							// Slides out to the right by the device width times (1 - alfa).
							t_xpos = (int)((float)(t_xpos) + ((float)(bb_app.g_DeviceWidth()) - (float)(bb_app.g_DeviceWidth()) * this.m_alfa));
						}
					}
					float t_thgt = c_TScreen.fonts[this.m_fntsize].getFontHeight2();
					int t_y = this.m_y;
					bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f, 0);
					bb_graphics.g_SetAlpha(this.m_alfa * 0.75f, 0);
					// The background strip grows vertically with alfa and stays centred 5 pixels
					// above m_y. Its vertical scale is also multiplied by alfa.
					float t_h = t_thgt * 1.5f * this.m_alfa;
					bb_graphics.g_DrawImage2(GameGlobals.g_imgMessageBg.p_GetAsset(), (-c_VirtualDisplay.m_Display.m_vxoff), (float)(this.m_y) - 5.0f - t_h * 0.5f, 0.0f, GameGlobals.g_drawscl, GameGlobals.g_drawscl * this.m_alfa, 0);
					// Smaller fonts (sizes 0 and 1) are pushed down by a third of the font height.
					if(this.m_fntsize < 2)
					{
						c_TScreen.m_DrawMyText(this.m_message, t_xpos, (float)(t_y) + t_thgt * 0.33f, 1, 8, this.m_colour, this.m_alfa, this.m_fntsize);
					}
					else
					{
						c_TScreen.m_DrawMyText(this.m_message, t_xpos, t_y, 1, 8, this.m_colour, this.m_alfa, this.m_fntsize);
					}
					if(this.m_img != null)
					{
						// The icon sits just left of the text, so it slides with it.
						float t_xpos2 = (float)(t_xpos) - this.m_img.width();
						bb_graphics.g_DrawImage(this.m_img.p_GetAsset(), t_xpos2, (float)(t_y), 0);
					}
				}
			}
		}
		return false;
	}
	/**
	 * Lists the global icons that p_InitAlert may assign directly; these must survive the message.
	 */
	private boolean p_IsSharedIcon(c_ImageAsset t_img)
	{
		return t_img == GameGlobals.g_imgAchievement || t_img == GameGlobals.g_imgHeart || t_img == GameGlobals.g_imgCash || t_img == GameGlobals.g_imgBallIcon
			|| t_img == GameGlobals.g_imgNRGDrink[0];
	}
	/**
	 * Each known id maps to an icon. Some are shared globals and some are loaded from file for
	 * this message alone. An unrecognised id leaves m_img as it was.
	 */
	public final int p_InitAlert(String t_msg,String t_id,int t_duration2)
	{
		super.p_InitAlert(t_msg, t_id, t_duration2);
		if(t_id.compareTo("bottommessageachievement") == 0)
		{
			this.m_img = GameGlobals.g_imgAchievement;
		}
		else
		{
			if(t_id.compareTo("bottommessageenergy") == 0)
			{
				this.m_img = GameGlobals.g_imgHeart;
			}
			else
			{
				if(t_id.compareTo("bottommessageenergypromo") == 0)
				{
					this.m_img = GameGlobals.g_imgNRGDrink[0];
				}
				else
				{
					if(t_id.compareTo("bottommessagecash") == 0)
					{
						this.m_img = GameGlobals.g_imgCash;
					}
					else
					{
						if(t_id.compareTo("bottommessagerecord") == 0)
						{
							this.m_img = GameGlobals.g_imgBallIcon;
						}
						else
						{
							if(t_id.compareTo("bottommessageboss") == 0)
							{
								this.m_img = new c_ImageAsset().m_ImageAsset_new2(bb_various.g_LoadMyImage("Images/Icons/Boss.png",1,c_Image.m_DefaultFlags,false,2));
							}
							else
							{
								if(t_id.compareTo("bottommessageteam") == 0)
								{
									this.m_img = new c_ImageAsset().m_ImageAsset_new2(bb_various.g_LoadMyImage("Images/Icons/Team.png",1,c_Image.m_DefaultFlags,false,2));
								}
								else
								{
									if(t_id.compareTo("bottommessagefans") == 0)
									{
										this.m_img = new c_ImageAsset().m_ImageAsset_new2(bb_various.g_LoadMyImage("Images/Icons/Fans.png",1,c_Image.m_DefaultFlags,false,2));
									}
									else
									{
										if(t_id.compareTo("bottommessagesponsors") == 0)
										{
											this.m_img = new c_ImageAsset().m_ImageAsset_new2(bb_various.g_LoadMyImage("Images/Icons/Sponsors.png",1,c_Image.m_DefaultFlags,false,2));
										}
										else
										{
											if(t_id.compareTo("bottommessagekong") == 0)
											{
												this.m_img = new c_ImageAsset().m_ImageAsset_new2(bb_various.g_LoadMyImage("Images/Icons/Kong.png",1,c_Image.m_DefaultFlags,false,2));
											}
											else
											{
												if(t_id.compareTo("bottommessagepurchase") == 0)
												{
													this.m_img = GameGlobals.g_imgCash;
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Timing is set after the base init, so these values win over anything the base set.
		this.m_starttime = bb_app.g_Millisecs();
		this.m_finishtime = bb_app.g_Millisecs() + t_duration2;
		this.m_alfa = 0.0f;
		// The text label starts at 160,816 and the icon label at 16,816. The icon label receives
		// m_img, which may be null.
		this.m_lbl1 = c_TLabel.m_CreateLabel("alert", t_msg, 160, 816, 464, 128, "666666", "FFFFFF", 0.0f, 1, 1, 2, (c_ImageAsset)null, 0.0f, 0, 0, 0, 0, 0.0f);
		this.m_lbl2 = c_TLabel.m_CreateLabel("alertimg", "", 16, 816, 128, 128, "666666", "FFFFFF", 0.0f, 1, 1, 2, this.m_img, 1.0f, 0, 0, 0, 1, 0.0f);
		return 0;
	}
	/**
	 * Sets up a text-only banner centred at 320,480, starting fully opaque. It clears m_img so
	 * p_Draw draws no icon.
	 */
	public final int p_InitBanner(String t_msg,String t_id,int t_duration2)
	{
		super.p_InitBanner(t_msg, t_id, t_duration2);
		int t_size = 1;
		// Language codes above 9 use font 1, the rest use font 2. A draw scale of exactly 2 forces
		// font 1 in either case.
		if(c_TPlayer.m_opLanguage > 9)
		{
			t_size = 1;
		}
		else
		{
			t_size = 2;
		}
		if(GameGlobals.g_drawscl == 2.0f)
		{
			t_size = 1;
		}
		this.m_x = 320;
		this.m_y = 480;
		this.m_alfa = 1.0f;
		this.m_fntsize = t_size;
		this.m_img = null;
		this.m_imgScale = 1.0f;
		this.m_colour = "FFFFFF";
		return 0;
	}
}
