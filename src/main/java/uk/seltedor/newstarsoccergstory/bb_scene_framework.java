package uk.seltedor.newstarsoccergstory;

class bb_scene_framework {
   /**
    * Registers the scene-script keywords with g_LangPair and then sets up origin slot 0. The
    * return value is always 0.
    */
   public static int g_Init_Scene_Framework(boolean ignore) {
      bb_parsable_framework.g_LangPair.m_ignore = ignore;
      bb_parsable_framework.g_LangPair.p_Set15("PushOrigin:", (new c_ParsePushOrigin()).m_ParsePushOrigin_new(0), "PUO:");
      // Both origin keywords share one parser type and differ only in the constructor argument, 0
      // or 1.
      bb_parsable_framework.g_LangPair.p_Set15("PushOriginLTRB:", (new c_ParsePushOrigin()).m_ParsePushOrigin_new(1), "PUOL:");
      bb_parsable_framework.g_LangPair.p_Set15("PopOrigin", (new c_ParsePopOrigin()).m_ParsePopOrigin_new(), "PO:");
      // The braces map to separate c_ParseNest instances and, unlike the other keywords, register
      // an empty third argument.
      bb_parsable_framework.g_LangPair.p_Set15("{", (new c_ParseNest()).m_ParseNest_new(), "");
      bb_parsable_framework.g_LangPair.p_Set15("}", (new c_ParseNest()).m_ParseNest_new(), "");
      bb_parsable_framework.g_LangPair.p_Set15("PushParent", (new c_PushParentHelper()).m_PushParentHelper_new(), "PUP:");
      bb_parsable_framework.g_LangPair.p_Set15("PopParent", (new c_PopParentHelper()).m_PopParentHelper_new(), "POP:");
      bb_parsable_framework.g_LangPair.m_ignore = false;
      // Each call replaces slot 0 with a new transform, dropping whatever was stored there before.
      c_SceneFactory.m_origin[0] = (new c_GTransform()).m_GTransform_new();
      return 0;
   }
}
