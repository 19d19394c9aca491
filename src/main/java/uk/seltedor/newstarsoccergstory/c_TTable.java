/*
 * A scrollable table gadget: columns hold width, alignment, colours and an optional heading icon,
 * and rows hold per-column text, optional icons and an optional extra label button. Rows are
 * numbered from 1 everywhere, so selectedItem, flashRow and every lookup by row use that position
 * in the row list. p_Draw lays out the headings, then the visible rows, clamps the scroll offset
 * and records each drawn row's screen position in currentX/currentY. p_Update and updateActivated
 * then use those positions to turn a short tap into a selection, or a drag into a new scroll
 * offset, while myOffY eases toward myDesOffY on each update.
 */
package uk.seltedor.newstarsoccergstory;

class c_TTable extends c_TGadget
{
	/**
	 * Gap added between columns and between rows; it is static, so every table shares one value.
	 */
	static int padding = 0;
	
	/**
	 * Row height in virtual units, which is also the height of the heading strip.
	 */
	float itemHeight = 0.0f;
	String highlightColour = "";
	/**
	 * Used as a 0/1 multiplier in layout sums such as itemHeight*showHeadings, so only 0 and 1
	 * give a sensible layout.
	 */
	int showHeadings = 1;
	int dontHighlightColumn1 = 0;
	
	c_TCombo parentCombo = null;
	
	ColumnList columns = null;
	RowList items = null;
	
	/**
	 * 1-based row number of the selection; 0 means none, and p_SelectItemByText leaves -1 when
	 * nothing matches.
	 */
	int selectedItem = 0;
	
	/**
	 * Settled scroll offset in pixels from the first row; myDesOffY is the target that p_Update
	 * eases it toward.
	 */
	float myOffY = 0.0f;
	float myDesOffY = 0.0f;
	
	float touchX = 0.0f;
	float touchY = 0.0f;
	/**
	 * Live drag distance during a touch, already doubled; on release it is folded into myOffY.
	 */
	float dragY = 0.0f;

	/**
	 * flashRow is a 1-based row (0 for none), flashFreq is half a flash period in ms and flashTill
	 * is the Millisecs time when flashing stops.
	 */
	int flashRow = 0;
	String flashColour = "";
	int flashFreq = 0;
	int flashTill = 0;

	int activated = 0;// time of a touch that started on the table, 0 when inactive
	
	/**
	 * Opacity of the scroll bar: it rises by 0.25 per draw while the table is pressed and falls by
	 * 0.1 otherwise.
	 */
	float scrollAlpha = 0.0f;
	
	c_TTable()
	{
	}
	
	public static c_TTable m_CreateTable(String name, int x, int y, int h, int itemHeight, int alive, String highlightColour, float alpha, int showHeadings, c_TCombo cbo, int fontSize, int dontHighlightColumn1)
	{
		c_TTable t = (new c_TTable()).initTable();
		t.m_name = name;
		t.m_x = x; t.m_desx = x;
		t.m_y = y; t.m_desy = y;
		t.m_w = 0; t.m_h = h;
		t.itemHeight = itemHeight;
		// A zero itemHeight means two lines of the chosen font's height.
		if (itemHeight==0) t.itemHeight = c_TScreen.fonts[fontSize].getFontHeight2()*2;
		t.m_alive = alive;
		t.highlightColour = highlightColour;
		t.m_alph = alpha;
		t.showHeadings = showHeadings;
		// Font index is clamped into the range of loaded fonts before it is stored.
		t.m_fntsize = bb_various.g_ValidateMinMax(fontSize, 0, bb_std_lang.length(c_TScreen.fonts)-1);
		t.dontHighlightColumn1 = dontHighlightColumn1;
		
		t.parentCombo = cbo;
		
		// Width starts at 0 and grows as columns are added, so columns must be added before the
		// table is used for hit tests.
		t.columns = (new ColumnList()).initList();
		t.items = (new RowList()).initList();
		
		return t;
	}
	
	public final c_TTable initTable()
	{
		super.m_TGadget_new();
		
		
		return this;
	}
	
