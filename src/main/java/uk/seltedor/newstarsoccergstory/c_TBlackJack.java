/*
 * Runs one blackjack round as a state machine held in static fields. m_turn is 0 before the first
 * deal, 1 while the player draws, 2 while the dealer plays and 3 once the round is decided. m_Play
 * reacts to the play input by dealing or hitting. m_Update runs every frame: it fades in the score
 * labels and advances the dealer one step at a time, waiting for the cards to settle between
 * steps. m_ShowResult then pays out the bet. m_SetUp must run before any other call, because
 * m_Reset and m_Hit use the hand lists it creates.
 */
package uk.seltedor.newstarsoccergstory;

class c_TBlackJack
{

	static c_List30 m_playershand;
	static c_List30 m_dealershand;
	static int m_turn;
	/**
	 * Outcome of the round: 0 means a tie or not yet decided, 1 means the player wins, 2 means the
	 * dealer wins.
	 */
	static int m_result;
	/**
	 * Stays 0 until every dealer card is face up; until then m_UpdateDealerScore keeps both dealer
	 * totals at 0, so the hidden card never shows in a score.
	 */
	static int m_dealerplayed;
	/**
	 * m_scr1 counts every ace as 1. m_scr2 counts one ace as 11, or is 0 when there is no ace or
	 * that total would pass 21. For example, A+7 gives 8 and 18, and A+7+9 gives 17 and 0.
	 */
	static int m_scr1;
	static int m_scr2;
	static int m_dscr1;
	static int m_dscr2;
	/**
	 * Label opacities ramp from 0 to 1 in steps of 0.05, so a label is fully shown after about 20
	 * frames.
	 */
	static float m_dscorealpha;
	static float m_pscorealpha;
	static int m_msgspeed;

