package uk.seltedor.newstarsoccergstory;

class bb_class_soccergui{
	/**
	 * Each getter registers its "GS_" command with g_LangPair when it is built.
	 */
	public static int g_AddSoccerParsers(boolean t_ignore){
		bb_parsable_framework.g_LangPair.m_ignore=t_ignore;
		c_ShowNameF.m_sing=new c_ShowNameF().m_ShowNameF_new();
		c_ShowNameL.m_sing=new c_ShowNameL().m_ShowNameL_new();
		c_SetEventId.m_sing=new c_SetEventId().m_SetEventId_new();
		PlayerClubName.sing=new PlayerClubName().create();
		PlayerFullName.sing=new PlayerFullName().create();
		bb_parsable_framework.g_LangPair.m_ignore=false;
		return 0;
	}
}