	/**
	 * Adds a new Column to the Table, with width w. Column can have its own text colour and background colour
	 * @param alignX same as text alignment: should either be 0, 1, 2 or 4.
	 */
	public final int p_AddColumn(int w, String heading, String textColour, String bgColour, int alignX)
	{
		Column c = (new Column()).initColumn();
		c.width = w;
		c.textColour = textColour;
		c.bgColour = bgColour;
		c.alignX = alignX;
		
		columns.addLast(c);
		
		// Table width is the sum of column widths plus padding between neighbours: three columns
		// of 100 with padding 2 give 100+102+102 = 304.
		this.m_w+=w;
		if (columns.count()>1 ) this.m_w+=padding;
		
		String truncated = heading;
		
		boolean containsEllipses = true;
		// A heading containing the checked sequence is kept whole; any other heading is shortened
		// only if it is wider than the column plus 2.
		if (heading.indexOf("\u00c3\u0192\u00c2\u00a2\u00c3\u2039\u00c5\u201c\u00c3\u00a2\u00e2\u201a\u00ac\u00c2\u00a6")==-1) containsEllipses = false;
		if (containsEllipses==false)
		if (c_TScreen.fonts[m_fntsize].getTxtWidth(heading)>w+2)
		{
			// shorten the heading until it fits the column
			for (int i=heading.length()-1; i>=0; i--)
			{
				// Each pass keeps the first i characters of the text, so it drops one character at
				// a time until the text is narrower than w+2, ending at the empty string if
				// nothing fits.
				truncated = bb_std_lang.slice(truncated, 0, i);
				if (c_TScreen.fonts[m_fntsize].getTxtWidth(truncated)<w+2) break;
			}
		}
		
		c.heading = truncated;
		
		return 0;
	}

	/**
	 * Adds a new Column to the Table, with width w. Column can have its own text colour and background colour
	 */
	public final int addIconColumn(int w, c_ImageAsset icon, String textColour, String bgColour, int alignX)
	{
		Column c = (new Column()).initColumn();
		c.width = w;
		c.icon = icon;
		c.textColour = textColour;
		c.bgColour = bgColour;
		c.alignX = alignX;
		
		columns.addLast(c);
		
		// Same width accounting as p_AddColumn; no heading is set here.
		this.m_w+=w;
		if (columns.count()>1 ) this.m_w+=padding;
		
		return 0;
	}
	
	/**
	 * Adds a new Item to the Table.
	 * Item can have its own text colour and background colour
	 */
	public final int p_AddItem2(String[] fields, String textColour, String bgColour)
	{
		Row r = (new Row()).init();
		
		r.fields = fields;
		r.textColour = textColour;
		r.bgColour = bgColour;
		
		// Rows are appended, so the new row's number equals the row count.
		items.addLast(r);
		
		return 0;
	}
	
	public final int addItemWithIcons(String[] fields, c_ImageAsset[] icons)
	{
		Row r = (new Row()).init();
		
		r.fields = fields;
		
		items.addLast(r);
		// The new row is last, so items.count() is its 1-based number.
		p_SetItemIcons(items.count(), icons);
		
		return 0;
	}
	
	public final int p_ClearItems()
	{
		for (RowEnumerator i = items.objectEnumerator(); i.hasNext();)
		{
			Row rw = i.nextObject();
			// Each row's icon array is emptied before the list is cleared.
			rw.icons = (c_ImageAsset[]) bb_std_lang.resize(rw.icons, 0, c_ImageAsset.class);
		}
		
		items.clear();
		
		// Selection and all scroll and drag state go back to zero so a refilled table starts at
		// the top with nothing selected.
		selectedItem = 0;
		myOffY = 0.0f;
		myDesOffY = 0.0f;
		touchX = 0.0f;
		touchY = 0.0f;
		dragY = 0.0f;
		
		return 0;
	}
	
	public final int p_CountItems()
	{
		return items.count();
	}
	
