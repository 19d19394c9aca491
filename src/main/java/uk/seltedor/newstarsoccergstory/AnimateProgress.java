/*
 * Animates a progress bar from its previous tweak value to its current one, as a doodad under a
 * c_GelRect. While the displayed value differs from the source, each p_Update2 call first counts
 * down initDelay, then shows a highlight line at the target and an overlay fading in over delay
 * calls, then eases the displayed value toward the target while the highlight fades. Within 0.1 of
 * the target it shows a burst and hides both gadgets. A wrap value splits one change into two
 * passes across the bar's ends; p_Shelve and p_ImprintInstance reset the per-change state.
 */
package uk.seltedor.newstarsoccergstory;

class AnimateProgress extends c_Doodad
{

	String overlayRef = "";
	String highlightRef = "";
	String burstRef = "";
	/**
	 * X positions for min and max; values in between are placed by linear interpolation.
	 */
	float emptySize = 0.0f;
	float fullSize = 0.0f;
	float delay = 100.0f;
	float initDelay = 0.0f;
	int highlightPadding = 0;
	/**
	 * source is the target, sourceDisplayed the value drawn now, and sourceBefore the start of the
	 * current pass.
	 */
	c_TweakValueFloat source = null;
	c_TweakValueFloat sourceDisplayed = null;
	c_TweakValueFloat sourceBefore = null;
	/**
	 * When present, it is read into wrap at each change: positive runs to max then restarts from
	 * min, negative runs to min then from max.
	 */
	c_TweakValueFloat sourceWrap = null;
	int min = 0;
	int max = 0;

	c_GGadget overlay = null;
	c_GGadget highlight = null;
	c_GGadget burst = null;

	float progress = 0.0f;
	float currentDelay = 0.0f;
	/**
	 * Counts calls down to 0, which triggers showing the gadgets; it is then set to -1 so they
	 * appear once per change.
	 */
	float currentInitDelay = 0.0f;
	int wrap = 0;

	float finishPosX = 0.0f;
	float finishPosY = 0.0f;
	float startPosX = 0.0f;

	c_GColour highlighColour = null;
	c_GColour overlayColour = null;

	/**
	 * Looks up four tweak values sharing sourcePrefix, with the suffixes "", "_Displayed",
	 * "_Before" and "_Wrap".
	 */
	public final int setTweakValue(String sourceGroup, String sourcePrefix)
	{
		source = c_TweakValueFloat.m_Get(sourceGroup, sourcePrefix);
		sourceDisplayed = c_TweakValueFloat.m_Get(sourceGroup, sourcePrefix + "_Displayed");
		sourceBefore = c_TweakValueFloat.m_Get(sourceGroup, sourcePrefix + "_Before");
		// The wrap value is optional, so a missing one must not report an error
		boolean tmp = c_Language.m_suppressErrors;
		c_Language.m_suppressErrors = true;
		sourceWrap = c_TweakValueFloat.m_Get(sourceGroup, sourcePrefix + "_Wrap");
		c_Language.m_suppressErrors = tmp;
		return 0;
	}

	/**
	 * Builds the overlay as a durable clone of overlayRef, stretches element 0 to the parent's
	 * height and places it through updateOverlay. Nothing happens if no gadget is created.
	 */
	public final int showOverlay(c_GelRect parent)
	{
		overlay = c_GGadget.m_CreateDisposable3(overlayRef, 0, 0);
		if (overlay != null)
		{
			overlay = overlay.p_CloneDurable();
			overlayColour = new c_GColour().m_GColour_new3(255.0f, 0.0f, 0.0f, 1.0f);
			parent.p_AddLocalChild(overlay.m_root);
			bb_std_lang.as(c_GelRect.class, overlay.m_graphicalElements.p_Get2(0)).m_h = parent.m_h;
			overlay.p_SetElementHidden(0, 0);
			overlay.setElementColour2(1, overlayColour);
			overlay.p_SetElementSize(1, fullSize, parent.m_h);
			updateOverlay(parent);
		}
		return 0;
	}

