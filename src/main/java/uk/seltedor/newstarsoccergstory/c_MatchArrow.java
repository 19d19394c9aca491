/*
 * Drives one on-screen aiming arrow through static state: m_Init creates the durable "Arrow"
 * gadget and reads its two end colours from tweak values, m_SetPosition places it, and m_Update
 * turns, stretches and tints it from the drag between the arrow and the pointer. m_Init must run
 * before m_SetPosition or m_Update, which use m_arrow without a null check; m_Release hides the
 * arrow and drops it. m_validDir is true only while the arrow shows a direction.
 */
package uk.seltedor.newstarsoccergstory;

class c_MatchArrow {
   static boolean m_validDir = false;
   static float m_minLength;
   static float m_maxLength;
   static float m_angle;
   static c_GColour m_colour;
   static float m_shortenFraction;
   static float m_shortenAngle;
   static c_GGadget m_arrow = null;
   static c_GColour m_fromColour = null;
   static c_GColour m_toColour = null;

   public static int m_Init(GScreen screen) {
      m_arrow = c_GGadget.m_CreateDurable(screen, "Arrow", 0, 0);
      m_colour = (new c_GColour()).m_GColour_new("FFFFFFFF");
      m_fromColour = c_TweakValueColour.m_Get("Minigames", "ArrowColor1").m_col;
      m_toColour = c_TweakValueColour.m_Get("Minigames", "ArrowColor2").m_col;
      m_validDir = false;
      m_shortenAngle = 0.0F;
      m_shortenFraction = 1.0F;
      return 0;
   }

   public static int m_Release() {
      if(m_arrow != null) {
         m_arrow.p_Hide();
      }

      m_arrow = null;
      return 0;
   }

   public static int m_SetPosition(float x, float y) {
      m_arrow.p_SetPosition2(x, y, true);
      return 0;
   }

   public static int m_Update() {
      // Acts only while a kick is pending, c_TBall.m_kickcount is 0 or below and no chance is
      // loaded; otherwise the arrow is left as it is.
      if(c_TBall.m_kicking != 0 && c_TBall.m_kickcount <= 0 && !c_TMatch.m_loadedChance) {
         float dx = m_arrow.m_root.m_trans.m_x - c_TScreen.mouseX;
         float dy = m_arrow.m_root.m_trans.m_y - c_TScreen.mouseY;
         float distSq = dx * dx + dy * dy;
         if(distSq >= 1.0F && bb_touch.g_gtouchdown) {
            m_arrow.p_Show();
            m_validDir = true;
            // Averages the distance with distance squared over m_maxLength, so long drags grow
            // faster: with m_maxLength 200 and a 100-unit drag, (100 + 50) * 0.5 = 75, and times
            // 1.3 gives 97.5 before clamping.
            float dragLength = ((float)Math.sqrt((double)distSq) + distSq / m_maxLength) * 0.5F;
            m_angle = bb_various.g_GetAngle(dx, dy);
            float angleDiff = m_angle - m_shortenAngle;
            if(angleDiff > 180.0F) {
               angleDiff -= 360.0F;
            } else if(angleDiff < -180.0F) {
               angleDiff += 360.0F;
            }

            // The arrow is shortened the closer it points towards the shorten angle
            float shortenWeight = bb_math2.g_Max2(0.0F, (float)Math.cos(bb_std_lang.D2R * angleDiff));
            float maxAllowed = bb_functions.g_Lerp(m_maxLength, m_shortenFraction * m_maxLength, shortenWeight);
            m_arrow.m_root.m_trans.p_SetAngle(m_angle);
            float length = bb_math2.g_Clamp2(dragLength * 1.3F, m_minLength, maxAllowed);
            m_colour.p_LerpCol(m_fromColour, m_toColour, length / m_maxLength);
            m_arrow.p_SetElementWidth(1, 20.0F + length);
            m_arrow.setElementColour2(1, m_colour);
         } else if(m_arrow.m_hidden == 0) {
            m_arrow.p_Hide();
            m_validDir = false;
         }
      }

      return 0;
   }
}