	@Override
	public final void p_Draw()
	{
		if (m_hidden!=0) return;
		
		// if not in view, don't draw
		int offX = (int)(m_x + m_xoff);
		int offY = (int)(m_y + m_yoff);
		// Culling is horizontal only, against a 640-wide virtual screen.
		if ((offX + m_w)<0 || offX>640) return;
		
		if (parentCombo!=null)
		{
			// A combo's drop-down table first paints the default background over the whole screen
			// at full opacity.
			bb_graphics.g_SetAlpha(1, 0);
			bb_graphics.g_DrawImage2(c_TScreen.defaultBg, 0, 0, 0, GameGlobals.g_drawscl, GameGlobals.g_drawscl, 0);
		}

		bb_graphics.g_SetAlpha(m_alph, 0);

		int drX = offX;
		int drY = offY;
		
		// headings
		if (showHeadings!=0)
		{
			for (ColumnEnumerator c = columns.objectEnumerator(); c.hasNext();)
			{
				Column cl = c.nextObject();
				
				// Zero-width columns are skipped without advancing drX, so they take no space.
				if (cl.width<1) continue;
				if (drX>640) break;
				
				if (cl.bgColour.length()!=0)
				{
					// Heading background is the column colour darkened by 64.
					bb_various.g_SetHexColourBrighten(cl.bgColour, -64);
					if (c_TScreen.guiGlossy==false)
					{
						bb_graphics.g_DrawRect(drX, drY, cl.width, itemHeight);
					}else{
						// Glossy mode stretches the gadget image to the cell by scaling its size
						// to cl.width by itemHeight.
						bb_graphics.g_DrawImageRect2(c_TGadget.imgGadget.p_GetAsset(),
							drX, drY,0,0,
							c_TGadget.imgGadget.width(), c_TGadget.imgGadget.height(),
							0,
							cl.width / c_TGadget.imgGadget.width(), itemHeight / c_TGadget.imgGadget.height(),
							0);
					}
				}
				
				if (cl.icon!=null)
				{
					// Heading icons start centred in the cell; alignX 1 puts the icon's left edge
					// at the cell's left and alignX 4 puts its right edge at the cell's right.
					int tx = (int)(drX + cl.width/2);
					int ty = (int)(drY + itemHeight/2);
					
					switch (cl.alignX)
					{
					case 0:
						break;
					case 1:
						tx = (int)(drX + (cl.icon.width()*GameGlobals.g_drawscl)/2);
						break;
					case 2:
						break;
					case 4:
						tx = (int)(drX + cl.width - (cl.icon.width()*GameGlobals.g_drawscl)/2);
						break;
					}
						
					bb_graphics.g_SetColor(255, 255, 255, 0);
					bb_graphics.g_DrawImage2(cl.icon.p_GetAsset(), tx, ty, 0, GameGlobals.g_drawscl, GameGlobals.g_drawscl, 0);
				}else{
					float tx; int ty = (int)(drY + itemHeight/2);
					// Only alignX 1, 2 and 4 draw heading text: 4 px in from the left, at the
					// centre, or 4 px in from the right.
					switch (cl.alignX)
					{
					case 1:
						tx = drX + 4;
						c_TScreen.m_DrawMyText(cl.heading, tx, ty, 1,2, cl.textColour, 1, m_fntsize);
						break;
					case 2:
						tx = drX + cl.width/2;
						c_TScreen.m_DrawMyText(cl.heading, tx, ty, 2,2, cl.textColour, 1, m_fntsize);
						break;
					case 4:
						tx = drX + cl.width-4;
						c_TScreen.m_DrawMyText(cl.heading, tx, ty, 4,2, cl.textColour, 1, m_fntsize);
						break;
					}
				}
					
				
				
				drX += (cl.width + padding);
			}
			drY += (itemHeight + padding);
		}
		int num = 1;
		
		
		// Clip rows to the area under the headings: the table height less the heading strip and
		// padding.
		c_VirtualDisplay.m_Display.setVScissor(offX, drY, m_w, m_h-(itemHeight*showHeadings)-padding);
		drX = offX;
		
		// Top of the first row, moved up by the settled offset plus the live drag.
		drY = (int)((int)(drY - myOffY) - dragY);
		
		float maxTop = offY + (itemHeight*showHeadings) + padding;
		// Scrolled past the top: snap to offset 0 and rebase touchY on the current touch so a
		// continuing drag starts from here.
		if (drY > maxTop) 
		{
			drY = (int)(offY + (itemHeight*showHeadings) + padding);
			myOffY = 0;
			myDesOffY = 0;
			dragY = 0;
			touchY = bb_virtualdisplay.g_VTouchY(0, false);
		}
		
		int itemsHeight = heightOfAllItems();
		
		// Bottom clamp, only when the rows are at least as tall as the table; with offY 100, m_h
		// 300, 600 px of rows and no headings, drY is held at -200 and myOffY becomes 300.
		if (itemsHeight>=m_h)
		{
			float maxBottom = offY + m_h;
			if (drY + itemsHeight < maxBottom)
			{
				drY = (int)(offY + m_h - itemsHeight);
				myOffY = offY - drY + (itemHeight*showHeadings);
				myDesOffY = myOffY;
				dragY = 0;
				touchY = bb_virtualdisplay.g_VTouchY(0, false);
			}
		}
				
		// contents
		for (RowEnumerator r = items.objectEnumerator(); r.hasNext();)
		{
			// Rows not drawn this frame are parked at (-100,-100) so updateActivated does not
			// hit-test positions left from an earlier frame.
			Row rw = r.nextObject();
			rw.currentX = -100; rw.currentY = -100;
		}
		for (RowEnumerator r = items.objectEnumerator(); r.hasNext();)
		{
			Row rw = r.nextObject();
			
			// Rows wholly above the table are skipped but still counted, so num stays equal to the
			// 1-based row number used by selectedItem and flashRow.
			if (drY+(itemHeight)+padding < offY)
			{
				drY += (itemHeight + padding);
				num += 1;
				
				continue;
			}
			
			int colNum = 0;
			drX = offX;
			rw.currentX = drX; rw.currentY = drY;
			
			for (ColumnEnumerator c = columns.objectEnumerator(); c.hasNext();)
			{
				colNum+=1;
				
				Column cl = c.nextObject();
				
				if (cl.width<1) continue;
				if (drX>640) break;
				
				bb_graphics.g_SetAlpha(m_alph, 0);
				String bgCol = rw.bgColour;
				if (bgCol.length()==0) bgCol = cl.bgColour;
				// Flashing: off = now mod 2*flashFreq, and flashColour is used when off >
				// flashFreq; with flashFreq 200 the row shows its normal colour for 0–200 and
				// flashes for 201–399.
				if (flashRow==num)
				{
					if (bb_app.g_Millisecs() > flashTill)
					{
						flashRow = 0;
					}else{
						int off = bb_app.g_Millisecs() % (flashFreq*2);
						if (off>flashFreq) bgCol = flashColour;
					}
				}	
				// The selected row is filled with highlightColour in every cell, except that
				// column 1 is left out when dontHighlightColumn1 is set and there is more than one
				// column; with a single column and the flag set, nothing is highlighted.
				if (num==selectedItem && ((columns.count()>1 && colNum>1) || dontHighlightColumn1==0))
				{
					bb_various.g_SetHexColour(highlightColour);
					if (c_TScreen.guiGlossy==false)
					{
						bb_graphics.g_DrawRect(drX, drY, cl.width, itemHeight);
					}else{
						bb_graphics.g_DrawImageRect2(c_TGadget.imgGadget.p_GetAsset(),
							drX, drY,0,0,
							c_TGadget.imgGadget.width(), c_TGadget.imgGadget.height(),
							0,
							cl.width / c_TGadget.imgGadget.width(), itemHeight / c_TGadget.imgGadget.height(),
							0);
					}
				}else{
					if (bgCol.length()!=0)
					{
						bb_various.g_SetHexColour(bgCol);
						if (c_TScreen.guiGlossy==false)
						{
							bb_graphics.g_DrawRect(drX, drY, cl.width, itemHeight);
						}else{
							bb_graphics.g_DrawImageRect2(c_TGadget.imgGadget.p_GetAsset(),
								drX, drY,0,0,
								c_TGadget.imgGadget.width(), c_TGadget.imgGadget.height(),
								0,
								cl.width / c_TGadget.imgGadget.width(), itemHeight / c_TGadget.imgGadget.height(),
								0);
						}
					}
				}
				
				// A row's own text colour, when not empty, overrides the column's, as for the
				// background.
				String txtCol = rw.textColour;
				if (txtCol.length()==0) txtCol = cl.textColour;
				
				bb_various.g_SetHexColour(txtCol);
				
				// Zero-based index of this column into the row's fields and icons arrays.
				int iconNum = colNum-1;
				// an icon in this cell takes precedence over plain text
				if (iconNum < bb_std_lang.length(rw.icons) && rw.icons[iconNum] != null)
				{
					bb_graphics.g_SetColor(255, 255, 255, 0);
					
					// With empty field text the icon is drawn alone: alignX 0 at the cell's
					// top-left, 1 at its centre, 2 near its right edge.
					if (rw.fields[iconNum].length()==0)
					{
						// draw the icon
						if (rw.icons[iconNum]!=null && rw.icons[iconNum].p_GetAsset()!=null)
						{
							switch (cl.alignX)
							{
							case 0:
								bb_graphics.g_DrawImage2(rw.icons[iconNum].p_GetAsset(), drX, drY,0,GameGlobals.g_drawscl,GameGlobals.g_drawscl,0);						
								break;
							case 1:
								bb_graphics.g_DrawImage2(rw.icons[iconNum].p_GetAsset(), drX+cl.width/2, drY+itemHeight/2,0,GameGlobals.g_drawscl,GameGlobals.g_drawscl,0);						
								break;
							case 2:
								bb_graphics.g_DrawImage2(rw.icons[iconNum].p_GetAsset(), drX-2+cl.width-rw.icons[iconNum].width()/2, drY+itemHeight/2,0,GameGlobals.g_drawscl,GameGlobals.g_drawscl,0);						
								break;
							}
						}
					}else{
						int tx, ty;
						tx = (int)(drX + cl.width/2); ty = (int)(drY + itemHeight/2);
						switch (cl.alignX)
						{
						case 0:
							break;
						case 1:
							break;
						case 2:
							tx = (int)(drX -2 + cl.width - ((rw.icons[iconNum].width()*GameGlobals.g_drawscl)/2));
							break;
						}
						
						int iconWidth = (int)((rw.icons[iconNum].width()*GameGlobals.g_drawscl) + c_TScreen.fonts[m_fntsize].getTxtWidth(rw.fields[iconNum]) + 8);
						// Icon and text are centred as one group of total width iconWidth, with tx
						// as the icon's centre.
						tx = (int)(drX + cl.width/2 - iconWidth/2 + (rw.icons[iconNum].width()*GameGlobals.g_drawscl)/2);
						
						// Text is drawn centred, so textX is its middle; with the cell at 0 and
						// 200 wide, a 20 px icon and 60 px text give iconWidth 88, tx 66 and textX
						// 114, spanning 56 to 144 with an 8 px gap.
						int textX = (int)(tx + (rw.icons[iconNum].width()*GameGlobals.g_drawscl)/2 + c_TScreen.fonts[m_fntsize].getTxtWidth(rw.fields[iconNum])/2 + 8);
						if (rw.icons[iconNum]!=null && rw.icons[iconNum].p_GetAsset()!=null)
						{
							bb_graphics.g_DrawImage2(rw.icons[iconNum].p_GetAsset(), tx, ty,0,GameGlobals.g_drawscl,GameGlobals.g_drawscl,0);						
						}
						c_TScreen.m_DrawMyText(rw.fields[iconNum], textX, ty, 2,2, txtCol, cl.alpha, m_fntsize);
					}
					
				}else if (iconNum < bb_std_lang.length(rw.fields) && rw.fields[iconNum].length()!=0)
				{
					float tx; int ty;
					ty = (int)(drY + itemHeight/2);
					
					// The field is split into lines for the width cl.width+12; several lines are
					// drawn only when two of them fit in the row height.
					c_List sl = p_GetTextLines(rw.fields[iconNum], (int)(cl.width + 12));
					float lineHeight = c_TScreen.fonts[m_fntsize].getFontHeight2()*0.9f;
					if (sl!=null && sl.count()>1 && lineHeight*2<itemHeight)
					{
						// Lines are centred on the row's middle: three lines of height 18 start at
						// ty-18, then ty, then ty+18.
						int lineY = (int)(ty - ((sl.count()-1)*lineHeight)/2);
						for (c_Enumerator18 e = sl.p_ObjectEnumerator(); e.hasNext();)
						{
							String s = e.nextObject();
							tx = drX + 4;
							switch (cl.alignX)
							{
							// Row cells map alignX 0 to left, 1 to centre and 2 to right, unlike
							// the heading's 1, 2 and 4.
							case 0:
								c_TScreen.m_DrawMyText(s, tx, lineY, 1,2, txtCol, cl.alpha, m_fntsize);
								break;
							case 1:
								tx = drX + cl.width/2;
								c_TScreen.m_DrawMyText(s, tx, lineY, 2,2, txtCol, cl.alpha, m_fntsize);
								break;
							case 2:
								tx = drX + cl.width-4;
								c_TScreen.m_DrawMyText(s, tx, lineY, 4,2, txtCol, cl.alpha, m_fntsize);
								break;
							}
							lineY += lineHeight;
						}
					}else{
						tx = drX + 4;
						switch (cl.alignX)
						{
						case 0:
							c_TScreen.m_DrawMyText(rw.fields[iconNum], tx, ty, 1,2, txtCol, cl.alpha, m_fntsize);
							break;
						case 1:
							tx = drX + cl.width/2;
							c_TScreen.m_DrawMyText(rw.fields[iconNum], tx, ty, 2,2, txtCol, cl.alpha, m_fntsize);
							break;
						case 2:
							tx = drX + cl.width-4;
							c_TScreen.m_DrawMyText(rw.fields[iconNum], tx, ty, 4,2, txtCol, cl.alpha, m_fntsize);
							break;						
						}
					}
									
				}
				
				if (rw.extraLabel!=null)
				{
					// The label is placed so that its vertical centre sits on the row's top edge.
					rw.extraLabel.m_y = rw.currentY - rw.extraLabel.m_h/2;
					rw.extraLabel.p_Draw();
				}
				
				drX += (cl.width + padding);
			}
			drY += (itemHeight + padding);
			num += 1;
			// Stop once a row starts below the table's bottom.
			if (drY>offY+m_h+(itemHeight*showHeadings)) break;
		}

		if (c_TScreen.mouseDown!=0 && p_MouseOver()!=0)
		{
			if (scrollAlpha < 1.0f) scrollAlpha += 0.25f;
		}else{
			if (scrollAlpha > 0.0f) scrollAlpha -= 0.1f;
		}
		
		itemsHeight = heightOfAllItems();
		// Height of the rows area under the headings.
		float vH = m_h - itemHeight*showHeadings;
		if (itemsHeight>vH)
		{
			// Thumb size and position are scaled by vH/itemsHeight: with vH 300 and 600 px of rows
			// the thumb is 150 high and moves half as far as the content.
			float scrollHeight = vH*(vH/itemsHeight);
			float scrollTop = (myOffY+dragY)*(vH/itemsHeight);
			
			bb_graphics.g_SetColor(0,0,0,0);
			bb_graphics.g_SetAlpha(0.5f, 0);
			
			float scX = offX + m_w/2;
			// The arrow near the bottom shows once scrolled away from the top; the arrow near the
			// top shows while the thumb is not yet at the end.
			if (scrollTop>0) bb_graphics.g_DrawImage2(m_imgArrow.p_GetAsset(), scX, offY+m_h-16, 180, GameGlobals.g_drawscl*0.5f, GameGlobals.g_drawscl*0.5f, 0);
			if (scrollTop<vH-scrollHeight-itemHeight*0.5f*(vH/itemsHeight)) bb_graphics.g_DrawImage2(m_imgArrow.p_GetAsset(), scX, offY+16+(itemHeight*showHeadings), 0, GameGlobals.g_drawscl*0.5f, GameGlobals.g_drawscl*0.5f, 0);
			
			if (scrollAlpha>0)
			{
				float sTop = scrollTop + (offY + itemHeight*showHeadings);
				bb_graphics.g_SetAlpha(0.5f*scrollAlpha, 0);
				bb_graphics.g_SetColor(0, 0, 0, 0);
				// A 16 px dark track on the left edge, with a white thumb inset by 4 px.
				bb_graphics.g_DrawRect(offX, offY + itemHeight*showHeadings, 16, vH);
				bb_graphics.g_SetColor(255, 255, 255, 0);
				bb_graphics.g_DrawRect(offX+4, sTop+4, 8, scrollHeight-8);
			}
			
			bb_graphics.g_SetAlpha(1.0f, 0);
			bb_graphics.g_SetColor(255, 255, 255, 0);
		}
		
		c_VirtualDisplay.m_Display.unsetVScissor();
	}
	
