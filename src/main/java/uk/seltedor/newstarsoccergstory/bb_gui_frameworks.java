package uk.seltedor.newstarsoccergstory;

class bb_gui_frameworks{
	public static int g_Init_Gui_Frameworks(boolean t_ignore){
		CatalogueManager.get().setup();
		bb_atlas_framework.g_Init_Atlas_Framework(t_ignore);
		bb_scene_framework.g_Init_Scene_Framework(t_ignore);
		bb_screen_framework.g_Init_Screen_Framework(t_ignore);
		return 0;
	}
	/**
	 * Once a frame, before drawing: the scratch pools are checked and rewound.
	 */
	public static int g_Validate_Gui_Frameworks(){
		c_ScratchPoolHub.m_Validate();
		c_ScratchPoolHub.m_BeginFrame();
		return 0;
	}
	static int g_volatileTop;
	static int[] g_volatileMat4Tmp=new int[8];
	static int[] g_volatileVec3Tmp=new int[8];
	static c_Gel[] g_volatileGel=new c_Gel[8];
	static c_Gel3D[] g_volatileSheet=new c_Gel3D[8];
	static c_ScissorRect[] g_volatileScissor=new c_ScissorRect[8];
	/**
	 * A gadget hit runs game code in the middle of drawing; the temporaries and subjects the
	 * drawing is using are kept here and put back by g_PopRenderTimeVolatiles.
	 */
	public static int g_PushRenderTimeVolatiles(){
		g_volatileMat4Tmp[g_volatileTop]=c_Mat4.m__tmp;
		g_volatileVec3Tmp[g_volatileTop]=c_Vec3.m__tmp;
		g_volatileGel[g_volatileTop]=c_EX_Gel.m_subject;
		g_volatileSheet[g_volatileTop]=c_EX_Sheet.m_subject;
		g_volatileScissor[g_volatileTop]=c_GelClip.m_currentScissor;
		g_volatileTop+=1;
		return 0;
	}
	public static int g_PopRenderTimeVolatiles(){
		g_volatileTop-=1;
		c_Mat4.m__tmp=g_volatileMat4Tmp[g_volatileTop];
		c_Vec3.m__tmp=g_volatileVec3Tmp[g_volatileTop];
		c_EX_Gel.m_subject=g_volatileGel[g_volatileTop];
		c_EX_Sheet.m_subject=g_volatileSheet[g_volatileTop];
		c_GelClip.m_currentScissor=g_volatileScissor[g_volatileTop];
		return 0;
	}
}
