package uk.seltedor.newstarsoccergstory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Horse racing from the hub by touches: buy a horse, train it, race it, its place and prize. */
@RunWith(RobolectricTestRunner.class)
public class RacingJobTest{
	/**
	 * Hub, Relationships, Casino, Racing, My Stable (the player owns a stable), Buy Horse: the
	 * first horse for sale is bought; in the stable it is trained (the message's OK pays and adds
	 * a star) and raced; the race runs frame by frame until the result shows the place and pays
	 * the prize of that place; Next goes back to the betting screen.
	 */
	@Test
	public void buyTrainAndRaceAHorse(){
		org.robolectric.shadows.ShadowLog.stream=System.out;
		CareerHub hub=new CareerHub();
		hub.player.m_bank=5000;
		hub.player.m_properties[4]=1;
		hub.touch("btn_Relationships");
		hub.touch("btn_Casino");
		hub.touch("btn_Racing");
		assertEquals("racing",c_TScreen.activeScreen.name);
		hub.touch("btn_Stable");
		assertEquals("mystable",c_TScreen.activeScreen.name);
		hub.touch("btn_ForSale");
		assertEquals("horsesforsale",c_TScreen.activeScreen.name);
		c_THorse horse=c_THorse.selectByName(c_THorse.twkFsName[0].m_value);
		int price=horse.getPrice2();
		hub.touch("Slot0");
		hub.touch("btn_Buy");
		assertEquals(1,horse.owned);
		assertEquals(5000-price,hub.player.m_bank);
		hub.touch("btn_MyStable");
		assertEquals("mystable",c_TScreen.activeScreen.name);
		int strength=horse.strength;
		int cost=horse.getCostToTrain();
		hub.touch("Slot0");
		hub.touch("btn_Train");
		assertEquals("message",c_TScreen.activeScreen.name);
		hub.touch("AcceptButton");
		assertEquals("mystable",c_TScreen.activeScreen.name);
		assertEquals(strength+1,horse.strength);
		int bank=5000-price-cost;
		assertEquals(bank,hub.player.m_bank);
		hub.touch("btn_Race");
		assertEquals("horserace",c_GShell.m_GetCurrent("GameScreen").name);
		assertEquals(4,c_GameEngine.m_gamestate);
		hub.framesUntil(()->c_TScreen.activeScreen.name.equals("racingresults"),2000);
		assertEquals("racingresults",c_TScreen.activeScreen.name);
		assertTrue(horse.raceposition>=1);
		assertEquals(bank+c_THorse.getOwnedHorsePrize(horse.raceposition),hub.player.m_bank);
		hub.touch("btn_Next");
		assertEquals("racing",c_TScreen.activeScreen.name);
	}
}