	public final int showLine(c_GelRect parent)
	{
		highlight = c_GGadget.m_CreateDisposable3(highlightRef, 0, 0);
		if (highlight != null)
		{
			highlight = highlight.p_CloneDurable();
			highlighColour = new c_GColour().m_GColour_new3(255.0f, 255.0f, 255.0f, 1.0f);
			parent.p_AddLocalChild(highlight.m_root);
			// The line is inset by highlightPadding top and bottom; a 40-high parent with padding
			// 4 gives 32.
			bb_std_lang.as(c_GelRect.class, highlight.m_graphicalElements.p_Get2(0)).m_h = parent.m_h - highlightPadding * 2;
			highlight.p_SetPosition2(finishPosX, finishPosY + highlightPadding, true);
			highlight.p_SetElementHidden(0, 0);
			highlighColour.p_Set21(255.0f, 255.0f, 255.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f);
			highlight.setElementColour2(0, highlighColour);
		}
		return 0;
	}

	/**
	 * Only fades the overlay and drops the reference; the gadget stays a child until p_Update2
	 * clears the parent at the next change.
	 */
	public final int hideOverlay()
	{
		if (overlay != null && overlayColour != null)
		{
			overlayColour.m_a = 0.0f;
			overlay.setElementColour2(1, overlayColour);
			overlay = null;
		}
		return 0;
	}

	public final int hideLine()
	{
		if (highlight != null && highlighColour != null)
		{
			highlighColour.m_a = 0.0f;
			highlight.setElementColour2(0, highlighColour);
			highlight = null;
		}
		return 0;
	}

	/**
	 * Maps sourceDisplayed linearly onto emptySize..fullSize, with max expected above min; min 0,
	 * max 100, empty 0, full 200 and value 25 give X 50.
	 */
	public final int updateOverlay(c_GelRect parent)
	{
		if (overlay != null && overlayColour != null)
		{
			float posX = bb_functions.g_Lerp(emptySize, fullSize, (sourceDisplayed.m_value - min) / (max - min));
			if (posX != finishPosX)
			{
				overlay.p_SetPosition2(posX, finishPosY, true);
			}
			else
			{
				overlay.p_SetPosition2(finishPosX, finishPosY, true);
				// The end of a wrap's first pass clears wrap and the tweak value, so the next call
				// starts the second pass.
				if (wrap != 0)
				{
					if (sourceWrap != null)
					{
						sourceWrap.m_value = 0.0f;
					}
					wrap = 0;
				}
			}
			if (currentDelay > 0.0f)
			{
				// Alpha rises as the delay runs out; delay 100 with 75 left gives 0.25.
				float delta = 1.0f - (currentDelay / delay);
				// Red while the position is above the target, meaning the value is falling; green
				// otherwise.
				if (posX > finishPosX)
				{
					overlayColour.p_Set21(255.0f, 0.0f, 0.0f, delta, 0.0f, 0.0f, 0.0f, 0.0f);
				}
				else
				{
					overlayColour.p_Set21(0.0f, 255.0f, 0.0f, delta, 0.0f, 0.0f, 0.0f, 0.0f);
				}
				overlay.setElementColour2(1, overlayColour);
			}
			else
			{
				// After the delay the overlay follows the highlight's fading alpha, or keeps its
				// own alpha when there is no highlight colour.
				float alpha = highlighColour != null ? highlighColour.m_a : overlayColour.m_a;
				if (posX > finishPosX)
				{
					overlayColour.p_Set21(255.0f, 0.0f, 0.0f, alpha, 0.0f, 0.0f, 0.0f, 0.0f);
				}
				else
				{
					overlayColour.p_Set21(0.0f, 255.0f, 0.0f, alpha, 0.0f, 0.0f, 0.0f, 0.0f);
				}
				overlay.setElementColour2(1, overlayColour);
			}
			if (posX > finishPosX)
			{
				bb_std_lang.as(c_GelRect.class, overlay.m_graphicalElements.p_Get2(0)).m_w = startPosX - posX;
			}
			else
			{
				bb_std_lang.as(c_GelRect.class, overlay.m_graphicalElements.p_Get2(0)).m_w = finishPosX - posX;
			}
		}
		return 0;
	}

