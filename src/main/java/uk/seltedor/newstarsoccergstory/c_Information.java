/*
 * Static helpers that open the information screen with a background id, a localised message, an
 * optional tutorial link and a final string argument. The control and swerve helpers also set the
 * Tutorial tweaks ControlInfo or SwerveInfo to 1, while m_ShowBootsBoth and m_ShowCaptaincy set
 * neither.
 */
package uk.seltedor.newstarsoccergstory;

class c_Information {
   public static int m_ShowBootsBoth() {
      c_TScreen_Information.m_SetUpScreen(c_TScreen_Information.m_CBG_CONTROL_INFO, bb_locale.g_GetLocaleText("CMESSAGE_BOOTSCONTROLTUT"), GameGlobals.urlBallControlTutorial, "tutswrv");
      return 0;
   }
   
   public static int m_ShowBootsControl() {
      c_TScreen_Information.m_SetUpScreen(c_TScreen_Information.m_CBG_CONTROL_INFO, bb_locale.g_GetLocaleText("CMESSAGE_BOOTSCONTROLTUT"), GameGlobals.urlBallControlTutorial, "");
      c_TweakValueFloat.m_Set("Tutorial", "ControlInfo", 1.0F);
      return 0;
   }
   
   public static int m_ShowBootsSwerve() {
      c_TScreen_Information.m_SetUpScreen(c_TScreen_Information.m_CBG_SWERVE_INFO, bb_locale.g_GetLocaleText("CMESSAGE_BOOTSSWRVTUT"), "", "");
      c_TweakValueFloat.m_Set("Tutorial", "SwerveInfo", 1.0F);
      return 0;
   }
   
   public static int m_ShowCaptaincy() {
      c_TScreen_Information.m_SetUpScreen(c_TScreen_Information.m_CBG_CAPTAIN_INFO, bb_locale.g_GetLocaleText("CMESSAGE_CAPTAINTUT"), "", "gamemenu");
      return 0;
   }
}