	public final int flashItem(int row, String c, int freq, int duration)
	{
		flashRow = row;
		flashColour = c;
		flashFreq = freq;
		// duration is in ms from now; freq is half the flash period.
		flashTill = bb_app.g_Millisecs() + duration;
		
		return 0;
	}
	
	public final int getColumnWidth(int column)
	{
		// Zero-based column index; returns 0 when the index is out of range.
		int a = 0;
		for (ColumnEnumerator c = columns.objectEnumerator(); c.hasNext();)
		{
			Column cl = c.nextObject();
			if (a==column) return (int)cl.width;
			
			a+=1;
		}
		return 0;
	}
	
	public final int heightOfAllItems()
	{
		// With 10 rows of height 24 and padding 0 this gives 240; the result is truncated to int.
		return (int)(items.count()*(itemHeight +padding));
	}
	
	public final int p_GetSelectedItem()
	{
		return selectedItem;
	}
	
	public final String p_GetSelectedText(int field)
	{
		String selectedText = "";
		// Rows are 1-based and field is zero-based; a missing row, a missing field or empty text
		// all give "".
		int item = 1;
		for (RowEnumerator r = items.objectEnumerator(); r.hasNext();)
		{
			Row it = r.nextObject();
			if (item==selectedItem && bb_std_lang.length(it.fields)>field && it.fields[field].length()!=0)
			{
				selectedText = it.fields[field];
				
				return selectedText;
			}
			
			item+=1;
		}
		return "";
	}
	
