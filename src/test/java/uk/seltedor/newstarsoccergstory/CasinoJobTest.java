package uk.seltedor.newstarsoccergstory;

import static org.junit.Assert.assertEquals;

import android.net.ConnectivityManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Casino jobs: blackjack, roulette and horse racing, played through their screens' buttons. */
@RunWith(RobolectricTestRunner.class)
public class CasinoJobTest{
	long now;
	MonkeyGame game;
	c_TPlayer player;

	@Before
	public void careerAtTheScreens(){
		GameLauncher.offline(ConnectivityManager.TYPE_MOBILE,"MOBILE");
		GameLauncher.offline(ConnectivityManager.TYPE_WIFI,"WIFI");
		BBGame.clock=()->now;
		game=Robolectric.buildActivity(MonkeyGame.class).setup().get();
		game._view.onSurfaceCreated(null,null);
		game._view.onSurfaceChanged(null,game._view.getWidth(),game._view.getHeight());
		frames(3);
		// As TScreen_BookEngine state 6 starts a career with the chosen league and club.
		c_TClub.m_LoadData(1);
		c_TPlayer.m_Create(1,"Ann","Lee","PlayerSkin0",0,false,2,1,false);
		player=GameGlobals.g_player;
		player.m_bank=1000;
		player.m_energy=100.0f;
		c_TScreen_Casino.m_SetUpScreen(true);
	}

	/** A tap on a classic screen's gadget, dispatched as the GUI does. */
	static void tap(String gadget){
		bb_sigui.g_HitGadget(gadget,"");
	}

	void frames(int n){
		for(int i=0;i<n;++i){
			now+=GameLauncher.PERIOD;
			game._view.onDrawFrame(null);
		}
	}

	/**
	 * Runs the round's per-frame update until it is over, holding or hitting whenever the buttons
	 * show. The update is called directly: the blackjack screen that calls it each frame is missing.
	 */
	void playRound(boolean hitToBust){
		for(int i=0;i<5000 && c_TBlackJack.m_turn!=3;++i){
			now+=GameLauncher.PERIOD;
			c_TBlackJack.m_Update();
			if(c_TBlackJack.m_turn==1 && BlackJackScreen.btnHold.m_hidden==0){
				if(hitToBust){
					tap("blackjack.btn_Hit");
				}else{
					tap("blackjack.btn_Hold");
				}
			}
		}
		assertEquals(3,c_TBlackJack.m_turn);
	}

	/**
	 * Enters the table, leaves it and enters again, so that each test deals from a new deck. The
	 * screens seed the game's random generator from the clock; the tests then set g_Seed to a fixed
	 * reading so that the deal or spin repeats.
	 */
	static void newTable(){
		BlackJackScreen.setUpScreen();
		c_TBlackJack.m_Clear();
		BlackJackScreen.setUpScreen();
	}

	@Test
	public void blackjackHoldThenDealerBustsAndTheWinPaysDouble(){
		newTable();
		bb_random.g_Seed=400;
		int bet=c_TScreen_Casino.m_bet;
		tap("blackjack.btn_Play");
		assertEquals(1000-bet,player.m_bank);
		assertEquals(2,c_TBlackJack.m_playershand.p_Count());
		assertEquals(2,c_TBlackJack.m_dealershand.p_Count());
		playRound(false);
		assertEquals(14,c_TBlackJack.m_scr1);
		assertEquals(24,c_TBlackJack.m_dscr1);
		assertEquals(1,c_TBlackJack.m_result);
		assertEquals(1000-bet+2*bet,player.m_bank);
	}

	@Test
	public void blackjackHitPastTwentyOneBustsAndLosesTheStake(){
		newTable();
		bb_random.g_Seed=400;
		int bet=c_TScreen_Casino.m_bet;
		tap("blackjack.btn_Play");
		playRound(true);
		assertEquals(22,c_TBlackJack.m_scr1);
		assertEquals(2,c_TBlackJack.m_result);
		assertEquals(1000-bet,player.m_bank);
	}

