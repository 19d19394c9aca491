package uk.seltedor.newstarsoccergstory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Career life jobs: relationships and the pairs game, contract offers, energy drinks, hiring an agent. */
@RunWith(RobolectricTestRunner.class)
public class CareerLifeJobTest{
	CareerHub hub;
	c_TPlayer player;

	@Before
	public void careerAtTheHub(){
		hub=new CareerHub();
		player=hub.player;
	}

	/** A tap on a classic screen's gadget, dispatched as the GUI does. */
	static void tap(String gadget){
		bb_sigui.g_HitGadget(gadget,"");
	}

	/** The two cards showing the same picture, as the player would find them. */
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

	/** Hub, Relationships, then the relation's button; the cards show for 2 s and turn for 1 s. */
	void pairsFor(String button){
		hub.touch("btn_Relationships");
		assertEquals("relationships",c_TScreen.activeScreen.name);
		hub.touch(button);
		assertEquals("pairs",c_TScreen.activeScreen.name);
		hub.frames(200);
		assertEquals(0,c_TScreen_Pairs.m_clicked);
	}

	@Test
	public void fansPairsWonOnceRaiseTheFansAndCostEnergy(){
		player.m_relationfans=50.0f;
		pairsFor("FansButton");
		assertEquals(65.0f,player.m_energy,0.001f);
		int[] pair=aPair();
		hub.touch("Button"+(pair[0]+1));
		hub.touch("Button"+(pair[1]+1));
		hub.frames(120);
		assertEquals(55.0f,player.m_relationfans,0.001f);
	}

	@Test
	public void teamPairsLostTwiceLeaveTheRelationship(){
		float team=player.m_relationteam;
		pairsFor("TeamButton");
		c_TPair_Icon first=c_TPair_Icon.m_glist.p_ObjectEnumerator().p_NextObject();
		c_TPair_Icon other=null;
		c_IDepEnumerator20 e=c_TPair_Icon.m_glist.p_ObjectEnumerator();
		while(e.p_HasNext()){
			c_TPair_Icon icon=e.p_NextObject();
			if(icon.m_imgId!=first.m_imgId){
				other=icon;
			}
		}
		hub.touch("Button"+(first.m_id+1));
		hub.touch("Button"+(other.m_id+1));
		hub.frames(90);
		assertEquals(1,c_TScreen_Pairs.m_turn);
		hub.touch("Button"+(first.m_id+1));
		hub.touch("Button"+(other.m_id+1));
		hub.frames(150);
		assertEquals(team,player.m_relationteam,0.001f);
		assertEquals("relationships",c_TScreen.activeScreen.name);
	}

	/** After the second miss the Fail splash shows for 1 s before the screen leaves; a card touched then stays down. */
	@Test
	public void aCardTouchedDuringTheFailPauseStaysDown(){
		pairsFor("TeamButton");
		c_IDepEnumerator20 e=c_TPair_Icon.m_glist.p_ObjectEnumerator();
		c_TPair_Icon first=e.p_NextObject(),other=null,third=null;
		while(e.p_HasNext()){
			c_TPair_Icon icon=e.p_NextObject();
			if(other==null && icon.m_imgId!=first.m_imgId){
				other=icon;
			}else{
				third=icon;
			}
		}
		for(int miss=1;miss<=2;++miss){
			hub.touch("Button"+(first.m_id+1));
			hub.touch("Button"+(other.m_id+1));
			hub.frames(90);
		}
		assertEquals("pairs",c_TScreen.activeScreen.name);
		hub.touch("Button"+(third.m_id+1));
		assertEquals("the card touched after Fail turned",0,third.m_picked);
	}

	@Test
	public void acceptingAnOfferFromAnotherClubMovesThePlayerOnTheNewWage(){
		player.m_goalbonus=1;
		c_TClub club=c_TClub.m_SelectById(3);
		c_TContractOffer offer=c_TContractOffer.m_GetOffer(club,false);
		c_TScreen_Contract.m_SetUpScreen(offer,true);
		tap("contract.btn_Accept");
		assertEquals(3,player.m_clubid);
		assertEquals(club,player.m_myclub);
		assertEquals(offer.m_wage,player.m_wage);
		assertEquals(offer.m_goalbonus,player.m_goalbonus);
	}

	/** A new career's goal bonus is still 0: accepting the hub's offer signs the first professional contract. */
	@Test
	public void acceptingTheFirstOfferOfANewCareerSignsTheFirstContract(){
		player.m_debut=false;
		hub.touch("btn_Contract");
		c_TClub club=c_TScreen_Contract.m_offer.m_club;
		hub.touch("btn_Accept");
		assertEquals("message",c_TScreen.activeScreen.name);
		assertEquals("SignFirstContract",c_TScreen_Message.m_callfunction);
		assertEquals(true,player.m_debut);
		assertEquals(club.m_id,player.m_clubid);
	}

