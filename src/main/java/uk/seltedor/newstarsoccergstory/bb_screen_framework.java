/*
 * Holds two start-up steps for the screen layer. g_DirtyAllScreenRequirements walks
 * GScreen.screenList and gives each screen new empty atlas requirement arrays.
 * g_Init_Screen_Framework passes each UI-script word to the shared g_LangPair through p_Set15,
 * along with a new handler object and an empty third string. It calls c_ScreenListener.m_Setup
 * only once every word is in. Variants of one handler class are told apart by constructor flags
 * rather than by separate classes.
 */
package uk.seltedor.newstarsoccergstory;

class bb_screen_framework {
   /**
    * Returns 0 in every case. An empty screen list means the loop never runs and nothing changes.
    */
   public static int g_DirtyAllScreenRequirements() {
      ScreenEnumerator enumerator = GScreen.screenList.objectEnumerator();

      while (enumerator.hasNext()) {
         GScreen screen = enumerator.nextObject();
         // Each screen gets a new zero-length array rather than having its old one cleared, so
         // code still holding a previous array keeps its old contents. The plain and the volatile
         // requirement lists are reset together.
         screen.atlasRequirements = new int[0];
         screen.volatileAtlasRequirements = new int[0];
      }

      return 0;
   }

   /**
    * Returns 0 in every case. Each call builds a new handler for every word and runs m_Setup
    * again.
    */
   public static int g_Init_Screen_Framework(boolean ignore) {
      // Doodads, branches and the control words (If:, Import:, constants, stops) of the UI-script
      // language; If:, Else and EndIf are the words c_ParseIf compares.
      bb_parsable_framework.g_LangPair.p_Set15("Click:",new c_Click().m_Click_new(),"");
      // Press: passes 1 and PressNot: passes 0 to the same c_Press class, so the flag alone
      // decides which form is built.
      bb_parsable_framework.g_LangPair.p_Set15("Press:",new c_Press().m_Press_new(1),"");
      bb_parsable_framework.g_LangPair.p_Set15("PressNot:",new c_Press().m_Press_new(0),"");
      bb_parsable_framework.g_LangPair.p_Set15("Grab:",new c_Grab().m_Grab_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("Trigger:",new c_Trigger().m_Trigger_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("Iff:",new Iff().init(),"");
      bb_parsable_framework.g_LangPair.p_Set15("Over:",new Over().initOver(),"");
      bb_parsable_framework.g_LangPair.p_Set15("SwipePanel:",new SwipePanel().init(),"");
      // DoIf: gets true and DoIfNot: gets false; one class serves both words.
      bb_parsable_framework.g_LangPair.p_Set15("DoIf:",new c_DoIf().m_DoIf_new(true),"");
      bb_parsable_framework.g_LangPair.p_Set15("DoIfNot:",new c_DoIf().m_DoIf_new(false),"");
      bb_parsable_framework.g_LangPair.p_Set15("Func:",new c_Func().m_Func_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("Branch:",new ParseBranch().initParseBranch(),"");
      bb_parsable_framework.g_LangPair.p_Set15("BranchElse:",new ElseHelper().init(),"");
      bb_parsable_framework.g_LangPair.p_Set15("If:",new c_ParseIf().m_ParseIf_new(),"");
      // Else is built with 1, while EndIf and EndBranch are built with 0, each as its own
      // c_ParseStop. These three are the only words in this method without a trailing colon.
      bb_parsable_framework.g_LangPair.p_Set15("Else",new c_ParseStop().m_ParseStop_new(1),"");
      bb_parsable_framework.g_LangPair.p_Set15("EndIf",new c_ParseStop().m_ParseStop_new(0),"");
      bb_parsable_framework.g_LangPair.p_Set15("EndBranch",new c_ParseStop().m_ParseStop_new(0),"");
      bb_parsable_framework.g_LangPair.p_Set15("Stopper:",new c_ParseStopper().m_ParseStopper_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("Import:",new c_ParseImport().m_ParseImport_new(),"");
      // c_ParseLod is passed straight from its constructor, with no setup method called;
      // AnimateProgress and DPanel below are passed the same way.
      bb_parsable_framework.g_LangPair.p_Set15("Lod:",new c_ParseLod(),"");
      bb_parsable_framework.g_LangPair.p_Set15("Calc:",new ParseCalc().initParseCalc(),"");
      bb_parsable_framework.g_LangPair.p_Set15("Language:",new c_Language().m_Language_new2(),"");
      bb_parsable_framework.g_LangPair.p_Set15("Message:",new c_Message().m_Message_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("MessageExp:",new c_MessageExp().m_MessageExp_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("SetTweak:",new c_SetTweak().m_SetTweak_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("ModifyTweak:",new c_ModifyTweak().m_ModifyTweak_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("RandomTweak:",new c_RandomTweak().m_RandomTweak_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("CloneTweak:",new c_CloneTweak().m_CloneTweak_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("IncrementTweak:",new IncrementTweak().initIncrementTweak(),"");
      bb_parsable_framework.g_LangPair.p_Set15("Assign:",new c_Assign().m_Assign_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("SetExp:",new c_SetExp().m_SetExp_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("ChildrenOffset:",new c_ChildrenOffset().m_ChildrenOffset_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("ClearClick:",new c_ClearClick().m_ClearClick_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("CloneCategory:",new c_CloneCategory().m_CloneCategory_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("ColReadout:",new c_ColReadout().m_ColReadout_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("Collider:",new c_Collider().m_Collider_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("ConsolePrint:",new c_ConsolePrint().m_ConsolePrint_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("ConvergeCol:",new c_ConvergeCol().m_ConvergeCol_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("DebugPrint:",new c_DebugPrint().m_DebugPrint_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("DebugStopper:",new c_DebugStopper().m_DebugStopper_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("Delay:",new c_Delay().m_Delay_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("DepthOffset:",new c_DepthOffset().m_DepthOffset_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("DownloadAssets:",new c_DownloadAssets().m_DownloadAssets_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("DownloadImage:",new c_DownloadImage().m_DownloadImage_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("DynamicProject:",new c_DynamicProject().m_DynamicProject_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("Fader:",new c_Fader().m_Fader_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("FlushUnusedAssets:",new c_FlushUnusedAssets().m_FlushUnusedAssets_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("GridList:",new c_GridList().m_GridList_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("MechDigit:",new c_MechDigit().m_MechDigit_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("Mover:",new c_Mover().m_Mover_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("NetworkStateCheckCatalogues:",new c_NetworkStateCheckCatalogues().m_NetworkStateCheckCatalogues_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("PauseSnd:",new c_PauseSnd().m_PauseSnd_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("ProgressBar:",new c_ProgressBar().m_ProgressBar_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("ReadoutConcat:",new c_ReadoutConcat().m_ReadoutConcat_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("RenderShadow:",new c_RenderShadow().m_RenderShadow_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("RequestCatalogue:",new c_RequestCatalogue().m_RequestCatalogue_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("RootMotion:",new c_RootMotion().m_RootMotion_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("ScrollIndicator:",new c_ScrollIndicator().m_ScrollIndicator_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("ScrollingList:",new c_ScrollingList().m_ScrollingList_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("SelectChild:",new c_SelectChild().m_SelectChild_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("SelectFirst:",new c_SelectFirst().m_SelectFirst_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("Selector:",new c_Selector().m_Selector_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("SetMessageScreen:",new c_SetMessageScreen().m_SetMessageScreen_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("Shine:",new c_Shine().m_Shine_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("ShowShell:",new c_ShowShell().m_ShowShell_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("SizeToFit:",new c_SizeToFit().m_SizeToFit_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("Skew:",new c_Skew().m_Skew_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("SliderBar:",new c_SliderBar().m_SliderBar_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("Slot:",new c_Slot().m_Slot_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("SortByRef:",new c_SortByRef().m_SortByRef_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("Spawner:",new c_Spawner().m_Spawner_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("Spinner:",new c_Spinner().m_Spinner_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("StringReadout:",new c_StringReadout().m_StringReadout_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("ToLowerCase:",new c_ToLowerCase().m_ToLowerCase_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("ToUpperCase:",new c_ToUpperCase().m_ToUpperCase_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("TweenAlpha:",new c_TweenAlpha().m_TweenAlpha_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("TweenAngle:",new c_TweenAngle().m_TweenAngle_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("TweenColour:",new c_TweenColour().m_TweenColour_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("TweenPosition:",new c_TweenPosition().m_TweenPosition_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("TweenScale:",new c_TweenScale().m_TweenScale_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("TweenSheetAngle:",new c_TweenSheetAngle().m_TweenSheetAngle_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("TweenSheetPosition:",new c_TweenSheetPosition().m_TweenSheetPosition_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("TweenSize:",new c_TweenSize().m_TweenSize_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("VertScrollBar:",new c_VertScrollBar().m_VertScrollBar_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("VerticalList:",new c_VerticalList().m_VerticalList_new(),"");
      bb_parsable_framework.g_LangPair.p_Set15("AnalyticsReporter:",new AnalyticsReporter().init(),"");
      bb_parsable_framework.g_LangPair.p_Set15("AnimateProgress:",new AnimateProgress(),"");
      bb_parsable_framework.g_LangPair.p_Set15("DPanel:",new DPanel(),"");
      bb_parsable_framework.g_LangPair.p_Set15("EmitAnimStart:",new EmitAnimStart().init(),"");
      bb_parsable_framework.g_LangPair.p_Set15("EmitLifetime:",new EmitLifetime().init(),"");
      bb_parsable_framework.g_LangPair.p_Set15("EmitMover:",new EmitMover().init(),"");
      bb_parsable_framework.g_LangPair.p_Set15("EmitPlacer:",new EmitPlacer().init(),"");
      bb_parsable_framework.g_LangPair.p_Set15("EmitSize:",new EmitSize().init(),"");
      bb_parsable_framework.g_LangPair.p_Set15("EmitSpinner:",new EmitSpinner().init(),"");
      bb_parsable_framework.g_LangPair.p_Set15("IllAngle:",new IllAngle().init(),"");
      bb_parsable_framework.g_LangPair.p_Set15("Lifetime:",new Lifetime().init(),"");
      bb_parsable_framework.g_LangPair.p_Set15("LockLayer:",new LockLayer().initLockLayer(),"");
      bb_parsable_framework.g_LangPair.p_Set15("OnChild:",new OnChild().initOnChild(),"");
      bb_parsable_framework.g_LangPair.p_Set15("Pin:",new Pin().init(),"");
      bb_parsable_framework.g_LangPair.p_Set15("PinVP:",new PinVP().init(),"");
      bb_parsable_framework.g_LangPair.p_Set15("PlaySnd:",new PlaySnd().init(),"");
      bb_parsable_framework.g_LangPair.p_Set15("YDepth:",new YDepth().init(),"");
      // SetText: and SetTextLoc: differ only by the flag, false and true. The same false-plain,
      // true-variant pattern holds for Call:/CallChild: and for the music forms of FadeIn and
      // FadeOut.
      bb_parsable_framework.g_LangPair.p_Set15("SetText:",new c_SetText().m_SetText_new(false),"");
      bb_parsable_framework.g_LangPair.p_Set15("SetTextLoc:",new c_SetText().m_SetText_new(true),"");
      bb_parsable_framework.g_LangPair.p_Set15("Call:",new c_Call().m_Call_new(false),"");
      bb_parsable_framework.g_LangPair.p_Set15("CallChild:",new c_Call().m_Call_new(true),"");
      // ConvergePos, ConvergeScale and ConvergeSize each pass 0 for the plain word and 1 for the
      // From word.
      bb_parsable_framework.g_LangPair.p_Set15("ConvergePos:",new c_ConvergePos().m_ConvergePos_new(0),"");
      bb_parsable_framework.g_LangPair.p_Set15("ConvergePosFrom:",new c_ConvergePos().m_ConvergePos_new(1),"");
      bb_parsable_framework.g_LangPair.p_Set15("ConvergeScale:",new c_ConvergeScale().m_ConvergeScale_new(0),"");
      bb_parsable_framework.g_LangPair.p_Set15("ConvergeScaleFrom:",new c_ConvergeScale().m_ConvergeScale_new(1),"");
      bb_parsable_framework.g_LangPair.p_Set15("ConvergeSize:",new c_ConvergeSize().m_ConvergeSize_new(0),"");
      bb_parsable_framework.g_LangPair.p_Set15("ConvergeSizeFrom:",new c_ConvergeSize().m_ConvergeSize_new(1),"");
      bb_parsable_framework.g_LangPair.p_Set15("FadeIn:",new c_FadeIn().m_FadeIn_new(false),"");
      bb_parsable_framework.g_LangPair.p_Set15("FadeInMusic:",new c_FadeIn().m_FadeIn_new(true),"");
      bb_parsable_framework.g_LangPair.p_Set15("FadeOut:",new c_FadeOut().m_FadeOut_new(false),"");
      bb_parsable_framework.g_LangPair.p_Set15("FadeOutMusic:",new c_FadeOut().m_FadeOut_new(true),"");
      // c_Readout takes three flags: the first is true in both Signed words, the second only in
      // ReadoutLoc:, and the third only in ReadoutSignedZero:. That last word therefore passes
      // (true, false, true).
      bb_parsable_framework.g_LangPair.p_Set15("Readout:",new c_Readout().m_Readout_new(false,false,false),"");
      bb_parsable_framework.g_LangPair.p_Set15("ReadoutLoc:",new c_Readout().m_Readout_new(false,true,false),"");
      bb_parsable_framework.g_LangPair.p_Set15("ReadoutSigned:",new c_Readout().m_Readout_new(true,false,false),"");
      bb_parsable_framework.g_LangPair.p_Set15("ReadoutSignedZero:",new c_Readout().m_Readout_new(true,false,true),"");
      // The four channel words pass 1 to 4 to one class, in R, G, B, A order. Swapping two numbers
      // would swap the settings of those two words.
      bb_parsable_framework.g_LangPair.p_Set15("SetColourValuesR:",new c_SetColourValues().m_SetColourValues_new(1),"");
      bb_parsable_framework.g_LangPair.p_Set15("SetColourValuesG:",new c_SetColourValues().m_SetColourValues_new(2),"");
      bb_parsable_framework.g_LangPair.p_Set15("SetColourValuesB:",new c_SetColourValues().m_SetColourValues_new(3),"");
      bb_parsable_framework.g_LangPair.p_Set15("SetColourValuesA:",new c_SetColourValues().m_SetColourValues_new(4),"");
      // c_ShowIf takes three flags: the first is true in the And forms, the second in the Or
      // forms, and the third is true unless the word ends in Not. So ShowIfOrNot: passes (false,
      // true, false), and plain ShowIf: passes (false, false, true).
      bb_parsable_framework.g_LangPair.p_Set15("ShowIf:",new c_ShowIf().m_ShowIf_new(false,false,true),"");
      bb_parsable_framework.g_LangPair.p_Set15("ShowIfNot:",new c_ShowIf().m_ShowIf_new(false,false,false),"");
      bb_parsable_framework.g_LangPair.p_Set15("ShowIfAnd:",new c_ShowIf().m_ShowIf_new(true,false,true),"");
      bb_parsable_framework.g_LangPair.p_Set15("ShowIfAndNot:",new c_ShowIf().m_ShowIf_new(true,false,false),"");
      bb_parsable_framework.g_LangPair.p_Set15("ShowIfOr:",new c_ShowIf().m_ShowIf_new(false,true,true),"");
      bb_parsable_framework.g_LangPair.p_Set15("ShowIfOrNot:",new c_ShowIf().m_ShowIf_new(false,true,false),"");
      // Both PlayAnim words share one class and differ only by the string passed to init, Self or
      // Ref.
      bb_parsable_framework.g_LangPair.p_Set15("PlayAnim:",new PlayAnim().init("Self"),"");
      bb_parsable_framework.g_LangPair.p_Set15("PlayAnimRef:",new PlayAnim().init("Ref"),"");
      // Wrap takes an axis index, 0 for the X words and 1 for the Y words, and a second flag that
      // is true only in the Local words. WrapLocalY: thus passes (1, true).
      bb_parsable_framework.g_LangPair.p_Set15("WrapX:",new Wrap().init(0,false),"");
      bb_parsable_framework.g_LangPair.p_Set15("WrapY:",new Wrap().init(1,false),"");
      bb_parsable_framework.g_LangPair.p_Set15("WrapLocalX:",new Wrap().init(0,true),"");
      bb_parsable_framework.g_LangPair.p_Set15("WrapLocalY:",new Wrap().init(1,true),"");
      // Runs only after every word above has been passed to p_Set15, as the last step before
      // returning 0.
      c_ScreenListener.m_Setup();
      return 0;
   }
}
