/*
 * Handles `{` and `}` lines that open and close a child level in the scene being built. An opening
 * brace pushes the current doodad gel as parent and may push a scene origin. Embedded and cached
 * gels always get an origin; other gels get one only for `{{`. A closing brace pops the parent,
 * and the origin where one was pushed. A digit after the braces reads or stores a gel in the
 * tagged slots.
 */
package uk.seltedor.newstarsoccergstory;

class c_ParseNest extends c_SceneFactory implements c_BufferParsable{
	public final c_ParseNest m_ParseNest_new(){
		super.m_SceneFactory_new();
		return this;
	}
	public final int p_Parse(String t){
		int t_char;
		int t_tagnum;
		ParseBranch.pendingBranch=null;
		// 123 is '{' and 125 is '}'; any other first character only advances the line.
		int t_1=(int)t.charAt(0);
		if(t_1==123){
			int t_incnesting=0;
			t_char=ParseBuffer.nextCharOnSourceLine();
			if(t_char==123){
				t_char=ParseBuffer.nextCharOnSourceLine();
				t_incnesting=1;
			}
			// an optional digit after the brace selects a tagged gel
			t_tagnum=t_char-48;
			if(t_tagnum>=0 && t_tagnum<bb_std_lang.length(c_SceneFactory.m_taggedGels)){
				c_SceneFactory.m_gelForDoodads=c_SceneFactory.m_taggedGels[t_tagnum];
			}
			c_SceneFactory.m_PushParent(c_SceneFactory.m_gelForDoodads);
			GelEmbed t_ge=bb_std_lang.as(GelEmbed.class,c_SceneFactory.m_gelForDoodads);
			c_GelDrawCached t_gc=bb_std_lang.as(c_GelDrawCached.class,c_SceneFactory.m_gelForDoodads);
			c_GelSheet t_gs=bb_std_lang.as(c_GelSheet.class,c_SceneFactory.m_gelForDoodads);
			if(t_ge!=null){
				c_SceneFactory.m_PushOriginAbsolute(0.0f,0.0f,c_VirtualDisplay.m_Display.m_device_ss_LeftEdge,c_VirtualDisplay.m_Display.m_device_ss_TopEdge,c_VirtualDisplay.m_Display.m_device_ss_LeftEdge+c_VirtualDisplay.m_Display.m_device_ss_Width,c_VirtualDisplay.m_Display.m_device_ss_TopEdge+c_VirtualDisplay.m_Display.m_device_ss_Height,0.0f);
			}else{
				if(t_gc!=null){
					c_SceneFactory.m_PushOriginAbsolute(0.0f,0.0f,0.0f,0.0f,t_gc.m_subSurfaceArray.cellVirtualWidth,t_gc.m_subSurfaceArray.cellVirtualHeight,0.0f);
				}else{
					if(t_incnesting!=0){
						c_GMatrix t_m=c_SceneFactory.m_gelForDoodads.p_Bake();
						c_SceneFactory.m_workTrans.p_GetLocal(c_SceneFactory.m_origin[c_SceneFactory.m_originstack],t_m);
						// The origin sits at the gel's local position, and its extents come from
						// the handle scaled by the gel's scale; width 100, hx 20 and si 2 give a
						// left edge of -40 and a right edge of 160.
						c_SceneFactory.m_PushOrigin(c_SceneFactory.m_workTrans.m_x,c_SceneFactory.m_workTrans.m_y,-c_SceneFactory.m_gelForDoodads.m_hx*c_SceneFactory.m_workTrans.m_si,-c_SceneFactory.m_gelForDoodads.m_hy*c_SceneFactory.m_workTrans.m_sj,(c_SceneFactory.m_gelForDoodads.p_Width()-c_SceneFactory.m_gelForDoodads.m_hx)*c_SceneFactory.m_workTrans.m_si,(c_SceneFactory.m_gelForDoodads.p_Height()-c_SceneFactory.m_gelForDoodads.m_hy)*c_SceneFactory.m_workTrans.m_sj,c_SceneFactory.m_workTrans.m_angle);
					}
				}
			}
		}else{
			if(t_1==125){
				int t_decnesting=0;
				t_char=ParseBuffer.nextCharOnSourceLine();
				// `}}` pops the origin that `{{` pushed, and the flag stops the embed/cached
				// branch below from popping a second time.
				if(t_char==125){
					c_SceneFactory.m_PopOrigin();
					t_decnesting=1;
					t_char=ParseBuffer.nextCharOnSourceLine();
				}
				ParseBuffer.trim();
				// A `Template` word after the brace detaches the current root from its parent
				// before the parent stack is popped.
				if(ParseBuffer.compareAt("Template")==0){
					c_SceneFactory.m_rootStack[c_SceneFactory.m_rootStackTop].p_SetParent(null);
				}
				c_SceneFactory.m_PopParent();
				t_tagnum=t_char-48;
				if(t_tagnum>=0 && t_tagnum<bb_std_lang.length(c_SceneFactory.m_taggedGels)){
					c_SceneFactory.m_taggedGels[t_tagnum]=c_SceneFactory.m_gelForDoodads;
				}
				GelEmbed t_ge=bb_std_lang.as(GelEmbed.class,c_SceneFactory.m_gelForDoodads);
				c_GelDrawCached t_gc=bb_std_lang.as(c_GelDrawCached.class,c_SceneFactory.m_gelForDoodads);
				// Embedded and cached gels pushed an origin on every `{`, so a single `}` must pop
				// it here.
				if((t_ge!=null || t_gc!=null) && t_decnesting==0){
					c_SceneFactory.m_PopOrigin();
				}
			}
		}
		ParseBuffer.nextLine();
		return 0;
	}
}