	public final String p_GetTextByRow(int rowNum, int field)
	{
		String selectedText = "";
		// Same lookup as p_GetSelectedText, but for any row number.
		int item = 1;
		for (RowEnumerator r = items.objectEnumerator(); r.hasNext();)
		{
			Row it = r.nextObject();
			if (item==rowNum && bb_std_lang.length(it.fields)>field && it.fields[field].length()!=0)
			{
				selectedText = it.fields[field];
				
				return selectedText;
			}
			
			item+=1;
		}
		return "";
	}
	
	@Override
	public final int p_Hit()
	{
		return 0;
	}
	
	public final int p_SelectItemByRow(int num)
	{
		selectedItem = num;
		
		// No range check; p_ShowItem scrolls so this row is at the top, snapping at once.
		p_ShowItem(selectedItem, true);
		
		return 0;
	}

	public final int p_SelectItemByText(String text, int field)
	{
		// Stays -1 unless a row matches; the first row whose field equals text exactly
		// (case-sensitive) is selected.
		selectedItem = -1;
		
		int itemNum = 1;
		for (RowEnumerator r = items.objectEnumerator(); r.hasNext();)
		{
			Row i = r.nextObject();
			if (field<bb_std_lang.length(i.fields))
			{
				if (i.fields[field].compareTo(text)==0)
				{
					p_SelectItemByRow(itemNum);
					
					break;
				}
			}
			itemNum+=1;
		}
		
		return 0;
	}
	