	/**
	 * m_Update calls this every frame once the player's label is fully faded in and the player's
	 * cards are in place, so it must be safe to repeat.
	 */
	public static int m_CheckPlayerScore()
	{
		m_UpdatePlayerScore();
		// A bust is checked first, so it ends the round even for a five-card hand.
		if(m_scr1 > 21){
			m_turn = 3;
			m_result = 2;
			c_TQuickMessage.m_Create("splashmessagecards",bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("blackjack_Bust")), m_msgspeed);
		}else if(m_scr2 == 21 && m_playershand.p_Count() == 2){
			m_turn = 3;
			m_result = 1;
			c_TQuickMessage.m_Create("splashmessagecards",bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("blackjack_BlackJack")), m_msgspeed);
		}else if(m_playershand.p_Count() == 5){
			m_turn = 2;
			c_TQuickMessage.m_Create("splashmessagecards",bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("blackjack_5CardTrick")), m_msgspeed);
		}else if(m_scr1 == 21){
			m_turn = 2;
		}
		// Hit and Hold are shown only during the player's turn and only after the dealer's cards
		// have reached their places.
		if(m_turn == 1 && m_HandInPosition(m_dealershand)){
			BlackJackScreen.btnHold.p_Show();
			BlackJackScreen.btnHit.p_Show();
			if(GameGlobals.g_IsAppearanceNew()){
				c_AScreen_BlackJack.m_ShowGameButtons();
			}
		}else{
			BlackJackScreen.btnHold.p_Hide();
			BlackJackScreen.btnHit.p_Hide();
			if(GameGlobals.g_IsAppearanceNew()){
				c_AScreen_BlackJack.m_HideGameButtons();
			}
		}
		if(m_turn == 3){
			m_ShowResult();
		}
		return 0;
	}
	/**
	 * After this, m_SetUp rebuilds the lists and the cards, because it tests m_playershand for
	 * null.
	 */
	public static int m_Clear()
	{
		c_TCard.m_Clear();
		m_playershand = null;
		m_dealershand = null;
		return 0;
	}
	/**
	 * The dealer's second card is dealt with flip -1 and stays face down until m_DealersTurn turns
	 * it over. m_Reset zeroes m_scr1 first, so the bust guard in m_Hit lets all four cards
	 * through.
	 */
	public static int m_Deal()
	{
		m_Reset();
		m_Hit(m_playershand,bb_screen_casinoblackjack.g_BJ_PLAYER,1.0f);
		m_Hit(m_playershand,bb_screen_casinoblackjack.g_BJ_PLAYER,1.0f);
		m_Hit(m_dealershand,bb_screen_casinoblackjack.g_BJ_DEALER,1.0f);
		m_Hit(m_dealershand,bb_screen_casinoblackjack.g_BJ_DEALER,-1.0f);
		m_turn = 1;
		return 0;
	}
	/**
	 * Does one dealer step per call. If a card is still face down, it flips that card and returns.
	 * Once all cards are face up, it scores the hand and either ends the round or draws.
	 */
	public static int m_DealersTurn()
	{
		c_Enumerator20 enumerator=m_dealershand.p_ObjectEnumerator();
		while(enumerator.p_HasNext()){
			c_TCard t_card=enumerator.p_NextObject();
			if(t_card.m_desflip == 1.0f){
				continue;
			}
			t_card.m_desflip = 1.0f;
			c_AudioManager.m_Get().p_Play("DealCard",1.0f,4.0f,-1,true,1.0f);
			if(GameGlobals.g_IsAppearanceNew()){
				c_AScreen_BlackJack.m_FlipDealerCard(t_card);
			}
			// Returning after a single flip lets the card animate first; m_Update calls again only
			// when the hand is back in place.
			return 0;
		}
		c_TBlackJack.m_dealerplayed = 1;
		m_UpdateDealerScore();
		if(m_dscr1 > 21){
			m_turn = 3;
			m_result = 1;
		}else if(m_dscr2 == 21 && m_dealershand.p_Count() == 2){
			m_turn = 3;
			m_result = 2;
			c_TQuickMessage.m_Create("splashmessagecards",bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("blackjack_BlackJack")), m_msgspeed);
		}else if(m_dealershand.p_Count() == 5){
			m_turn = 3;
			c_TQuickMessage.m_Create("splashmessagecards",bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("blackjack_5CardTrick")), m_msgspeed);
		}else if(m_dscr1 <= 16 && m_dscr2 <= 16){
			// m_turn stays 2, so m_Update runs this method again after the new card lands.
			m_Hit(m_dealershand,bb_screen_casinoblackjack.g_BJ_DEALER,1.0f);
		}else{
			m_turn = 3;
		}
		BlackJackScreen.updateScoreLabels(true);
		if(m_turn == 3){
			m_ShowResult();
		}
		return 0;
	}
	/**
	 * An empty hand counts as in position.
	 */
	public static boolean m_HandInPosition(c_List30 t_handlist)
	{
		c_Enumerator20 enumerator=t_handlist.p_ObjectEnumerator();
		while(enumerator.p_HasNext()){
			c_TCard t_card=enumerator.p_NextObject();
			if(!t_card.p_InPosition()){
				return false;
			}
		}
		return true;
	}
	/**
	 * Draws nothing once the player's hard total is over 21, whichever hand is passed in.
	 */
	public static int m_Hit(c_List30 t_handlist,String t_owner,float t_flip)
	{
		if(m_scr1 > 21){
			return 0;
		}
		boolean t_oldace=false;
		c_Enumerator20 enumerator=t_handlist.p_ObjectEnumerator();
		while(enumerator.p_HasNext()){
			c_TCard t_card=enumerator.p_NextObject();
			if(t_card.m_num==1){
				t_oldace=true;
			}
		}
		// Each card sits 42 px to the right of the previous one; for example, the third card
		// (count 2) goes to x=304. The dealer's row is at y=380 and the player's at y=580.
		float t_x=220.0f+t_handlist.p_Count()*42.0f;
		float t_y=380.0f;
		if(t_handlist==m_playershand){
			t_y=580.0f;
		}
		c_TCard t_card2=null;
		// Only one ace per hand: redraw while an ace is pulled into a hand that already has one
		do{
			t_card2=c_TCard.m_Pull(t_x,t_y,t_flip);
		}while(t_oldace && t_card2.m_num<=1);
		t_card2.m_owner=t_owner;
		t_handlist.p_AddLast41(t_card2);
		// The position is 1-based because it is set after the card is added.
		t_card2.m_posinhand=t_handlist.p_Count();
		return 0;
	}
	public static int m_Hold()
	{
		// Hold is ignored at a hard 21 or more, since m_CheckPlayerScore has already moved play on
		// in those cases.
		if(m_scr1 > 20){
			return 0;
		}
		m_turn = 2;
		BlackJackScreen.btnHold.p_Hide();
		BlackJackScreen.btnHit.p_Hide();
		if(GameGlobals.g_IsAppearanceNew()){
			c_AScreen_BlackJack.m_HideGameButtons();
		}
		return 0;
	}
	public static int m_Play()
	{
		if(c_TBlackJack.m_turn==0){
			m_Deal();
		}else if(c_TBlackJack.m_turn==1){
			m_Hit(m_playershand,bb_screen_casinoblackjack.g_BJ_PLAYER,1.0f);
		}else if(c_TBlackJack.m_turn==2){
		}else if(c_TBlackJack.m_turn==3){
			m_Deal();
		}
		BlackJackScreen.updateScoreLabels(false);
		return 0;
	}
	public static int m_Reset()
	{
		bb_various.g_Applog("TBlackJack.Reset");
		c_TCard.m_Shuffle();
		// The hand lists must already exist, so m_SetUp has to have run.
		m_playershand.p_Clear();
		m_dealershand.p_Clear();
		c_TBlackJack.m_turn = 0;
		c_TBlackJack.m_result = 0;
		c_TBlackJack.m_dealerplayed = 0;
		c_TBlackJack.m_scr1 = 0;
		c_TBlackJack.m_scr2 = 0;
		c_TBlackJack.m_dscr1 = 0;
		c_TBlackJack.m_dscr2 = 0;
		c_TQuickMessage.m_ClearAll(true);
		return 0;
	}
	public static int m_SetUp()
	{
		if(m_playershand==null){
			m_playershand=(new c_List30()).m_List_new();
			m_dealershand=(new c_List30()).m_List_new();
			c_TCard.m_SetUp();
		}
		return 0;
	}
	public static int m_ShowResult()
	{
		// This block decides a round not already settled by a bust or a blackjack. A five-card
		// hand beats any hand that is not five cards; otherwise the higher best total wins, and
		// equal totals tie.
		if(c_TBlackJack.m_result==0){
			// Use the ace-high total when it does not bust
			int t_p1=c_TBlackJack.m_scr1;
			if(c_TBlackJack.m_scr2>c_TBlackJack.m_scr1 && c_TBlackJack.m_scr2<22){
				t_p1=c_TBlackJack.m_scr2;
			}
			int t_d1=c_TBlackJack.m_dscr1;
			if(c_TBlackJack.m_dscr2>c_TBlackJack.m_dscr1 && c_TBlackJack.m_dscr2<22){
				t_d1=c_TBlackJack.m_dscr2;
			}
			// Worked example: player 10+8 gives 18; dealer 10+6+A gives m_dscr1 17 and m_dscr2 0,
			// so the dealer's best is 17 and the player wins.
			if(m_playershand.p_Count()==5 && m_dealershand.p_Count()!=5){
				c_TBlackJack.m_result=1;
			}else if(m_dealershand.p_Count()==5 && m_playershand.p_Count()!=5){
				c_TBlackJack.m_result=2;
			}else if(t_p1>t_d1){
				c_TBlackJack.m_result=1;
			}else if(t_d1>t_p1){
				c_TBlackJack.m_result=2;
			}
		}
		// The payout is the stake back on a tie, twice the stake on a win and 0 on a loss.
		int t_win=0;
		if(c_TBlackJack.m_result==0){
			c_TQuickMessage.m_Create("splashmessagecards",bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("blackjack_Tie")), m_msgspeed);
			BlackJackScreen.tie();
			t_win=c_TScreen_Casino.m_bet;
		}else if(c_TBlackJack.m_result==1){
			c_TQuickMessage.m_Create("splashmessagecards",bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("bet_YouWon"))+" "+bb_various.g_GetStringCash(c_TScreen_Casino.m_bet*2), m_msgspeed);
			BlackJackScreen.win();
			t_win=c_TScreen_Casino.m_bet*2;
		}else if(c_TBlackJack.m_result==2){
			// After a player bust the "Bust" message has already been shown, so no dealer message
			// is added.
			if(c_TBlackJack.m_scr1<=21){
				c_TQuickMessage.m_Create("splashmessagecards",bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("blackjack_DealerWins")), m_msgspeed);
			}
			BlackJackScreen.lose();
			t_win=0;
		}
		c_SocialHub.m_Instance2().m_Flurry.p_CasinoGameFinished("Blackjack",t_win);
		bb_GSCasino.g_GSPostBet();
		return 0;
	}
	public static int m_Update()
	{
		int turn=c_TBlackJack.m_turn;
		if(turn==0){
			m_pscorealpha=0.0f;
			m_dscorealpha=0.0f;
		}else if(turn==1){
			if(m_HandInPosition(m_playershand)){
				m_pscorealpha+=0.05f;
			}
			if(m_pscorealpha>1.0f){
				m_pscorealpha=1.0f;
				m_CheckPlayerScore();
			}
		}else if(turn==2){
			if(m_HandInPosition(m_dealershand)){
				m_dscorealpha+=0.05f;
			}
			if(m_dscorealpha>1.0f){
				m_dscorealpha=1.0f;
			}
			// Each dealer step waits until no quick message is on screen and the dealer's label is
			// fully shown.
			if(c_TQuickMessage.m_Count()==0 && m_dscorealpha==1.0f){
				if(m_HandInPosition(m_dealershand)){
					m_DealersTurn();
				}
			}
		}else if(turn==3){
			// The next round starts on its own once the messages have cleared and the quit button
			// is hidden.
			if(c_TQuickMessage.m_Count()==0 && BlackJackScreen.btnQuit.m_hidden!=0){
				BlackJackScreen.nextGame();
			}
		}
		// Cards animate every frame, whatever the turn.
		c_TCard.m_UpdateAll();
		BlackJackScreen.lblDealer1.p_SetAlph(m_dscorealpha,m_dscorealpha,1.0f);
		BlackJackScreen.lblDealer2.p_SetAlph(m_dscorealpha,m_dscorealpha,1.0f);
		BlackJackScreen.lblPlayer1.p_SetAlph(m_pscorealpha,m_pscorealpha,1.0f);
		BlackJackScreen.lblPlayer2.p_SetAlph(m_pscorealpha,m_pscorealpha,1.0f);
		return 0;
	}
	public static int m_UpdateDealerScore()
	{
		c_TBlackJack.m_dscr1 = 0;
		c_TBlackJack.m_dscr2 = 0;
		if(m_dealerplayed!=0){
			boolean t_mightbe=false;
			c_Enumerator20 enumerator=m_dealershand.p_ObjectEnumerator();
			while(enumerator.p_HasNext()){
				c_TCard t_card=enumerator.p_NextObject();
				int value=t_card.m_num;
				if(value>10){
					value=10;
				}
				c_TBlackJack.m_dscr1 += value;
				if(t_card.m_num==1){
					t_mightbe=true;
				}
			}
			// Only one ace can count as 11; adding 10 covers that, because each ace was already
			// counted as 1.
			if(t_mightbe){
				c_TBlackJack.m_dscr2 = c_TBlackJack.m_dscr1+10;
			}
			if((c_TBlackJack.m_dscr2)>21){
				c_TBlackJack.m_dscr2 = 0;
			}
		}
		return 0;
	}
	public static int m_UpdatePlayerScore()
	{
		c_TBlackJack.m_scr1 = 0;
		c_TBlackJack.m_scr2 = 0;
		boolean t_mightbe=false;
		c_Enumerator20 enumerator=m_playershand.p_ObjectEnumerator();
		while(enumerator.p_HasNext()){
			c_TCard t_card=enumerator.p_NextObject();
			int value=t_card.m_num;
			// Cards above 10 count as 10.
			if(value>10){
				value=10;
			}
			c_TBlackJack.m_scr1 += value;
			if(t_card.m_num==1){
				t_mightbe=true;
			}
		}
		if(t_mightbe){
			c_TBlackJack.m_scr2 = c_TBlackJack.m_scr1+10;
		}
		if((c_TBlackJack.m_scr2)>21){
			c_TBlackJack.m_scr2 = 0;
		}
		return 0;
	}
}
