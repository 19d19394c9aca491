/*
 * Lets the player pick the match ball for one of four competition kinds (1 league, 2 cup, 3
 * continental, 4 international) from a table of every ball in BallType.ballList. m_SetUpScreen
 * builds the gadgets once, records the kind in the shared static m_balltype, activates the screen
 * and refills the table. m_Update runs while the screen is shown and switches the OK button
 * between a select label and an unlock label. m_ButtonOK either stores the chosen row for the
 * current kind or starts a purchase, and both buttons return to the MatchBalls screen for the same
 * kind.
 */
package uk.seltedor.newstarsoccergstory;

class c_TScreen_ChooseMatchBall
{
	static int m_balltype;
	static c_TScreen m_screen;
	static c_TTable m_tbl_Balls;
	static c_TButton m_btn_Back;
	static c_TButton m_btn_OK;
	static c_TPanel m_pan_Nav;
	static c_ImageAsset m_imgPadLock;
	
	/**
	 * m_screen takes whatever p_Unload returns; m_SetUpScreen rebuilds the gadgets only when that
	 * value is null.
	 */
	public static int m_ButtonBack(){
		m_screen=m_screen.p_Unload();
		c_TScreen_MatchBalls.m_SetUpScreen(m_balltype);
		return 0;
	}
	
	/**
	 * With the new appearance, the ball comes from the product registry under the Menu/ItemString
	 * tweak, and play moves straight to the match screen. With the classic appearance, the
	 * selected table row is used instead.
	 */
	public static int m_ButtonOK(){
		if(GameGlobals.g_IsAppearanceNew()){
			c_Product_Ball p_ball=bb_std_lang.as(c_Product_Ball.class,c_ProductRegistry.m_Get(c_TweakValueString.m_Get("Menu","ItemString").m_value));
			GameGlobals.g_player.p_SetSelectedBall(p_ball.index);
			c_TScreen.m_SetActive("match","GameScreen","",false,false,0);
		}else{
			// Table rows are 1-based and follow ballList order, so the row number itself is stored
			// as the ball number, and it is the value m_RefreshTableBalls compares against.
			if(BallType.checkBallUnlockedByNum(m_tbl_Balls.p_GetSelectedItem())!=0){
				if(m_balltype==1){
					GameGlobals.g_player.m_ballLeague=m_tbl_Balls.p_GetSelectedItem();
				}else{
					if(m_balltype==2){
						GameGlobals.g_player.m_ballCup=m_tbl_Balls.p_GetSelectedItem();
					}else{
						if(m_balltype==3){
							GameGlobals.g_player.m_ballContinent=m_tbl_Balls.p_GetSelectedItem();
						}else{
							if(m_balltype==4){
								GameGlobals.g_player.m_ballInternational=m_tbl_Balls.p_GetSelectedItem();
							}
						}
					}
				}
				m_screen=m_screen.p_Unload();
				c_TScreen_MatchBalls.m_SetUpScreen(m_balltype);
			}else{
				// A locked ball is not stored; the screen stays open so the purchase flow can run,
				// and the OK label changes once the ball unlocks.
				BallType.doPurchaseByNum(m_tbl_Balls.p_GetSelectedItem());
			}
		}
		return 0;
	}
	
	/**
	 * Walks the balls with a 1-based counter r until it reaches the selected row, then stops, so
	 * only that ball's lock state sets the button. If no row is selected, the button keeps its
	 * last state.
	 */
	public static int m_Update(){
		int r=1;
		c_Enumerator16 it=BallType.ballList.p_ObjectEnumerator();
		while(it.p_HasNext()){
			BallType ballType=it.p_NextObject();
			if(r==m_tbl_Balls.selectedItem){
				if(ballType.checkUnlocked()!=0){
					m_btn_OK.p_SetIcon(GameGlobals.g_imgTick,2,2,"FFFFFF",1.0f);
					m_btn_OK.p_SetText2(bb_locale.g_GetLocaleText("shop_Select"),"",-1,-1,1.0f);
				}else{
					m_btn_OK.p_SetIcon(m_imgPadLock,2,2,"FFFFFF",1.0f);
					m_btn_OK.p_SetText2(bb_locale.g_GetLocaleText("shop_Unlock"),"",-1,-1,1.0f);
				}
				break;
			}
			r+=1;
		}
		return 0;
	}
	