	public final int updateHighlight()
	{
		if (highlight != null && highlighColour != null)
		{
			// Losing 0.04 per call, a full highlight fades out in 25 calls.
			highlighColour.m_a = bb_math2.g_Clamp2(highlighColour.m_a - 0.04f, 0.0f, 1.0f);
			highlight.setElementColour2(0, highlighColour);
		}
		return 0;
	}

	/**
	 * One-off burst at the target X and the parent's vertical middle; the reference is dropped at
	 * once, so p_Shelve never shelves it.
	 */
	public final int showBurst(c_GelRect parent)
	{
		burst = c_GGadget.m_CreateDisposable3(burstRef, 0, 0);
		if (burst != null)
		{
			burst = burst.p_CloneDisposable();
			parent.p_AddLocalChild(burst.m_root);
			burst.p_SetPosition2(finishPosX, finishPosY + parent.m_h * 0.5f, true);
			burst.p_SetElementHidden(0, 0);
			burst = null;
		}
		return 0;
	}

	/**
	 * Copies configuration into the pooled instance and clears its counters and gadget references,
	 * so it starts with nothing shown.
	 */
	@Override
	public final int p_ImprintInstance()
	{
		super.p_ImprintInstance();
		AnimateProgress dst = bb_std_lang.as(AnimateProgress.class, m_instance);
		dst.overlayRef = overlayRef;
		dst.highlightRef = highlightRef;
		dst.burstRef = burstRef;
		dst.emptySize = emptySize;
		dst.fullSize = fullSize;
		dst.delay = delay;
		dst.initDelay = initDelay;
		dst.source = source;
		dst.sourceDisplayed = sourceDisplayed;
		dst.sourceBefore = sourceBefore;
		dst.sourceWrap = sourceWrap;
		dst.highlightPadding = highlightPadding;
		dst.min = min;
		dst.max = max;
		dst.overlay = null;
		dst.highlight = null;
		dst.burst = null;
		dst.progress = 0.0f;
		dst.currentDelay = 0.0f;
		dst.currentInitDelay = 0.0f;
		return 0;
	}

	@Override
	public final int p_Shelve()
	{
		// Settles _Before and _Displayed to the source value so no change stays pending. Then it
		// shelves any gadgets still held and returns fields to their defaults.
		super.p_Shelve();
		if (source != null && sourceBefore != null && sourceDisplayed != null)
		{
			sourceBefore.m_value = source.m_value;
			sourceDisplayed.m_value = source.m_value;
		}
		if (overlay != null)
		{
			overlay.shelveRoot();
			overlay = null;
		}
		if (highlight != null)
		{
			highlight.shelveRoot();
			highlight = null;
		}
		if (burst != null)
		{
			burst.shelveRoot();
			burst = null;
		}
		source = null;
		sourceBefore = null;
		sourceDisplayed = null;
		sourceWrap = null;
		wrap = 0;
		progress = 0.0f;
		currentDelay = 0.0f;
		currentInitDelay = 0.0f;
		initDelay = 0.0f;
		finishPosX = 0.0f;
		finishPosY = 0.0f;
		emptySize = 0.0f;
		fullSize = 0.0f;
		delay = 100.0f;
		return 0;
	}

