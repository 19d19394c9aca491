/*
 * Keeps named stacks of screens ("shells") and draws them. Each shell name maps to a stack in
 * m_shellMap whose top is the active screen. Pushing clones a matching template from
 * GScreen.screenList, or creates one, and places the clone on top. Push and Pop both refresh the
 * atlas manager and rebuild the debug panel from the new top screen's tweak categories.
 * m_RenderAll walks m_shellList in order and draws each shell's top screen to the display or to
 * that shell's render-to-texture image, then draws the "DebugPanel" shell and processes queued
 * touch packets. A shell must be registered in the map, settings and list before it is pushed to
 * or rendered, since several lookups are not null-checked.
 */
package uk.seltedor.newstarsoccergstory;

class c_GShell
{
	/**
	 * Shell name to its stack of screens; the top entry is the screen that renders and gets
	 * onRevealed/OnActive.
	 */
	static c_StringMap2 m_shellMap;
	/**
	 * Per-shell visibility, clipping and render target, read under the same name as m_shellMap.
	 */
	static c_StringMap4 m_shellSettings;
	/**
	 * Order in which m_RenderAll draws the shells; later shells draw over earlier ones on the same
	 * target.
	 */
	static c_List m_shellList;
	/**
	 * Shell used by the overloads that take no shell name.
	 */
	static String m_defaultGShell;
	static int m_updateRate;
	/**
	 * Together with m_devMode, makes every m_Push reload the screen template.
	 */
	static boolean m_reparseOnResume;
	/**
	 * Advanced by one every fifth m_RenderAll call, and set back to -1 when m_packetsProcessed has
	 * not risen above it by the end of the frame.
	 */
	static int m_packetToRender;
	static int m_packetToRenderDelay;
	static int m_packetsProcessed;
	/**
	 * Image being drawn into by m_Render, or null while drawing to the display.
	 */
	static c_GImage m_currentRenderTarget;
	static boolean m_devMode;
	/**
	 * Pops one screen at a time so each is shelved and the one beneath is revealed in turn; an
	 * unknown name does nothing, and the result is always 0.
	 */
	public static int m_ClearShell(String shellname){
		c_Stack11 local_stack=m_shellMap.p_Get(shellname);
		if(local_stack!=null){
			while(local_stack.p_Length2()>0){
				m_Pop(shellname);
			}
		}
		return 0;
	}
	/**
	 * Pushes the screens of oldshell onto newshell in index order, leaving newshell's existing
	 * entries beneath them; both shells must exist in the map.
	 */
	public static void m_CopyScreens(String oldshell,String newshell){
		int local_index=0;
		// The length is re-read on every pass rather than cached before the loop.
		while(local_index<m_shellMap.p_Get(oldshell).p_Length2()){
			int local_current=local_index;
			local_index=local_index+1;
			m_shellMap.p_Get(newshell).p_Push31(m_shellMap.p_Get(oldshell).p_Get2(local_current));
		}
	}
	/**
	 * Returns null for an unknown shell or an empty stack.
	 */
	public static GScreen m_GetCurrent(String shellname){
		c_Stack11 local_shell=m_shellMap.p_Get(shellname);
		GScreen local_screen=null;
		if(local_shell!=null && local_shell.p_Length2()!=0){
			local_screen=local_shell.p_Top();
		}
		return local_screen;
	}
	public static GScreen m_GetCurrent2(){
		return m_GetCurrent(m_defaultGShell);
	}
	/**
	 * Returns the newly exposed top screen, or null when the shell is unknown or the stack is
	 * empty before or after the pop.
	 */
	public static GScreen m_Pop(String shellname){
		c_Stack11 local_stack=m_shellMap.p_Get(shellname);
		GScreen local_screen=null;
		if(local_stack==null){
			bb_std_lang.error("ERROR: shell "+shellname+" not found!");
		}else{
			if(local_stack.p_Length2()>0){
				// The top screen is shelved before it is removed, so it is still the stack's top
				// while p_Shelve runs.
				local_stack.p_Top().p_Shelve();
				local_stack.p_Pop();
				c_AtlasManager.m_Refresh();
				// The panel is emptied even when nothing is left to reveal, so it never keeps the
				// removed screen's categories.
				c_DebugPanel.m_Clear();
				if(local_stack.p_Length2()>0){
					c_Enumerator3 local_categories=local_stack.p_Top().relevantTweakCategories.p_ObjectEnumerator();
					while(local_categories.p_HasNext()){
						c_TweakCategory local_tc=local_categories.p_NextObject();
						bb_std_lang.print("Adding Category to Debug Panel: "+local_tc.m_name);
						c_DebugPanel.m_PopulateCategory(local_tc);
					}
					local_stack.p_Top().onRevealed();
					local_screen=local_stack.p_Top();
				}
			}
		}
		return local_screen;
	}
	public static GScreen m_Pop2(){
		return m_Pop(m_defaultGShell);
	}
	/**
	 * Clears every shell first, so each screen is shelved through m_Pop. Then any template still
	 * in GScreen.screenList with shelf state 0 is shelved, and the list is emptied.
	 */
	public static void m_Purge(){
		c_KeyEnumerator2 local_keys=m_shellMap.p_Keys().p_ObjectEnumerator();
		while(local_keys.p_HasNext()){
			String local_shell=local_keys.p_NextObject();
			m_ClearShell(local_shell);
		}
		bb_std_lang.print("Purging screen list.");
		if(GScreen.screenList!=null){
			ScreenEnumerator local_screens=GScreen.screenList.objectEnumerator();
			while(local_screens.hasNext()){
				GScreen local_screen=local_screens.nextObject();
				// True only when m_shelfstate is 0.
				if((((local_screen.m_shelfstate==0)?1:0)&1)!=0){
					local_screen.p_Shelve();
				}
			}
			GScreen.screenList.clear();
		}
	}
	/**
	 * Names are matched exactly, and the first template in the list with that name wins. The
	 * pushed screen is the result of p_Clone. If no template matches, GScreen.createScreen is
	 * tried. The result is null only when creation also fails.
	 */
	public static GScreen m_Push(String shellname,String screenname,boolean forcereload,boolean profiling_changescreen){
		GScreen local_screen=null;
		// In dev mode with reparse-on-resume set, every push reloads the template.
		if(m_reparseOnResume && m_devMode){
			forcereload=true;
		}
		bb_std_lang.print("SETTING ACTIVE: "+screenname);
		// Tells the four subsystems that the screen changed before the new one is pushed.
		if(profiling_changescreen){
			GelEmbed.screenChanged();
			c_Gel.m_ScreenChanged();
			c_Profiling.m_ScreenChanged();
			c_GelStatic.m_ScreenChanged();
		}
		ScreenEnumerator local_screens=GScreen.screenList.objectEnumerator();
		while(local_screens.hasNext()){
			GScreen local_n=local_screens.nextObject();
			int local_compare=screenname.compareTo(local_n.name);
			if(local_compare==0){
				// Custom screens are never reloaded, even when a reload is forced.
				if(forcereload && !local_n.custom){
					local_n.load();
				}
				local_screen=bb_std_lang.as(GScreen.class,local_n.p_Clone());
				if(local_screen!=null){
					// The shell must already exist in m_shellMap; its stack is dereferenced
					// without a check.
					m_shellMap.p_Get(shellname).p_Push31(local_screen);
					c_AtlasManager.m_Refresh();
					c_DebugPanel.m_Clear();
					c_Enumerator3 local_categories=local_screen.relevantTweakCategories.p_ObjectEnumerator();
					while(local_categories.p_HasNext()){
						c_TweakCategory local_tc=local_categories.p_NextObject();
						bb_std_lang.print("Adding Category to Debug Panel: "+local_tc.m_name);
						c_DebugPanel.m_PopulateCategory(local_tc);
					}
				}
				local_screen.p_OnActive();
				return local_screen;
			}
		}
		// No loaded screen matched the name, so try to create one
		GScreen local_s=GScreen.createScreen(screenname,screenname,null);
		if(local_s!=null){
			local_screen=bb_std_lang.as(GScreen.class,local_s.p_Clone());
			m_shellMap.p_Get(shellname).p_Push31(local_screen);
			c_AtlasManager.m_Refresh();
			c_DebugPanel.m_Clear();
			c_Enumerator3 local_categories=local_screen.relevantTweakCategories.p_ObjectEnumerator();
			while(local_categories.p_HasNext()){
				c_TweakCategory local_tc=local_categories.p_NextObject();
				bb_std_lang.print("Adding Category to Debug Panel: "+local_tc.m_name);
				c_DebugPanel.m_PopulateCategory(local_tc);
			}
			local_screen.p_OnActive();
		}else{
			bb_std_lang.print("CURRENT AGUISCREEN = NULL");
		}
		return local_screen;
	}
	public static GScreen m_Push2(String screenname,boolean forcereload,boolean profiling_changescreen){
		return m_Push(m_defaultGShell,screenname,forcereload,profiling_changescreen);
	}
	/**
	 * Adds each shell's render-target image to the atlas database under its refname; shells
	 * without a target are skipped.
	 */
	public static void m_RegisterRenderToTextureImages(){
		c_Node6 local_node=m_shellSettings.p_FirstNode();
		while(local_node!=null){
			c_GShellSettings local_s=local_node.p_Value();
			// The node is advanced before the value is used, so the walk does not depend on the
			// current node afterwards.
			local_node=local_node.p_NextNode();
			if(local_s.m_renderToTextureImage!=null){
				c_AtlasManager.m_database.p_Set6(local_s.m_renderToTextureImage.m_refname,local_s.m_renderToTextureImage);
			}
		}
	}
	/**
	 * Draws only the top screen of the shell. Settings must exist for the name, since m_Visible is
	 * read unchecked. A shell with a render target is drawn into that image's FBO; otherwise the
	 * FBO is unbound and drawing goes to the display. The result is always 0.
	 */
	public static int m_Render(String shellname){
		c_Stack11 local_stack=m_shellMap.p_Get(shellname);
		c_GShellSettings local_gs=m_shellSettings.p_Get(shellname);
		if(local_gs.m_Visible!=0){
			if(local_gs.m_ConstrainToVirtualScreen){
				c_GelClip.m_FullScreen();
			}else{
				c_GelClip.m_FullDisplay();
			}
			if(local_stack!=null){
				if(local_stack.p_Length2()>0){
					if(local_gs.m_renderToTextureImage!=null){
						// m_TextureSet stays false while the texture is being redrawn. It only
						// becomes true after a complete draw, so a failed FBO bind leaves it
						// false.
						local_gs.m_TextureSet=false;
						m_currentRenderTarget=local_gs.m_renderToTextureImage;
						bb_graphics.g_BindFBO(local_gs.m_renderToTextureImage.m_image);
                        if(local_gs.m_renderToTextureImage.m_image.m_surface.FBO() <= 0){
                            bb_std_lang.print("BINDING FBO FAILED!" + (-local_gs.m_renderToTextureImage.m_image.m_surface.FBO()) + " " + local_gs.m_renderToTextureImage.m_image.m_surface.ID());
                            return 0;
                        }

					}else{
						bb_graphics.g_UnbindFBO();
						m_currentRenderTarget=null;
					}
					// The screen's render runs between its strata's flush and draw, and
					// c_GStrata.m_current points at that strata during the whole sequence.
					c_GStrata.m_current=local_stack.p_Top().strata;
					c_GStrata.m_current.p_Flush();
					local_stack.p_Top().render();
					c_GStrata.m_current.p_Draw();
					local_gs.m_TextureSet=true;
				}
			}
		}
		return 0;
	}
	/**
	 * Brackets the frame in a matrix push/pop, resets the touch packet list before the shells
	 * render, and processes it after all drawing is done.
	 */
	public static int m_RenderAll(){
		bb_graphics.g_PushMatrix();
		m_updateRate=0;
		// The delay counts 4, 3, 2, 1, 0 across calls, so m_packetToRender rises once every fifth
		// call.
		if(m_packetToRenderDelay<=0){
			m_packetToRenderDelay=5;
			m_packetToRender++;
		}
		m_packetToRenderDelay-=1;
		m_packetsProcessed=-1;
		c_AtlasManager.m_FlushUnpacked();
		c_TouchPacket.m_tail=null;
		c_TouchPacket.m_head=null;
		c_Node3 local_node=m_shellList.p_FirstNode();
		while(local_node!=null){
			String local_shell=local_node.p_Value();
			local_node=local_node.p_NextNode();
			m_Render(local_shell);
		}
		// Unbinding here makes the debug panel below always draw to the display, full screen, over
		// every shell.
		bb_graphics.g_UnbindFBO();
		if(m_packetsProcessed<=m_packetToRender){
			m_packetToRender=-1;
		}
		c_GShellSettings local_gs=m_shellSettings.p_Get("DebugPanel");
		if(local_gs!=null){
			if(local_gs.m_Visible!=0){
				c_GelClip.m_FullScreen();
				c_Stack11 local_stack=m_shellMap.p_Get("DebugPanel");
				if(local_stack!=null && local_stack.p_Top()!=null){
					c_GStrata.m_current=local_stack.p_Top().strata;
					c_GStrata.m_current.p_Flush();
					local_stack.p_Top().render();
					c_GStrata.m_current.p_Draw();
				}
			}
		}
		c_TouchPacket local_packet=c_TouchPacket.m_head;
		// Each p_Process call returns the next packet, and the loop ends when that is null.
		while(local_packet!=null){
			local_packet=local_packet.p_Process();
		}
		int local_count=bb_std_lang.length(c_Gel.m_pressed);
		int local_index=0;
		// For each touch slot, this frame's grab candidate becomes the grabbed object only if
		// nothing is grabbed already; the candidate is then cleared for the next frame.
		while(local_index<local_count){
			int local_i=local_index;
			local_index=local_index+1;
			if(c_Gel.m_grabbed[local_i]==null){
				c_Gel.m_grabbed[local_i]=c_Gel.m_grabbing[local_i];
			}
			c_Gel.m_grabbing[local_i]=null;
		}
		c_TouchPacket.m_head=null;
		c_Instantiatable.m_EmptyShelfQueue();
		// Restores 2D mode and turns off culling and alpha testing so the next frame starts from
		// the same state.
		if(c_RenderPacket.m_is3D){
			c_RenderPacket.m_is3D=false;
			bb_graphics.g_Go2D();
		}
		bb_graphics.g_BackFaceCulling(false);
		bb_graphics.g_AlphaTest(false);
		bb_graphics.g_PopMatrix();
		return 0;
	}
	/**
	 * For each named shell that has screens, pops only the top entry and pushes it again by name
	 * with a forced reload. The raw stack pop is used, so the old top is not shelved and the
	 * screen beneath is not revealed.
	 */
	public static int m_Reparse(String[] shells){
		int local_index=0;
		while(local_index<bb_std_lang.length(shells)){
			String local_shell=shells[local_index];
			local_index=local_index+1;
			c_Stack11 local_stack=m_shellMap.p_Get(local_shell);
			if(local_stack!=null){
				if(local_stack.p_Length2()>0){
					String local_screenname=local_stack.p_Top().name;
					local_stack.p_Pop();
					m_Push(local_shell,local_screenname,true,true);
				}
			}
		}
		return 0;
	}
	/**
	 * Empties the shell through m_Pop and then pushes the named screen. If the push succeeds, the
	 * new screen is the shell's only entry; if it returns null, the shell is left empty.
	 */
	public static GScreen m_SetActive(String shellname,String screenname,boolean forcereload,boolean profiling_changescreen){
		c_Stack11 local_shell=m_shellMap.p_Get(shellname);
		if(local_shell==null){
			bb_std_lang.error("ERROR: shell "+shellname+" not found!");
		}
		while(local_shell.p_Length2()>0){
			m_Pop(shellname);
		}
		return m_Push(shellname,screenname,forcereload,profiling_changescreen);
	}
	public static GScreen m_SetActive2(String screenname,boolean forcereload,boolean profiling_changescreen){
		return m_SetActive(m_defaultGShell,screenname,forcereload,profiling_changescreen);
	}
	c_GShell(){
	}
}