	@Test
	public void blackjackEqualTotalsTieAndReturnTheStake(){
		newTable();
		bb_random.g_Seed=300;
		int bet=c_TScreen_Casino.m_bet;
		tap("blackjack.btn_Play");
		playRound(false);
		assertEquals(19,c_TBlackJack.m_scr1);
		assertEquals(19,c_TBlackJack.m_dscr1);
		assertEquals(0,c_TBlackJack.m_result);
		assertEquals(1000,player.m_bank);
	}

	@Test
	public void rouletteRedBetPaysDoubleWhenTheBallStopsOnRed(){
		c_TScreen_Roulette.m_SetUpScreen();
		bb_random.g_Seed=2000;
		int bet=c_TScreen_Casino.m_bet;
		tap("roulette.btn_Red");
		assertEquals(1000-bet,player.m_bank);
		for(int i=0;i<100000 && c_TRoulette.m_result==0;++i){
			c_TRoulette.m_Update();
		}
		assertEquals(1,c_TRoulette.m_result);
		assertEquals(1,RouletteWheel.getColour(c_TRoulette.m_ballnum));
		assertEquals(1000-bet+bet*2,player.m_bank);
	}

	@Test
	public void boughtHorseIsOwnedAndPaidFor(){
		c_TScreen_HorsesForSale.m_SetUpScreen();
		c_THorse horse=c_THorse.selectByName(c_TScreen_HorsesForSale.m_tbl_Horses.p_GetSelectedText(1));
		int price=horse.getPrice2();
		tap("horsesforsale.btn_Buy");
		assertEquals(1,horse.owned);
		assertEquals(0,horse.forsale);
		assertEquals(1000-price,player.m_bank);
		assertEquals(1,c_THorse.countHorsesOwned());
	}

	@Test
	public void sellingAnOwnedHorseFromTheStableReturnsHalfItsPrice(){
		c_TScreen_HorsesForSale.m_SetUpScreen();
		c_THorse horse=c_THorse.selectByName(c_TScreen_HorsesForSale.m_tbl_Horses.p_GetSelectedText(1));
		int price=horse.getPrice2();
		tap("horsesforsale.btn_Buy");
		c_TScreen_MyStable.m_tbl_Horses.p_SelectItemByRow(1);
		tap("mystable.btn_SellHorse");
		tap("message.btn_Ok");
		assertEquals(0,horse.owned);
		assertEquals(1000-price+price/2,player.m_bank);
	}

	@Test
	public void trainingAnOwnedHorseChargesItsCostAndAddsAStar(){
		c_TScreen_HorsesForSale.m_SetUpScreen();
		c_THorse horse=c_THorse.selectByName(c_TScreen_HorsesForSale.m_tbl_Horses.p_GetSelectedText(1));
		tap("horsesforsale.btn_Buy");
		player.m_bank=5000;
		int strength=horse.strength;
		int cost=horse.getCostToTrain();
		c_TScreen_MyStable.m_tbl_Horses.p_SelectItemByRow(1);
		tap("mystable.btn_Train");
		tap("message.btn_Ok");
		assertEquals(strength+1,horse.strength);
		assertEquals(5000-cost,player.m_bank);
	}

	@Test
	public void raceBetOnTheWinnerPaysStakeTimesOdds(){
		TScreen_Racing.setUpScreen();
		TScreen_Racing.tblHorses.p_SelectItemByRow(2);
		int bet=c_TScreen_Casino.m_bet;
		tap("racing.btn_Race");
		assertEquals(1000-bet,player.m_bank);
		assertEquals(4,c_GameEngine.m_gamestate);
		// The engine's update in game state 4; its render would need the race art, which is missing.
		for(int i=0;i<20000 && c_GameEngine.m_gamestate==4;++i){
			c_TRacing.m_Update();
		}
		assertEquals(2,c_GameEngine.m_gamestate);
		c_THorse.sortBy=29;
		c_THorse.runners.p_Sort3(false,null);
		c_THorse winner=c_THorse.runners.p_ObjectEnumerator().p_NextObject();
		int won=winner.betamount>0?bet*winner.odds:0;
		assertEquals(1000-bet+won,player.m_bank);
	}
}
