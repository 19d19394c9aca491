package uk.seltedor.newstarsoccergstory;

//-- Game-specific functions

class bb_GSScreen_Skills{
	
	public static int g_GSGetMaxTrainingDrills(){
		return 20;
	}
	
	public static void g_GSSkillsSetUpScreen(){
	}
	
	public static void g_GSSkillsUpdateRatings(){
		int i;
		c_GGadget gtrbar;
		c_GelRect grect;
		c_GelRect gparrect;
		float rtmp;
		float width;
		
		// Gadgets Rating1 to Rating8 map to m_ratings[0] to m_ratings[7].
		for(i=1;i<=8;i+=1){ //-- set up the bars initially, with starting values based on the player's ratings
			gtrbar=c_GGadget.m_CreateDisposable3("Rating"+String.valueOf(i),0,0);
			// The rating over ten gives the bar's fraction. For example, 7 gives 0.7, and the
			// positive bar shifts right by 0.3 of its width.
			rtmp=bb_math2.g_Abs2(GameGlobals.g_player.m_ratings[i-1]/10.0f);
			// Positive ratings use element 0, which is shifted right. Zero or negative ratings use
			// element 1, which is shrunk and moved across.
			if (GameGlobals.g_player.m_ratings[i-1]>0){
				grect=bb_std_lang.as(c_GelRect.class,gtrbar.m_graphicalElements.p_Get2(0));
				gparrect=bb_std_lang.as(c_GelRect.class,grect.m_parent);
				
				grect.m_trans.m_x+=(1.0f-rtmp)*grect.m_w;
				gparrect.m_w+=(1.0f-rtmp)*grect.m_w; //-- and update the width of the parent rect
			}else{
				grect=bb_std_lang.as(c_GelRect.class,gtrbar.m_graphicalElements.p_Get2(1));
				gparrect=bb_std_lang.as(c_GelRect.class,grect.m_parent);
				width=grect.m_w;
				grect.m_w=rtmp*width;
				gparrect.m_w=rtmp*width;
				gparrect.m_trans.m_x+=(1.0f-rtmp)*width;
			}
			
			c_TweakValueFloat.m_Set("Player","Rating"+String.valueOf(i),GameGlobals.g_player.m_ratings[i-1]);
			// A magnitude of 10 or more gets the FullStat colour.
			if (rtmp>=1){ //-- full ability in a category
				grect.m_colour=c_TweakValueColour.m_Get("Ratings","FullStat").m_col;
			}
		}
	}

}
