/*
 * Registers the game's custom script words. Each expression object goes under its own token in
 * c_Phrase.words, and property expressions go into the propertyMap of the expression they belong
 * to. Lookups of these tokens find them only after this method has run, so it has to come before
 * parsing phrases that use them.
 */
package uk.seltedor.newstarsoccergstory;

class bb_GSParsable {

    public static void g_GSAddCustomParsers()  {
        // The tally word is registered on its own, ahead of the main list.
        c_Phrase.words.p_Set20(c_EX_Tally.m_inst.p_token(),c_EX_Tally.m_inst);
        // Every expression word under its own token, the quote under "\"", and the property words
        // into the maps that gel., sheet. and the gel properties with sub-properties read. A word that
        // starts with another word (notoneof and not, scalex and scale) goes first, so the lookup, which
        // takes the first match on its search path, still reaches it; > and < make >= and <= themselves.
        for(c_Expression t_e:new c_Expression[]{c_EX_NotOneOf.m_inst,
                new TouchReleasedExpression().init(),new TouchXExpression().init(),new TouchYExpression().init(),
                new TrimStringExpression().init(),new TweenExpression().init(),c_EX_Abs.m_inst,c_EX_And.m_inst,
                c_EX_Atan2.m_inst,c_EX_CloseBracket.m_inst,c_EX_ColLerp.m_inst,c_EX_Concat.m_inst,c_EX_Contains.m_inst,
                c_EX_Cos.m_inst,c_EX_CurrentGel.m_inst,c_EX_CurrentSheet.m_inst,c_EX_CurrentSheetParent.m_inst,
                c_EX_Curve.m_inst,c_EX_Divide.m_inst,c_EX_EndsWith.m_inst,c_EX_Equal.m_inst,c_EX_Eval.m_inst,c_EX_False.m_inst,
                c_EX_Format.m_inst,c_EX_FrameTime.m_inst,c_EX_FramerateLerp.m_inst,
                c_EX_Greater.m_inst,c_EX_Hide.m_inst,c_EX_ImageDownloaded.m_inst,c_EX_Lerp.m_inst,
                c_EX_Less.m_inst,c_EX_LocalisedString.m_inst,c_EX_Max.m_inst,
                c_EX_Min.m_inst,c_EX_Minus.m_inst,c_EX_Modulo.m_inst,c_EX_Multiply.m_inst,c_EX_NLTween.m_inst,
                c_EX_Not.m_inst,c_EX_NotEqual.m_inst,c_EX_OneOf.m_inst,c_EX_OpenBracket.m_inst,c_EX_Or.m_inst,
                c_EX_ParentGel.m_inst,c_EX_Plus.m_inst,c_EX_Probe.m_inst,c_EX_RandFloat.m_inst,c_EX_RandInt.m_inst,
                c_EX_Ref.m_inst,c_EX_ReplaceSubString.m_inst,c_EX_Saturate.m_inst,c_EX_Separator.m_inst,c_EX_Shell.m_inst,
                c_EX_Sin.m_inst,c_EX_Sqrt.m_inst,c_EX_StringWidth.m_inst,c_EX_TempColour.m_inst,c_EX_TouchDown.m_inst,
                c_EX_TouchHit.m_inst,c_EX_True.m_inst,new c_EX_Tweak().m_EX_Tweak_new()}){
            c_Phrase.words.p_Set20(t_e.p_token(),t_e);
        }
        // The quote token maps to the temporary-expression handler rather than to an object whose
        // own token is used.
        c_Phrase.words.p_Set20("\"",c_EX_TempExp.m_inst);
        // Animation sub-properties go into c_EX_Gel_Animation's map. That object is itself
        // registered in the gel map further down, so a gel's animation is read first and its time,
        // speed or weight after.
        for(c_Expression t_e:new c_Expression[]{c_EX_Gel_Animation_NormTime.m_inst,c_EX_Gel_Animation_Playing.m_inst,c_EX_Gel_Animation_Speed.m_inst,
                c_EX_Gel_Animation_Time.m_inst,c_EX_Gel_Animation_Weight.m_inst}){
            c_EX_Gel_Animation.m_propertyMap.p_Set20(t_e.p_token(),t_e);
        }
        // Text, tile-copies and tile-spacing sub-properties each go into the map of the gel
        // property that owns them, the same way as animation.
        for(c_Expression t_e:new c_Expression[]{c_EX_Gel_Text_ShadowCol.m_inst}){
            c_EX_Gel_Text.m_propertyMap.p_Set20(t_e.p_token(),t_e);
        }
        for(c_Expression t_e:new c_Expression[]{c_EX_Gel_TileCopies_X.m_inst,c_EX_Gel_TileCopies_Y.m_inst}){
            c_EX_Gel_TileCopies.m_propertyMap.p_Set20(t_e.p_token(),t_e);
        }
        for(c_Expression t_e:new c_Expression[]{c_EX_Gel_TileSpacing_X.m_inst,c_EX_Gel_TileSpacing_Y.m_inst}){
            c_EX_Gel_TileSpacing.m_propertyMap.p_Set20(t_e.p_token(),t_e);
        }
        // The gel property map holds every per-gel word. XScale and YScale come before Scale to
        // keep the ordering the lookup needs.
        for(c_Expression t_e:new c_Expression[]{c_EX_Gel_Alpha.m_inst,c_EX_Gel_Angle.m_inst,c_EX_Gel_Animation.m_inst,c_EX_Gel_Bottom.m_inst,
                c_EX_Gel_Colour.m_inst,c_EX_Gel_Depth.m_inst,c_EX_Gel_H.m_inst,c_EX_Gel_HandleX.m_inst,c_EX_Gel_HandleY.m_inst,
                c_EX_Gel_Image.m_inst,c_EX_Gel_Layer.m_inst,c_EX_Gel_Parent_X.m_inst,c_EX_Gel_Parent_Y.m_inst,
                c_EX_Gel_XScale.m_inst,c_EX_Gel_YScale.m_inst,c_EX_Gel_Scale.m_inst,c_EX_Gel_SlotColour.m_inst,c_EX_Gel_Text.m_inst,c_EX_Gel_TileCopies.m_inst,
                c_EX_Gel_TileSpacing.m_inst,c_EX_Gel_Visibility.m_inst,c_EX_Gel_W.m_inst,c_EX_Gel_WorldX.m_inst,
                c_EX_Gel_WorldY.m_inst,c_EX_Gel_X.m_inst,c_EX_Gel_Y.m_inst}){
            c_EX_Gel.m_propertyMap.p_Set20(t_e.p_token(),t_e);
        }
        // Sheet properties cover rotation, scale and position on three axes.
        for(c_Expression t_e:new c_Expression[]{c_EX_Sheet_RotX.m_inst,c_EX_Sheet_RotY.m_inst,c_EX_Sheet_RotZ.m_inst,c_EX_Sheet_ScaleX.m_inst,
                c_EX_Sheet_ScaleY.m_inst,c_EX_Sheet_ScaleZ.m_inst,c_EX_Sheet_X.m_inst,c_EX_Sheet_Y.m_inst,c_EX_Sheet_Z.m_inst}){
            c_EX_Sheet.m_propertyMap.p_Set20(t_e.p_token(),t_e);
        }
    }

}