	public final int setColumnAlpha(int columnNum, float alpha)
	{
		// Zero-based column index; an out-of-range index changes nothing.
		int a = 0;
		
		for (ColumnEnumerator c = columns.objectEnumerator(); c.hasNext();)
		{
			Column cl = c.nextObject();
			if (a==columnNum)
			{
				cl.alpha = alpha;
			}
			a+=1;
		}
		
		return 0;
	}

	public final int p_SetColumnHeading(int columnNum, String text)
	{
		int a = 0;
		
		for (ColumnEnumerator c = columns.objectEnumerator(); c.hasNext();)
		{
			Column cl = c.nextObject();
			if (a==columnNum)
			{
				cl.heading = text;
			}
			a+=1;
		}
		
		return 0;
	}

	public final int setColumnIcon(int columnNum, c_ImageAsset icon)
	{
		int a = 0;
		
		for (ColumnEnumerator c = columns.objectEnumerator(); c.hasNext();)
		{
			Column cl = c.nextObject();
			if (a==columnNum)
			{
				cl.icon = icon;
			}
			a+=1;
		}
		
		return 0;
	}
	
	public final int p_SetItemFields(int itemNum, String[] fields)
	{
		// 1-based row number; an out-of-range number changes nothing.
		int num = 1;
		for (RowEnumerator r = items.objectEnumerator(); r.hasNext();)
		{
			Row rw = r.nextObject();
			if (num==itemNum)
			{
				rw.fields = fields;
				
				break;
			}
			num += 1;
		}
		return 0;
	}
	
