/*
 * Fills the script vocabulary held in bb_parsable_framework.g_LangPair in one pass. Each p_Set15
 * call pairs a script word with a newly built parser, factory or helper object and a third string.
 * The ignore argument is copied into g_LangPair.m_ignore before the first word and set back to
 * false after the last, so it is in force only while these words are passed. Once the words are
 * in, the method seeds shared scene state: slot 0 of c_SceneFactory.m_origin, the pooled
 * c_GelSheet and the current camera.
 */
package uk.seltedor.newstarsoccergstory;

class bb_scene_framework {
   /**
    * Returns 0 in every case, so callers get no success or failure signal from it. Calling it
    * again passes every word a second time with new objects and replaces the origin, sheet and
    * camera.
    */
   public static int g_Init_Scene_Framework(boolean ignore) {
      // This has to stay the first step: every p_Set15 call below runs while m_ignore holds the
      // caller's flag. A registration moved past the reset near the end would run with the flag
      // false instead.
      bb_parsable_framework.g_LangPair.m_ignore = ignore;
      // The third string is non-empty only for PushOrigin, PushOriginLTRB, PopOrigin, PushParent
      // and PopParent; every other word in this method passes an empty string.
      bb_parsable_framework.g_LangPair.p_Set15("PushOrigin:", (new c_ParsePushOrigin()).m_ParsePushOrigin_new(0), "PUO:");
      // The LTRB form of the same parser class gets 1 instead of 0. The same 0-plain, 1-LTRB split
      // recurs below for Rect, Clip, Cull, Draw, DrawFixedScale and Draw_Cached.
      bb_parsable_framework.g_LangPair.p_Set15("PushOriginLTRB:", (new c_ParsePushOrigin()).m_ParsePushOrigin_new(1), "PUOL:");
      bb_parsable_framework.g_LangPair.p_Set15("PopOrigin", (new c_ParsePopOrigin()).m_ParsePopOrigin_new(), "PO:");
      // The opening and closing braces each get their own c_ParseNest instance, built the same way
      // with no argument, so only the word tells them apart.
      bb_parsable_framework.g_LangPair.p_Set15("{", (new c_ParseNest()).m_ParseNest_new(), "");
      bb_parsable_framework.g_LangPair.p_Set15("}", (new c_ParseNest()).m_ParseNest_new(), "");
      // PushParent and PopParent use two separate helper classes rather than one class with a
      // flag, unlike the origin words above.
      bb_parsable_framework.g_LangPair.p_Set15("PushParent", (new c_PushParentHelper()).m_PushParentHelper_new(), "PUP:");
      bb_parsable_framework.g_LangPair.p_Set15("PopParent", (new c_PopParentHelper()).m_PopParentHelper_new(), "POP:");
      // Element factories and the helpers that set the doodad target's attributes; the word is the
      // class name, and a class built with a format or type argument has one word per form.
      bb_parsable_framework.g_LangPair.p_Set15("Rect:",new c_Rect_Factory().m_Rect_Factory_new(0),"");
      bb_parsable_framework.g_LangPair.p_Set15("RectLTRB:",new c_Rect_Factory().m_Rect_Factory_new(1),"");
      bb_parsable_framework.g_LangPair.p_Set15("Clip:",new c_Clip_Factory().m_Clip_Factory_new(0),"");
      bb_parsable_framework.g_LangPair.p_Set15("ClipLTRB:",new c_Clip_Factory().m_Clip_Factory_new(1),"");
      // CullFactory is set up through initCullFactory rather than an m_..._new method, but it
      // follows the same rule of 0 for the plain word and 1 for the LTRB word.
      bb_parsable_framework.g_LangPair.p_Set15("Cull:",new CullFactory().initCullFactory(0),"");
      bb_parsable_framework.g_LangPair.p_Set15("CullLTRB:",new CullFactory().initCullFactory(1),"");
      bb_parsable_framework.g_LangPair.p_Set15("Draw:",new c_Draw_Factory().m_Draw_Factory_new(0),"");
      bb_parsable_framework.g_LangPair.p_Set15("DrawLTRB:",new c_Draw_Factory().m_Draw_Factory_new(1),"");
      bb_parsable_framework.g_LangPair.p_Set15("DrawFixedScale:",new c_DrawFixedScale_Factory().m_DrawFixedScale_Factory_new(0),"");
      bb_parsable_framework.g_LangPair.p_Set15("DrawFixedScaleLTRB:",new c_DrawFixedScale_Factory().m_DrawFixedScale_Factory_new(1),"");
      bb_parsable_framework.g_LangPair.p_Set15("Draw_Cached:",new c_Draw_CachedFactory().m_Draw_CachedFactory_new(0),"");
      bb_parsable_framework.g_LangPair.p_Set15("Draw_CachedLTRB:",new c_Draw_CachedFactory().m_Draw_CachedFactory_new(1),"");
      bb_parsable_framework.g_LangPair.p_Set15("DrawTiled:",new c_DrawTiled_Factory().m_DrawTiled_Factory_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("DrawEmbedded:",new c_DrawEmbedded_Factory().m_DrawEmbedded_Factory_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("DrawModel:",new c_DrawModel_Factory().m_DrawModel_Factory_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("DrawModelShadow:",new c_DrawModelShadow_Factory().m_DrawModelShadow_Factory_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("Sheet:",new c_Sheet_Factory().m_Sheet_Factory_new(),"");
      // Each text factory takes two flags: the first is 1 in the Loc forms and the second is 1 in
      // the LTRB forms. TextFRLocLTRB: therefore passes (1,1), and TextFRAtt, TextBoxFR and
      // TextBoxFRAtt fill the same four-way grid.
      bb_parsable_framework.g_LangPair.p_Set15("TextFR:",new c_TextFR_Factory().m_TextFR_Factory_new(0,0),"");
      bb_parsable_framework.g_LangPair.p_Set15("TextFRLoc:",new c_TextFR_Factory().m_TextFR_Factory_new(1,0),"");
      bb_parsable_framework.g_LangPair.p_Set15("TextFRLTRB:",new c_TextFR_Factory().m_TextFR_Factory_new(0,1),"");
      bb_parsable_framework.g_LangPair.p_Set15("TextFRLocLTRB:",new c_TextFR_Factory().m_TextFR_Factory_new(1,1),"");
      bb_parsable_framework.g_LangPair.p_Set15("TextFRAtt:",new c_TextFRAtt_Factory().m_TextFRAtt_Factory_new(0,0),"");
      bb_parsable_framework.g_LangPair.p_Set15("TextFRAttLoc:",new c_TextFRAtt_Factory().m_TextFRAtt_Factory_new(1,0),"");
      bb_parsable_framework.g_LangPair.p_Set15("TextFRAttLTRB:",new c_TextFRAtt_Factory().m_TextFRAtt_Factory_new(0,1),"");
      bb_parsable_framework.g_LangPair.p_Set15("TextFRAttLocLTRB:",new c_TextFRAtt_Factory().m_TextFRAtt_Factory_new(1,1),"");
      bb_parsable_framework.g_LangPair.p_Set15("TextBoxFR:",new c_TextBoxFR_Factory().m_TextBoxFR_Factory_new(0,0),"");
      bb_parsable_framework.g_LangPair.p_Set15("TextBoxFRLoc:",new c_TextBoxFR_Factory().m_TextBoxFR_Factory_new(1,0),"");
      bb_parsable_framework.g_LangPair.p_Set15("TextBoxFRLTRB:",new c_TextBoxFR_Factory().m_TextBoxFR_Factory_new(0,1),"");
      bb_parsable_framework.g_LangPair.p_Set15("TextBoxFRLocLTRB:",new c_TextBoxFR_Factory().m_TextBoxFR_Factory_new(1,1),"");
      bb_parsable_framework.g_LangPair.p_Set15("TextBoxFRAtt:",new c_TextBoxFRAtt_Factory().m_TextBoxFRAtt_Factory_new(0,0),"");
      bb_parsable_framework.g_LangPair.p_Set15("TextBoxFRAttLoc:",new c_TextBoxFRAtt_Factory().m_TextBoxFRAtt_Factory_new(1,0),"");
      bb_parsable_framework.g_LangPair.p_Set15("TextBoxFRAttLTRB:",new c_TextBoxFRAtt_Factory().m_TextBoxFRAtt_Factory_new(0,1),"");
      bb_parsable_framework.g_LangPair.p_Set15("TextBoxFRAttLocLTRB:",new c_TextBoxFRAtt_Factory().m_TextBoxFRAtt_Factory_new(1,1),"");
      bb_parsable_framework.g_LangPair.p_Set15("Dissolve:",new c_Dissolve_Factory().m_Dissolve_Factory_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("CLS:",new c_CLS_Factory().m_CLS_Factory_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("Sequence:",new c_Sequence_Factory().m_Sequence_Factory_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("Spine:",new c_Spine_Factory().m_Spine_Factory_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("Poly:",new PolyFactory().init(),"");
      bb_parsable_framework.g_LangPair.p_Set15("TilePoly:",new c_TilePoly_Factory().m_TilePoly_Factory_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("Event:",new c_Event_Factory().m_Event_Factory_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("During:",new c_During_Factory().m_During_Factory_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("TransformModel:",new c_TransformModel_Factory().m_TransformModel_Factory_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("ModelAnimInstance:",new c_ModelAnimInstance_Factory().m_ModelAnimInstance_Factory_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("UnpackAnimFrame:",new c_UnpackAnimFrame_Factory().m_UnpackAnimFrame_Factory_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("DownloadImageDeclaration:",new c_DownloadImageDeclaration_Factory().m_DownloadImageDeclaration_Factory_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("SetIlluminationMap:",new c_SetIlluminationMap_Factory().m_SetIlluminationMap_Factory_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("TweenRemap:",new c_TweenRemap_Factory().m_TweenRemap_Factory_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("AnimInstance:",new AnimInstance_Factory().init(),"");
      // AnimationFactory and ApplySkinAndGradientFactory are passed straight from their
      // constructors, with no setup method called on them.
      bb_parsable_framework.g_LangPair.p_Set15("Animation:",new AnimationFactory(),"");
      bb_parsable_framework.g_LangPair.p_Set15("ApplySkinAndGradient:",new ApplySkinAndGradientFactory(),"");
      bb_parsable_framework.g_LangPair.p_Set15("Embed:",new EmbedFactory().init(),"");
      bb_parsable_framework.g_LangPair.p_Set15("Emitter:",new EmitterFactory().init(),"");
      bb_parsable_framework.g_LangPair.p_Set15("Lightsource:",new LightsourceFactory().init(),"");
      bb_parsable_framework.g_LangPair.p_Set15("Locator:",new LocatorFactory().initLocatorFactory(),"");
      bb_parsable_framework.g_LangPair.p_Set15("LegacyModel:",new LegacyModelFactory().init(),"");
      bb_parsable_framework.g_LangPair.p_Set15("ObjectInstance:",new ObjectInstanceFactory().m_ObjectInstance_Factory_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("Static:",new StaticFactory().init2(),"");
      bb_parsable_framework.g_LangPair.p_Set15("Crowd:",new c_ParseCrowd().m_ParseCrowd_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("Tween:",new c_TweenFactory().m_TweenFactory_new(),"");
      // The nine Math words share MathFactory and differ only by the index passed, running from 0
      // for MathLerp to 8 for MathColLerp in the order listed. Renumbering them would hand an
      // existing word a different index.
      bb_parsable_framework.g_LangPair.p_Set15("MathLerp:",new MathFactory().initMathFactory(0),"");
      bb_parsable_framework.g_LangPair.p_Set15("MathFramerateLerp:",new MathFactory().initMathFactory(1),"");
      bb_parsable_framework.g_LangPair.p_Set15("MathPlus:",new MathFactory().initMathFactory(2),"");
      bb_parsable_framework.g_LangPair.p_Set15("MathMinus:",new MathFactory().initMathFactory(3),"");
      bb_parsable_framework.g_LangPair.p_Set15("MathDivide:",new MathFactory().initMathFactory(4),"");
      bb_parsable_framework.g_LangPair.p_Set15("MathMultiply:",new MathFactory().initMathFactory(5),"");
      bb_parsable_framework.g_LangPair.p_Set15("MathSaturate:",new MathFactory().initMathFactory(6),"");
      bb_parsable_framework.g_LangPair.p_Set15("MathModulo:",new MathFactory().initMathFactory(7),"");
      bb_parsable_framework.g_LangPair.p_Set15("MathColLerp:",new MathFactory().initMathFactory(8),"");
      // From here on the words are attribute helpers rather than element factories. Most of them
      // take no variant argument; the three Var words are the only ones that do.
      bb_parsable_framework.g_LangPair.p_Set15("Position:",new c_PositionHelper().m_PositionHelper_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("Colour:",new c_ColourHelper().m_ColourHelper_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("Scale:",new c_ScaleHelper().m_ScaleHelper_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("Size:",new c_SizeHelper().m_SizeHelper_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("Handle:",new c_HandleHelper().m_HandleHelper_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("Depth:",new c_DepthHelper().m_DepthHelper_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("Layer:",new LayerHelper().init(),"");
      bb_parsable_framework.g_LangPair.p_Set15("Angle:",new AngleHelper().init(),"");
      bb_parsable_framework.g_LangPair.p_Set15("Additive:",new AdditiveHelper().init(),"");
      bb_parsable_framework.g_LangPair.p_Set15("Channel:",new ChannelHelper().initChannelHelper(),"");
      bb_parsable_framework.g_LangPair.p_Set15("Blend:",new c_BlendHelper().m_BlendHelper_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("Gloss:",new c_GlossHelper().m_GlossHelper_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("TileShear:",new c_TileShearHelper().m_TileShearHelper_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("Spacing:",new c_SpacingHelper().m_SpacingHelper_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("SpreadOver:",new c_SpreadOverHelper().m_SpreadOverHelper_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("Copies:",new c_CopiesHelper().m_CopiesHelper_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("Repeat:",new c_RepeatHelper().m_RepeatHelper_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("Padding:",new PaddingHelper().initPaddingHelper(),"");
      bb_parsable_framework.g_LangPair.p_Set15("LineSpacing:",new LineSpacingHelper().init(),"");
      bb_parsable_framework.g_LangPair.p_Set15("FontScale:",new c_FontScaleHelper().m_FontScaleHelper_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("FontShadow:",new c_FontShadowHelper().m_FontShadowHelper_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("FontSizeFR:",new c_FontSizeHelperFR().m_FontSizeHelperFR_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("FontStyle:",new c_FontStyleHelper().m_FontStyleHelper_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("ShadowColour:",new c_ShadowColourHelper().m_ShadowColourHelper_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("SortedLayer:",new c_SortedLayerHelper().m_SortedLayerHelper_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("UnsortedLayer:",new c_UnsortedLayerHelper().m_UnsortedLayerHelper_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("DefineStyleTemplate:",new c_DefineStyleTemplateHelper().m_DefineStyleTemplateHelper_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("UseStyleTemplate:",new c_UseStyleTemplateHelper().m_UseStyleTemplateHelper_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("ExposeTweaks:",new c_ExposeTweaksHelper().m_ExposeTweaksHelper_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("Init:",new InitHelper().initInitHelper(),"");
      bb_parsable_framework.g_LangPair.p_Set15("EconomyMode:",new EconomyModeHelper().init(),"");
      // VarFloat, VarColour and VarString share c_VarHelper and are told apart only by the value
      // passed: 2, 4 and 8 respectively.
      bb_parsable_framework.g_LangPair.p_Set15("VarFloat:",new c_VarHelper().m_VarHelper_new(2),"");
      bb_parsable_framework.g_LangPair.p_Set15("VarColour:",new c_VarHelper().m_VarHelper_new(4),"");
      bb_parsable_framework.g_LangPair.p_Set15("VarString:",new c_VarHelper().m_VarHelper_new(8),"");
      bb_parsable_framework.g_LangPair.p_Set15("Instance:",new c_InstanceHelper().m_InstanceHelper_new(),"");
      // Clears the flag whatever the caller passed, so any later registration made elsewhere
      // starts with m_ignore false.
      bb_parsable_framework.g_LangPair.m_ignore = false;
      // Only slot 0 is written, so c_SceneFactory.m_origin must already be an allocated array when
      // this runs. If it is not, the store throws a NullPointerException and the sheet and camera
      // below are never made.
      c_SceneFactory.m_origin[0] = (new c_GTransform()).m_GTransform_new();
      // A sheet and its camera read the device size, so they are made here rather than in bbInit.
      c_GelSheet.m__pool = (new c_GelSheet()).m_GelSheet_new();
      // Each call replaces any earlier current camera with a new one.
      c_GelSheet.m_currentCamera = (new c_Camera()).m_Camera_new();
      return 0;
   }
}
