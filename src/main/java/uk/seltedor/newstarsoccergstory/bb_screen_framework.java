package uk.seltedor.newstarsoccergstory;

class bb_screen_framework {
   /**
    * Resets both atlas requirement lists for every screen in m_screenList. They become empty
    * arrays rather than null, so code that reads their length still works. The return value is
    * always 0.
    */
   public static int g_DirtyAllScreenRequirements() {
      ScreenEnumerator enumerator = GScreen.screenList.objectEnumerator();

      while (enumerator.hasNext()) {
         GScreen screen = enumerator.nextObject();
         screen.atlasRequirements = new int[0];
         screen.volatileAtlasRequirements = new int[0];
      }

      return 0;
   }

   public static int g_Init_Screen_Framework(boolean ignore) {
      c_ScreenListener.m_Setup();
      return 0;
   }
}
