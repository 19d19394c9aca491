package uk.seltedor.newstarsoccergstory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Casino jobs: blackjack, roulette, slots and horse racing, played by touches from the hub. */
@RunWith(RobolectricTestRunner.class)
public class CasinoJobTest{
	CareerHub hub;
	c_TPlayer player;

	/** Hub, Relationships, Casino. */
	@Before
	public void careerAtTheCasino(){
		hub=new CareerHub();
		player=hub.player;
		hub.touch("btn_Relationships");
		hub.touch("btn_Casino");
		assertEquals("casino",c_TScreen.activeScreen.name);
	}

	/** Frames until the hand is over, or the player's cards have landed and Hit and Hold show. */
	void untilPlayersCallOrEnd(){
		hub.framesUntil(()->c_TBlackJack.m_turn==3 || c_TBlackJack.m_turn==1 && BlackJackScreen.btnHold.m_hidden==0 && c_TBlackJack.m_pscorealpha>=1.0f && c_TBlackJack.m_HandInPosition(c_TBlackJack.m_playershand),900);
	}

	/** Blackjack: Play takes the stake, Hit deals a card, Hold lets the dealer play; the bank settles. */
	@Test
	public void blackjackBetHitAndHoldLetTheDealerPlayAndSettleTheStake(){
		hub.touch("btn_BlackJack");
		assertEquals("blackjack",c_TScreen.activeScreen.name);
		int bet=c_TScreen_Casino.m_bet;
		hub.touch("PlayButton");
		assertEquals(1000-bet,player.m_bank);
		untilPlayersCallOrEnd();
		if(c_TBlackJack.m_turn==1){
			hub.touch("HitButton");
			assertEquals(3,c_TBlackJack.m_playershand.p_Count());
			untilPlayersCallOrEnd();
		}
		if(c_TBlackJack.m_turn==1){
			hub.touch("HoldButton");
		}
		hub.framesUntil(()->BlackJackScreen.btnQuit.m_hidden==0,900);
		// the hand is over and the next one waits; the outcome is 1 won, 0 tied, -1 lost
		float outcome=c_TweakValueFloat.m_Get("Casino","CasinoOutcome").m_value;
		assertEquals(1000+(int)outcome*bet,player.m_bank);
		assertEquals(0,c_TBlackJack.m_turn);
		hub.touch("BackButton");
		assertEquals("casino",c_TScreen.activeScreen.name);
	}

	@Test
	public void rouletteRedBetStopsTheWheelAndPaysDoubleOnRed(){
		hub.touch("btn_Roulette");
		int bet=c_TScreen_Casino.m_bet;
		hub.touch("RedButton");
		assertEquals(1000-bet,player.m_bank);
		for(int i=0;i<100 && c_TRoulette.m_result==0;++i){
			hub.frames(60);
		}
		assertEquals(1,c_TRoulette.m_result);
		boolean red=RouletteWheel.getColour(c_TRoulette.m_ballnum)==1;
		assertEquals(red ? 1000+bet : 1000-bet,player.m_bank);
		// the result shows as a quick message on the Overlay shell, in words; the message screen
		// shows in the frame the result is read, and its readout fills the text on the next update
		String result="  text \""+(red ? "YOU WON " : "YOU LOST ")+bb_various.g_GetStringCash(red ? 2*bet : bet)+"\"";
		hub.framesUntil(()->OnScreen.now().lines.contains(result),120);
		List<String> lines=OnScreen.now().lines;
		assertTrue(lines.toString(),lines.contains(result) && lines.indexOf(result)==lines.indexOf("shell Overlay: splashmessage"+(red ? "bux" : ""))+1);
	}

	/** A stake the bank cannot cover: no spin, the stake stays, and the game's not-enough-bux overlay shows until closed. */
	@Test
	public void aStakeTheBankCannotCoverIsRefused(){
		player.m_bank=0;
		hub.touch("btn_Roulette");
		hub.touch("RedButton");
		hub.frames(5);
		assertEquals(0,player.m_bank);
		assertEquals(0.0f,c_TRoulette.m_wheel.speed,0.0f);
		assertEquals("BuxOverlay",c_GShell.m_GetCurrent("ShopOverlay").name);
		hub.touch("ShopOverlay","btn_Close");
		assertEquals(null,c_GShell.m_GetCurrent("ShopOverlay"));
	}

	@Test
	public void slotsSpinStopsOnAResult(){
		hub.touch("btn_Slots");
		int bet=c_TScreen_Casino.m_bet;
		hub.touch("PlayButton");
		assertEquals(1000-bet,player.m_bank);
		hub.frames(900);
		float outcome=c_TweakValueFloat.m_Get("Casino","CasinoOutcome").m_value;
		assertNotEquals(0.0f,outcome,0.0f);
		assertEquals(outcome>0,player.m_bank>1000-bet);
	}
}