	@Override
	public final int p_Update2(c_Gel parent)
	{
		if (sourceDisplayed != null && source != null && sourceBefore != null)
		{
			// Animates only while the drawn value lags the target and bit 1 of the parent's flags
			// is clear.
			if (sourceDisplayed.m_value != source.m_value && (parent.m_flags & 1) == 0)
			{
				c_GelRect wp = bb_std_lang.as(c_GelRect.class, parent);
				// Starts a change only when no wrap pass is running. After a first pass,
				// sourceBefore is min or max, so this test starts the second pass once wrap is
				// cleared.
				if (sourceBefore.m_value != source.m_value && wrap == 0)
				{
					wrap = 0;
					if (sourceWrap != null)
					{
						wrap = (int)sourceWrap.m_value;
					}
					parent.p_ClearChildren();
					if (wrap > 0)
					{
						finishPosX = fullSize;
					}
					else
					{
						if (wrap < 0)
						{
							finishPosX = emptySize;
						}
						else
						{
							finishPosX = bb_functions.g_Lerp(emptySize, fullSize, (source.m_value - min) / (max - min));
						}
					}
					startPosX = bb_functions.g_Lerp(emptySize, fullSize, (sourceBefore.m_value - min) / (max - min));
					finishPosY = 0.0f;
					sourceDisplayed.m_value = sourceBefore.m_value;
					// For wrap 1, min 0, max 100, before 80 and source 30, the first pass runs 80
					// to 100 and sets sourceBefore to 0; the second runs 0 to 30.
					if (wrap > 0)
					{
						sourceBefore.m_value = min;
					}
					else
					{
						if (wrap < 0)
						{
							sourceBefore.m_value = max;
						}
						else
						{
							sourceBefore.m_value = source.m_value;
						}
					}
					progress = 0.0f;
					currentDelay = delay;
					currentInitDelay = initDelay;
				}
				if (currentInitDelay > 0.0f)
				{
					currentInitDelay -= 1.0f;
				}
				else
				{
					if (currentDelay > 0.0f)
					{
						// Zero means initDelay has just run out, so the line and overlay are
						// created here exactly once.
						if (currentInitDelay == 0.0f)
						{
							showLine(wp);
							showOverlay(wp);
							currentInitDelay = -1.0f;
						}
						updateOverlay(wp);
						currentDelay -= 1.0f;
					}
					else
					{
						// progress rises 0.01 per call and is the lerp factor from the current
						// drawn value, so the approach speeds up and reaches the target by the
						// hundredth call.
						progress += 0.01f;
						if (progress > 1.0f)
						{
							progress = 1.0f;
						}
						if (wrap > 0)
						{
							sourceDisplayed.m_value = bb_functions.g_Lerp(sourceDisplayed.m_value, max, progress);
						}
						else
						{
							if (wrap < 0)
							{
								sourceDisplayed.m_value = bb_functions.g_Lerp(sourceDisplayed.m_value, min, progress);
							}
							else
							{
								sourceDisplayed.m_value = bb_functions.g_Lerp(sourceDisplayed.m_value, source.m_value, progress);
							}
						}
						updateHighlight();
						updateOverlay(wp);
					}
				}
				if (bb_math2.g_Abs2(source.m_value - sourceDisplayed.m_value) < 0.1f)
				{
					showBurst(wp);
					sourceDisplayed.m_value = source.m_value;
					hideLine();
					hideOverlay();
				}
			}
			else
			{
				if (highlight != null)
				{
					hideLine();
				}
				if (overlay != null)
				{
					hideOverlay();
				}
			}
		}		
		return 0;
	}

	@Override
	public final int p_Parse(String definition)
	{
		c_Phrase f = c_Phrase.m_ParseFromBuffer(null, 0).p_PopTupleContents();
		configure(f);
		return 0;
	}
	/**
	 * Pops tweak group and prefix, highlight, overlay and burst references, sizes, delays,
	 * padding, then min and max. min and max default to the source's range, so the source must
	 * resolve. Returns a new allocated instance, not this one, appended to the current gel for
	 * doodads.
	 */
	public final AnimateProgress configure(c_Phrase p)
	{
		AnimateProgress ap = Instance121.allocate();
		ap.setTweakValue(p.p_PopString(""), p.p_PopString(""));
		ap.highlightRef = p.p_PopString("");
		ap.overlayRef = p.p_PopString("");
		ap.burstRef = p.p_PopString("");
		ap.emptySize = p.p_PopFloat(0.0f);
		ap.fullSize = p.p_PopFloat(0.0f);
		ap.delay = p.p_PopFloat(0.0f);
		ap.initDelay = p.p_PopFloat(0.0f);
		ap.highlightPadding = (int)p.p_PopFloat(0.0f);
		ap.min = (int)p.p_PopFloat(ap.source.m_min);
		ap.max = (int)p.p_PopFloat(ap.source.m_max);
		ap.m_flags = c_Language.m_Flags;
		c_Doodad.m_gelForDoodads().p_AppendDoodad(ap);
		ap.p_ParseCaveats();
		p.p_Shelve();
		return ap;
	}
	static AnimateProgress pool;
	@Override
	public final c_Instantiatable p__Pool()
	{
		return pool;
	}
	@Override
	public final c_Instantiatable p__Fact()
	{
		return new AnimateProgress().m_Doodad_new();
	}
}