	public static int m_CreateScreen(){
		m_screen=c_TScreen.m_CreateScreen("chooseball","",0,false);
		m_imgPadLock=bb_various.g_LoadMyImageAsset("Images/Icons/Padlock.png",1,1,false,0,0);
		m_tbl_Balls=c_TTable.m_CreateTable("chooseball.tbl_Balls",0,0,800,140,1,"00FF00",1.0f,0,null,0,0);
		m_tbl_Balls.p_AddColumn(160,bb_locale.g_GetLocaleText("Choose Ball"),"FFFFFF",bb_sigui.g_CCOL_TABLE1,1);
		m_tbl_Balls.p_AddColumn(320,bb_locale.g_GetLocaleText("Name"),"FFFFFF",bb_sigui.g_CCOL_TABLE2,1);
		m_tbl_Balls.p_AddColumn(160,bb_locale.g_GetLocaleText("shop_Purchased"),"FFFFFF",bb_sigui.g_CCOL_TABLE1,1);
		m_screen.p_AddGadget(m_tbl_Balls);
		m_pan_Nav=c_TPanel.m_CreatePanel("chooseball.pan_Nav","",0,800,640,160,bb_sigui.g_CCOL_PANEL,"FFFFFF",1.0f,0,0,3,0.5f,1,null);
		m_screen.p_AddGadget(m_pan_Nav);
		m_btn_Back=c_TButton.m_CreateButton("chooseball.btn_Back","",16,816,128,128,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",GameGlobals.g_imgArrowL,"",1.0f,1,"",null,true);
		m_pan_Nav.p_AddChild3(m_btn_Back,false);
		m_btn_OK=c_TButton.m_CreateButton("chooseball.btn_OK","",496,816,128,128,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",GameGlobals.g_imgTick,"",1.0f,1,"",null,false);
		m_pan_Nav.p_AddChild3(m_btn_OK,false);
		return 0;
	}
	
	/**
	 * Each row shows the ball's shop image and name, with a padlock in the third column when the
	 * ball is locked. An unlocked ball that is the player's current choice for m_balltype gets a
	 * tick there instead.
	 */
	public static int m_RefreshTableBalls(){
		m_tbl_Balls.p_ClearItems();
		int r=1;
		// Stays 0 when no unlocked ball matches the stored choice, and row 0 is then passed to the
		// select and scroll calls.
		int g_row=0;
		c_Enumerator16 it=BallType.ballList.p_ObjectEnumerator();
		while(it.p_HasNext()){
			BallType ball=it.p_NextObject();
			m_tbl_Balls.p_AddItem2(new String[]{"", ball.descName, ""},"","");
			if(ball.checkUnlocked()==0){
				m_tbl_Balls.p_SetItemIcons(r,new c_ImageAsset[]{ball.m_imgShop,null,m_imgPadLock});
			}else{
				m_tbl_Balls.p_SetItemIcons(r,new c_ImageAsset[]{ball.m_imgShop,null,null});
				if(m_balltype==1){
					if(GameGlobals.g_player.m_ballLeague==r){
						g_row=r;
						m_tbl_Balls.p_SetItemIcons(r,new c_ImageAsset[]{ball.m_imgShop,null,GameGlobals.g_imgTick});
					}
				}else{
					if(m_balltype==2){
						if(GameGlobals.g_player.m_ballCup==r){
							g_row=r;
							m_tbl_Balls.p_SetItemIcons(r,new c_ImageAsset[]{ball.m_imgShop,null,GameGlobals.g_imgTick});
						}
					}else{
						if(m_balltype==3){
							if(GameGlobals.g_player.m_ballContinent==r){
								g_row=r;
								m_tbl_Balls.p_SetItemIcons(r,new c_ImageAsset[]{ball.m_imgShop,null,GameGlobals.g_imgTick});
							}
						}else{
							if(m_balltype==4){
								if(GameGlobals.g_player.m_ballInternational==r){
									g_row=r;
									m_tbl_Balls.p_SetItemIcons(r,new c_ImageAsset[]{ball.m_imgShop,null,GameGlobals.g_imgTick});
								}
							}
						}
					}
				}
			}
			r+=1;
		}
		m_tbl_Balls.p_SelectItemByRow(g_row);
		// Scrolls so the chosen row sits two rows below the top, for example row 5 makes row 3 the
		// first visible.
		m_tbl_Balls.p_ShowItem(g_row-2,true);
		return 0;
	}
	
	public static int m_SetUpScreen(int type){
		if(m_screen==null){
			m_CreateScreen();
		}
		// This is set before the refresh because m_RefreshTableBalls reads it to decide which
		// stored choice gets the tick.
		m_balltype=type;
		c_TScreen.m_SetActive("chooseball","GameScreen","",false,false,0);
		m_RefreshTableBalls();
		return 0;
	}
}