	public final int p_SetItemIcons(int itemNum, c_ImageAsset[] icons)
	{
		int num = 1;
		for (RowEnumerator r = items.objectEnumerator(); r.hasNext();)
		{
			Row rw = r.nextObject();
			if (num==itemNum)
			{
				rw.icons = icons;
				break;
			}
			num += 1;
		}
		
		return 0;
	}
	
	public final int p_SetRowColour(int itemNum, String colour)
	{
		int num = 1;
		for (RowEnumerator r = items.objectEnumerator(); r.hasNext();)
		{
			Row rw = r.nextObject();
			if (num==itemNum)
			{
				rw.bgColour = colour;
				break;
			}
			num += 1;
		}
		
		return 0;
	}
	
	public final int setRowColoursAll(String colour)
	{
		for (RowEnumerator r = items.objectEnumerator(); r.hasNext();)
		{
			r.nextObject().bgColour = colour;
		}
		
		return 0;
	}
	
	public final int p_SetRowExtraLabel(int itemNum, int ofColumn, String text, c_ImageAsset icon, String group)
	{
		int num = 1;
		for (RowEnumerator r = items.objectEnumerator(); r.hasNext();)
		{
			Row rw = r.nextObject();
			if (num==itemNum)
			{
				// The button is named from the table name and row number and sized from the icon
				// image scaled by g_drawscl, so icon must not be null; its y is reset on every
				// draw.
				rw.extraLabel = c_TButton.m_CreateButton(this.m_name + ".help.row" + String.valueOf(num) , text, ofColumn, 0, (int)(icon.p_GetAsset().p_Width()*GameGlobals.g_drawscl), (int)(icon.p_GetAsset().p_Height()*GameGlobals.g_drawscl), 0, 0, group, "FFFFFF", null, "", 1, 1, "", icon, false);
				break;
			}
			num += 1;
		}
		
		return 0;
	}
	
