package uk.seltedor.newstarsoccergstory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.net.ConnectivityManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Career life jobs: relationships and the pairs game, contract offers, energy drinks, hiring an agent. */
@RunWith(RobolectricTestRunner.class)
public class CareerLifeJobTest{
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
	}

	void frames(int n){
		for(int i=0;i<n;++i){
			now+=GameLauncher.PERIOD;
			game._view.onDrawFrame(null);
		}
	}

	/** The two icons showing the same picture, as the player would find them. */
	static int[] aPair(){
		c_TPair_Icon first=null;
		c_IDepEnumerator20 e=c_TPair_Icon.m_glist.p_ObjectEnumerator();
		while(e.p_HasNext()){
			c_TPair_Icon icon=e.p_NextObject();
			if(first==null){
				first=icon;
			}else if(icon.m_imgId==first.m_imgId){
				return new int[]{first.m_id,icon.m_id};
			}
		}
		throw new AssertionError("no pair");
	}

	@Test
	public void matchingAPairRaisesTheBossRelationship(){
		player.m_energy=100.0f;
		player.m_spenttime=0;
		// Remote settings give the daily allowance; without them it stays 0 and no action is allowed.
		GameGlobals.g_fuseparam_maxrelationshipsperday=3;
		float boss=player.m_relationboss;
		c_TScreen_Relationships.m_ButtonBoss();
		assertEquals(65.0f,player.m_energy,0.001f);
		assertEquals(1,player.m_spenttime);
		// The screen update: preview 2 s, cards down 1 s, then play.
		for(int i=0;i<2;++i){
			now+=1100000000L*(2-i);
			c_TScreen_Pairs.m_Update();
		}
		assertEquals(0,c_TScreen_Pairs.m_clicked);
		int[] pair=aPair();
		c_TScreen_Pairs.m_ClickCard(pair[0]);
		c_TScreen_Pairs.m_ClickCard(pair[1]);
		now+=1300000000L;
		c_TScreen_Pairs.m_Update();
		assertEquals(Math.min(100.0f,boss+5.0f),player.m_relationboss,0.001f);
	}

	@Test
	public void acceptingAnOfferFromAnotherClubMovesThePlayerOnTheNewWage(){
		player.m_goalbonus=1;
		c_TClub club=c_TClub.m_SelectById(3);
		c_TContractOffer offer=c_TContractOffer.m_GetOffer(club,false);
		c_TScreen_Contract.m_SetUpScreen(offer,true);
		c_TScreen_Contract.m_ButtonAccept(false);
		assertEquals(3,player.m_clubid);
		assertEquals(club,player.m_myclub);
		assertEquals(offer.m_wage,player.m_wage);
		assertEquals(offer.m_goalbonus,player.m_goalbonus);
	}

	@Test
	public void drinkingClassicNrgUsesACanAndRefillsEnergy(){
		player.m_energy=20.0f;
		player.m_nrg[0]=1;
		player.p_DrinkNRG(0);
		assertEquals(0,player.m_nrg[0]);
		assertEquals(100.0f,player.m_energy,0.001f);
		player.p_DrinkNRG(0);
		assertEquals(0,player.m_nrg[0]);
	}

	@Test
	public void hiringAnAgentChargesThePriceOnceAndSetsTheAgent(){
		int price=player.p_GetPriceAgent(1);
		player.p_HireAgent1(false);
		assertEquals(1000-price,player.m_bank);
		assertNotEquals(0,player.p_GotAgent());
		player.p_HireAgent1(false);
		assertEquals(1000-price,player.m_bank);
	}
}