	@Test
	public void drinkingClassicNrgNeedsACanUsesItAndRefillsEnergy(){
		player.m_energy=20.0f;
		player.m_nrg[0]=0;
		player.p_DrinkNRG(0);
		assertEquals(20.0f,player.m_energy,0.001f);
		player.m_nrg[0]=1;
		player.p_DrinkNRG(0);
		assertEquals(0,player.m_nrg[0]);
		assertEquals(100.0f,player.m_energy,0.001f);
	}

	@Test
	public void charmNrgBoostsOnlyTheFirstChosenRelationshipAndRefillsEnergy(){
		player.m_energy=20.0f;
		player.m_nrg[2]=1;
		player.m_relationfans=50.0f;
		player.m_relationboss=50.0f;
		player.p_DrinkNRG(2);
		assertEquals(0,player.m_nrg[2]);
		tap("chooseboost.btn_3");
		tap("chooseboost.btn_1");
		tap("chooseboost.btn_Ok");
		assertEquals(53.0f,player.m_relationfans,0.001f);
		assertEquals(50.0f,player.m_relationboss,0.001f);
		assertEquals(100.0f,player.m_energy,0.001f);
	}


	@Test
	public void anAgentEarnsTheSigningOnFeeOnATransfer(){
		player.p_HireAgent1(false);
		int bank=player.m_bank;
		player.m_goalbonus=1;
		c_TContractOffer offer=c_TContractOffer.m_GetOffer(c_TClub.m_SelectById(3),false);
		c_TScreen_Contract.m_SetUpScreen(offer,true);
		tap("contract.btn_Accept");
		assertEquals(bank+c_TPlayer.m_GetAgentSigningOnFee(1)*offer.m_wage,player.m_bank);
	}

	/** A day's relationship time used up: the next relation is refused and costs nothing. */
	@Test
	public void aDaysRelationshipTimeUsedUpRefusesTheNextOne(){
		player.m_spenttime=GameGlobals.g_fuseparam_maxrelationshipsperday;
		hub.touch("btn_Relationships");
		hub.touch("BossButton");
		assertEquals(100.0f,player.m_energy,0.001f);
		assertNotEquals("pairs",c_TScreen.activeScreen.name);
	}

	static boolean shown(c_GGadget button){
		return button.m_graphicalElements.p_Get2(0).p_IsHidden()==0;
	}

	/**
	 * Contract from the hub: the offer's pages swiped, then the shirt-number game guessed right four
	 * times, which signs the improved offer.
	 */
	@Test
	public void negotiatingTheOwnClubsOfferRaisesItAndAcceptingSignsIt(){
		player.m_relationboss=60.0f;
		hub.touch("btn_Contract");
		assertEquals("contract",c_TScreen.activeScreen.name);
		c_TContractOffer offer=c_TScreen_Contract.m_offer;
		int wage=offer.m_wage;
		int goal=offer.m_goalbonus;
		hub.touch("btn_SwipeR");
		assertEquals(-640.0f,c_TScreen_Contract.m_pan_Main.m_slidex,0.0f);
		hub.touch("btn_SwipeL");
		assertEquals(0.0f,c_TScreen_Contract.m_pan_Main.m_slidex,0.0f);
		hub.touch("btn_Negotiate");
		assertEquals("negotiate",c_TScreen.activeScreen.name);
		for(int turn=1;turn<=4;++turn){
			hub.framesUntil(()->shown(c_AScreen_Negotiate.m_higherButton) || shown(c_AScreen_Negotiate.m_lowerButton),600);
			// the player guesses each next card right
			hub.touch(c_TScreen_Negotiate.m_shirtnum[turn+1]>c_TScreen_Negotiate.m_shirtnum[turn] ? "HigherButton" : "LowerButton");
		}
		hub.framesUntil(()->c_TScreen_Negotiate.m_turn==99,600);
		// the won negotiation signs the improved offer on its own after 3 s
		hub.frames(240);
		assertEquals(wage+2,player.m_wage);
		assertEquals(goal+1,player.m_goalbonus);
	}

	/** Agent and trainer from the hub: their details, Hire charges the price once. */
	@Test
	public void hiringAnAgentAndATrainerChargesEachPriceOnce(){
		int agent=player.p_GetPriceAgent(1);
		hub.touch("StaffButton");
		assertEquals("details",c_TScreen.activeScreen.name);
		hub.touch("btn_Hire");
		assertEquals(1000-agent,player.m_bank);
		assertNotEquals(0,player.p_GotAgent());
		hub.touch("btn_Hire");
		assertEquals(1000-agent,player.m_bank);
		hub.touch("btn_Back");
		hub.touch("btn_Trainer");
		assertEquals("details",c_TScreen.activeScreen.name);
		hub.touch("btn_Hire");
		assertNotEquals(0,player.p_GotTrainer());
		assertNotEquals(1000-agent,player.m_bank);
	}
}