	public final int p_ShowItem(int item, boolean snap)
	{
		if (item<1) item = 1;
		// Scrolling is a no-op when all rows fit inside the table height.
		if (heightOfAllItems() < m_h) return 0;// don't do anything, can't scroll
		
		if (snap)
		{
			// The offset puts the row's top at the top of the rows area: row 5 with height 24 and
			// padding 0 gives 96.
			myOffY = (item-1)*(itemHeight+padding);
			myDesOffY = myOffY;
		}else{
			myDesOffY = (item-1)*(itemHeight+padding);
		}
		
		return 0;
	}
	
	@Override
	public final void p_Update()
	{
		super.p_Update();
		
		// scroll
		if (myOffY != myDesOffY) myOffY += (myDesOffY - myOffY)*0.02f;
		
		// move table
		if (m_desx != m_x) m_x += (m_desx - m_x)*0.1f;
		if (m_desy != m_y) m_y += (m_desy - m_y)*0.1f;
				
		if (m_hidden==0 && m_alive!=0)
		{
			// mouse down on table
			if (activated==0 && c_TScreen.mouseDown>0 && bb_virtualdisplay.g_VTouchX(0, false)>m_x && bb_virtualdisplay.g_VTouchX(0, false)<m_x+m_w && bb_virtualdisplay.g_VTouchY(0, false)>m_y && bb_virtualdisplay.g_VTouchY(0, false)<m_y+m_h)
			{
				activated = bb_app.g_Millisecs();
				
				touchX = bb_virtualdisplay.g_VTouchX(0, false);
				touchY = bb_virtualdisplay.g_VTouchY(0, false);
			}
			if (activated!=0)
			{
				updateActivated();
			}
		}
	}
	
	public final int updateActivated()
	{
		if (c_TScreen.mouseDown>0)
		{
			if (heightOfAllItems() < m_h) return 0;// can't scroll
			
			// While held, the drag is twice the finger's travel: moving up 30 px gives dragY 60,
			// scrolling the content 60 px.
			dragY = touchY - bb_virtualdisplay.g_VTouchY (0, false);
			dragY *= 2.0f;
		}else{
			int itemNum = 1;
			// On release within 250 ms of the press, the touch is treated as a tap and hit-tested
			// against the row positions recorded by the last p_Draw.
			if (m_alive!=0 && bb_app.g_Millisecs() < activated + 250)
			{
				for (RowEnumerator r = items.objectEnumerator(); r.hasNext();)
				{
					Row i = r.nextObject();
					if (bb_virtualdisplay.g_VTouchX(0, false) > i.currentX && bb_virtualdisplay.g_VTouchX(0, false) < i.currentX + m_w && bb_virtualdisplay.g_VTouchY(0, false) > i.currentY && bb_virtualdisplay.g_VTouchY(0, false) < i.currentY + (itemHeight+padding))
					{
						// clicked on this item
						bb_various.g_PlayMySound(c_TScreen.clickSound, 1, 0, 1, 1, true);
						activated = 0;
						
						selectedItem = itemNum;
						
						// A combo drop-down is told which row was chosen.
						if (parentCombo!=null) parentCombo.p_Deactivate(selectedItem);
						
						return 0;
					}
					itemNum+=1;
				}
			}
			activated = 0;
			// Otherwise the drag is committed, and myDesOffY is matched so that easing does not
			// pull the offset back.
			myOffY += dragY;
			myDesOffY = myOffY;
			
			dragY = 0.0f;
		}
		
		return 0;
	}
	
}
