/*
 * Shows the star-man screen, creating it on first use, and plays the newspaper sound. It also
 * clears the player's pending star-man flag and checks achievements 8 to 11, of which 9 to 11 need
 * 10, 25 and 50 career awards. Sponsors raise relationship 4 by 7, and the classic appearance
 * refreshes the relationships screen.
 */
package uk.seltedor.newstarsoccergstory;

class bb_GSScreen_StarMan{
	
	public static void g_SetUpScreen(){
		
		if(c_TScreen_StarMan.m_screen==null)c_TScreen_StarMan.m_CreateScreen();
		
		c_TScreen.m_SetActive("starman","GameScreen","",false,false,0);
		
		bb_various.g_PlayMySound(bb_various.g_LoadMySound("Sounds/Newspaper."+GameGlobals.g_fmt),2,0,1,1,true);
		
		GameGlobals.g_player.m_tempStarMan=0;
		
		GameGlobals.g_player.p_CheckAchievement(8);
		
		if (GameGlobals.g_player.m_careerStarMan>=10){
			GameGlobals.g_player.p_CheckAchievement(9);
		}
		if (GameGlobals.g_player.m_careerStarMan>=25){
			GameGlobals.g_player.p_CheckAchievement(10);
		}
		if (GameGlobals.g_player.m_careerStarMan>=50){
			GameGlobals.g_player.p_CheckAchievement(11);
		}
			
		if (GameGlobals.g_player.p_CountSponsors()>0){
			GameGlobals.g_player.p_UpdateRelationship(4,7,true);
		}
		
		if (GameGlobals.g_IsAppearanceClassic()){
			c_TScreen_Relationships.m_UpdateRelationships(true,false);
		}
		
		// The share buttons appear only for the first career star-man award and are hidden
		// otherwise.
		if (GameGlobals.g_player.m_careerStarMan==1){
			c_TScreen_StarMan.m_btn_Facebook.p_Show();
			c_TScreen_StarMan.m_btn_Twitter.p_Show();
		}else{
			c_TScreen_StarMan.m_btn_Facebook.p_Hide();
			c_TScreen_StarMan.m_btn_Twitter.p_Hide();
		}
	}

}
