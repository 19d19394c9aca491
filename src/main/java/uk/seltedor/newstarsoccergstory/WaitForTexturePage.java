/*
 * A page-turn state that waits until the "PageRtoTexture" screen reports its texture as set, then
 * hands control to a drag-turning 3D page. init clears that flag, pauses the current page and
 * copies either the game screen (forward) or the backward preload page into "PageRtoTexture".
 * p_Pump3 polls the flag and returns this until it is set. After that it clears the intermediate
 * screens and settles the next page. It then returns a c_DragTurningPage3D that has already been
 * pumped once.
 */
package uk.seltedor.newstarsoccergstory;

class WaitForTexturePage extends c_BasePage
{
	boolean forward;
	boolean allowDrag;
	/**
	 * When non-null, this page replaces the one chosen by the book engine, whichever way the page
	 * turns.
	 */
	c_BasePage forceNextPage;
	c_BasePage nextPage;
	
	WaitForTexturePage()
	{
		 forward = false;
		 allowDrag = false;
		 forceNextPage = null;
		 nextPage = null;
	}
	
	public final WaitForTexturePage init(boolean forward2, boolean allowDrag2, boolean resetTwks, c_BasePage preloadThisPage) {
		super.m_BasePage_new();
		forward = forward2;
		allowDrag = allowDrag2;
		forceNextPage = preloadThisPage;
		m_type = 2;
		// The flag is reset before copying so that p_Pump3 waits for this copy to produce a
		// texture.
		c_GShell.m_shellSettings.p_Get("PageRtoTexture").m_TextureSet = false;
		TScreen_BookEngine.pauseCurrentPage();
		if(forward){
			c_GShell.m_CopyScreens("GameScreen", "PageRtoTexture");
		}else{
			// Backward turns choose the next page here, using direction -1. Forward turns wait
			// until p_Pump3 sees the texture set.
			nextPage = TScreen_BookEngine.getNextPage(-1, true);
			if(forceNextPage != null){
				nextPage = forceNextPage;
			}
			c_GShell.m_CopyScreens("BackwardPreloadPage", "PageRtoTexture");
		}
		if(resetTwks){
			GameGlobals.g_twk_PageTurnColourLerp.m_value = 0.0F;
			GameGlobals.g_twk_RenderPitch.m_value = 1.0F;
		}
		if(!forward){
			// Record targets to twks
			c_TweakCache.m_SetRtoTValueTweaksFromNextVals();
			c_GShell.m_SetActive("PrePageTtoTexture", "PreRtoTexture", false, true);
			c_GShell.m_SetActive("PostPageRtoTexture", "PostRtoTexture", false, true);
		}
		return this;
	}
	public final WaitForTexturePage init2()
	{
		super.m_BasePage_new();
		return this;
	}
	
	@Override
	public final c_BasePage p_Pump3() {
		bb_std_lang.print("Reading Page Wait for Texture Pump");
		if(c_GShell.m_shellSettings.p_Get("PageRtoTexture").m_TextureSet){
			bb_std_lang.print("Texture Set");
			if(forward){
				c_GShell.m_shellMap.p_Get("GameScreen").p_Clear();
				nextPage = TScreen_BookEngine.getNextPage(1, true);
				if(forceNextPage != null){
					nextPage = forceNextPage;
				}
				c_GShell.m_CopyScreens("ForwardPreloadPage", "GameScreen");
				c_GShell.m_shellMap.p_Get("ForwardPreloadPage").p_Clear();
				if(allowDrag){
					c_GShell.m_shellMap.p_Get("TurningPageSetup").p_Clear();
					c_GShell.m_CopyScreens("PageRtoTexture", "TurningPageSetup");
				}
			}
			c_GShell.m_shellMap.p_Get("PageRtoTexture").p_Clear();
			c_GShell.m_shellMap.p_Get("PrePageTtoTexture").p_Clear();
			c_GShell.m_shellMap.p_Get("PostPageRtoTexture").p_Clear();
			// Crowd ambience is loaded only when heading to a type-4 page and only if it is not
			// already loaded.
			if(nextPage.m_type == 4 && c_TMatch.m_sndCrowdAmbience == null){
				c_TMatch.m_LoadCrowdAmbience(100);
			}
			c_DragTurningPage3D dragPage = new c_DragTurningPage3D().m_DragTurningPage3D_new(forward, allowDrag, nextPage);
			// The new page is pumped straight away, so its first update runs in the same call that
			// creates it.
			dragPage.p_Pump3();
			return dragPage;
		}
		return this;
	}
	
}
