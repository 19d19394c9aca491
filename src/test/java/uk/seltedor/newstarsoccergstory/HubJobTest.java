package uk.seltedor.newstarsoccergstory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The career hub and the screens under it that are not the casino's or a relationship's. */
@RunWith(RobolectricTestRunner.class)
public class HubJobTest{
	CareerHub hub;

	@Before
	public void careerAtTheHub(){
		hub=new CareerHub();
	}

	/** Boot shop: a store-sold boot bought ends unpaid (the billing stand-in); an NRG in stock drunk. */
	@Test
	public void bootShopStoreBuyEndsUnpaidAndNrgInStockIsDrunk(){
		int boot=hub.player.m_bootid;
		hub.touch("BootsButton");
		assertEquals("bootshop",c_TScreen.activeScreen.name);
		hub.touch("Boot_24");
		assertEquals("Boot_24",c_TweakValueString.m_Get("Menu","ItemString").m_value);
		hub.touch("btn_Buy");
		hub.frames(60);
		assertEquals(1000,hub.player.m_bank);
		assertEquals(boot,hub.player.m_bootid);
		hub.player.m_nrg[0]=1;
		hub.player.m_energy=50.0f;
		hub.touch("btn_NRG");
		hub.touch("NRG_1");
		hub.touch("btn_Drink");
		assertEquals(0,hub.player.m_nrg[0]);
		assertEquals(100.0f,hub.player.m_energy,0.001f);
		hub.touch("btn_Home");
		assertEquals("gamemenu",c_TScreen.activeScreen.name);
	}

	/** Lifestyle shop: the Items tab, an item picked and bought for its price. */
	@Test
	public void lifestyleShopBuysAnItemForItsPrice(){
		hub.touch("btn_Shop");
		assertEquals("shop",c_TScreen.activeScreen.name);
		hub.touch("btn_Items");
		assertEquals(1,c_TScreen_ShopLifestyle.m_section);
		hub.touch("item_Phone");
		ShopItem phone=ShopItem.m_GetItemByRefName("item_Phone");
		hub.touch("btn_Buy");
		assertEquals(1000-phone.m_price,hub.player.m_bank);
		assertEquals(1,hub.player.m_items[phone.m_id-1]);
	}

	/** Achievements from the hub; the game service is signed out (stand-in); Back goes to relationships. */
	@Test
	public void achievementsOpenFromTheHubAndGoBack(){
		hub.touch("btn_Achievements");
		assertEquals("achievements",c_TScreen.activeScreen.name);
		hub.touch("btn_GCAchievements");
		assertEquals("achievements",c_TScreen.activeScreen.name);
		hub.touch("btn_Home");
		assertEquals("relationships",c_TScreen.activeScreen.name);
	}
}
