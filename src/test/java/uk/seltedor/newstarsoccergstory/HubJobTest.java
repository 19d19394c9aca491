package uk.seltedor.newstarsoccergstory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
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

	/** The entry of a list that the screen's Java filled whose click carries that parameter. */
	static c_Gel entry(c_GGadget list,String click,String param){
		c_Gel root=list.m_root;
		for(int i=0;i<root.p_ChildCount();++i){
			c_Gel e=(c_Gel)root.p_GetChild(i);
			if(((c_Click)e.p_GetDoodad(click)).m_exps[1].p_AsString().equals(param)){
				return e;
			}
		}
		return null;
	}

	/**
	 * League, then the other competition from the list; its rounds stay put, as a one-group league
	 * dims them; back to the player's league, a team's row tapped twice shows that team's fixtures,
	 * and League and Home go back.
	 */
	@Test
	public void leagueTablesSwitchCompetitionAndShowAnotherTeamsFixtures(){
		hub.touch("btn_League");
		assertEquals("league",c_TScreen.activeScreen.name);
		c_TCompetition league=c_TScreen_League.m_competition;
		c_Gel first=(c_Gel)c_TScreen_League.m_leagueListHook.m_root.p_GetChild(0);
		String id=((c_Click)first.p_GetDoodad("LeagueClick")).m_exps[1].p_AsString();
		c_Gel otherEntry=entry(c_TScreen_League.m_leagueListHook,"LeagueClick",id.equals(String.valueOf(league.competitionId)) ? ((c_Click)((c_Gel)c_TScreen_League.m_leagueListHook.m_root.p_GetChild(1)).p_GetDoodad("LeagueClick")).m_exps[1].p_AsString() : id);
		hub.touch(otherEntry);
		c_TCompetition other=c_TScreen_League.m_competition;
		assertNotEquals(league,other);
		hub.touch("btn_RoundNext");
		hub.touch("btn_RoundPrev");
		assertEquals(other,c_TScreen_League.m_competition);
		assertEquals(0,c_TScreen_League.m_groupno);
		hub.touch(entry(c_TScreen_League.m_leagueListHook,"LeagueClick",String.valueOf(league.competitionId)));
		assertEquals(league,c_TScreen_League.m_competition);
		c_Gel row=entry(c_TScreen_League.m_teamListHook,"TeamClick","3");
		hub.touch(row);
		assertEquals("league",c_TScreen.activeScreen.name);
		hub.touch(row);
		assertEquals("clubfixtures",c_TScreen.activeScreen.name);
		assertEquals(c_TScreen_League.m_tbl_Table.p_GetTextByRow(3,1),c_TScreen_ClubFixtures.m_displayTeam.m_tla);
		assertNotEquals(hub.player.m_myclub,c_TScreen_ClubFixtures.m_displayTeam);
		hub.touch("btn_League");
		assertEquals("league",c_TScreen.activeScreen.name);
		hub.touch("btn_Home");
		assertEquals("gamemenu",c_TScreen.activeScreen.name);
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
