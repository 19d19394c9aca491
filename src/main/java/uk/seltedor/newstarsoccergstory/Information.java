package uk.seltedor.newstarsoccergstory;

class Information {
   public static int showBootsBoth() {
      // Same text and link as showBootsControl, but passes "tutswrv" and sets no tutorial flag.
      TScreen_Information.setUpScreen(TScreen_Information.CBG_CONTROL_INFO, bb_locale.g_GetLocaleText("CMESSAGE_BOOTSCONTROLTUT"), GameGlobals.urlBallControlTutorial, "tutswrv");
      return 0;
   }
   
   public static int showBootsControl() {
      TScreen_Information.setUpScreen(TScreen_Information.CBG_CONTROL_INFO, bb_locale.g_GetLocaleText("CMESSAGE_BOOTSCONTROLTUT"), GameGlobals.urlBallControlTutorial, "");
      // Records that the control tutorial screen has been shown.
      TweakValueFloat.set("Tutorial", "ControlInfo", 1.0F);
      return 0;
   }
   
   public static int showBootsSwerve() {
      TScreen_Information.setUpScreen(TScreen_Information.CBG_SWERVE_INFO, bb_locale.g_GetLocaleText("CMESSAGE_BOOTSSWRVTUT"), "", "");
      // Records that the swerve tutorial screen has been shown.
      TweakValueFloat.set("Tutorial", "SwerveInfo", 1.0F);
      return 0;
   }
   
   public static int showCaptaincy() {
      // Passes "gamemenu" and sets no tutorial flag.
      TScreen_Information.setUpScreen(TScreen_Information.CBG_CAPTAIN_INFO, bb_locale.g_GetLocaleText("CMESSAGE_CAPTAINTUT"), "", "gamemenu");
      return 0;
   }
}
