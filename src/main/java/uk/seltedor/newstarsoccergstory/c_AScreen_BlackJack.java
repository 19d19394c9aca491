/*
 * View layer for a blackjack table. All its gadget references are static, assigned in p_OnActive
 * and nulled in p_Shelve, so the static helpers are valid only in between. A card is drawn by
 * creating a disposable gadget named after it, parenting it under element 0 of a slot gadget and
 * playing animation 1 on that slot. Each side has five slots, indexed from 1 by position in hand.
 * Scores are written to string tweak values rather than to gadgets.
 */
package uk.seltedor.newstarsoccergstory;

class c_AScreen_BlackJack extends GScreen
{

	static c_AScreen_BlackJack m__pool;
	
	static c_GGadget[] m_playerCards;
	static c_GGadget[] m_dealerCards;
	static c_StarShower m_sshower;
	static c_GGadget m_flippedCard;
	static c_GGadget m_btnPlay, m_btnHit, m_btnHold, m_btnBack;

	/**
	 * Reveals the dealer's second card. Slot 1 is hidden, and the m_flippedCard overlay gets the
	 * card face and plays its animation 1.
	 */
	public static int m_FlipDealerCard(c_TCard c)
	{
		String card = m_GetCardRef( c );
		c_GGadget flipped = c_GGadget.m_CreateDisposable3(card,0, 0);
		flipped.m_root.p_SetParent( m_flippedCard.m_graphicalElements.p_Get2(0) );
		m_flippedCard.p_Show();
		m_dealerCards[1].p_Hide();
		m_flippedCard.p_AnimInst( 1 ).p_Play3( 0.0f, 1.0f );
		return 0;
	}

	public static String m_GetCardRef(c_TCard c)
	{
		String card = "";
		// A card with m_desflip below 1 is drawn as "FlippedCard".
		if ( c.m_desflip<1.0f )
		{
			card = "FlippedCard";
		} else
		{
			if ( c.m_num==1 )
			{
				card+="Ace";
			} else if ( c.m_num==2 )
			{
				card+="Two";
			} else if ( c.m_num==3 )
			{
				card+="Three";
			} else if ( c.m_num==4 )
			{
				card+="Four";
			} else if ( c.m_num==5 )
			{
				card+="Five";
			} else if ( c.m_num==6 )
			{
				card+="Six";
			} else if ( c.m_num==7 )
			{
				card+="Seven";
			} else if ( c.m_num==8 )
			{
				card+="Eight";
			} else if ( c.m_num==9 )
			{
				card+="Nine";
			} else if ( c.m_num==10 )
			{
				card+="Ten";
			} else if ( c.m_num==11 )
			{
				card+="Jack";
			} else if ( c.m_num==12 )
			{
				card+="Queen";
			} else if ( c.m_num==13 )
			{
				card+="King";
			}
			// For example, num 12 with suit "Hearts" gives "QueenOfHearts". A num outside 1..13
			// gives only "Of" plus the suit.
			card+="Of"+c.m_suit;
		}
		return card;
	}

	public static int m_HideContextButtons()
	{
		m_btnPlay.p_Hide();
		m_btnBack.p_Hide();
		// The home button is disabled through a tweak value while the context buttons are hidden;
		// m_ShowContextButtons resets it to 0.
		c_TweakValueFloat.m_Set( "Menu", "HomeButtonDisabled", 1.0f );
		return 0;
	}

	public static int m_HideGameButtons()
	{
		m_btnHit.p_Hide();
		m_btnHold.p_Hide();
		return 0;
	}

	public static int m_Hit(c_TCard c)
	{
		// Position 0 is ignored. Otherwise the position is a 1-based slot index, so a player card
		// at position 3 goes to m_playerCards[2]. The owner string decides whether it is a dealer
		// or player card.
		if ( c.m_posinhand!=0 )
		{
			String card = m_GetCardRef( c );
			
			c_GGadget hitted = c_GGadget.m_CreateDisposable3(card,0,0);
			c_GGadget parent;
			if ( c.m_owner.compareTo( bb_screen_casinoblackjack.g_BJ_DEALER )==0 )
			{
				parent = m_dealerCards[c.m_posinhand-1];
			} else
			{
				parent = m_playerCards[c.m_posinhand-1];
			}
			hitted.m_root.p_SetParent( parent.m_graphicalElements.p_Get2( 0 ) );
			parent.p_AnimInst( 1 ).p_Play3( 0.0f, 1.0f );
		}
		return 0;
	}

	public static int m_ResetCards()
	{
		// Clears the card faces from all five slots on each side, then undoes m_FlipDealerCard by
		// restoring dealer slot 1 and hiding the overlay.
		for(int i=1; i<=5; i=i+1)
		{
			m_playerCards[i-1].m_graphicalElements.p_Get2( 0 ).p_ClearChildren();
			m_dealerCards[i-1].m_graphicalElements.p_Get2( 0 ).p_ClearChildren();
		}
		m_dealerCards[1].p_Show();
		m_flippedCard.p_Hide();
		return 0;
	}

	public static int m_ShowContextButtons()
	{
		m_btnPlay.p_Show();
		m_btnBack.p_Show();
		c_TweakValueFloat.m_Set( "Menu", "HomeButtonDisabled", 0.0f );
		return 0;
	}

	public static int m_ShowGameButtons()
	{
		m_btnHit.p_Show();
		m_btnHold.p_Show();
		return 0;
	}

	public static int m_ShowPrizeAnim(int prizeMoney)
	{
		// The null check covers calls made before activation or after shelving.
		if ( m_sshower!=null )
		{
			m_sshower.p_Emit2( prizeMoney );
		}
		return 0;
	}

	public static int m_ShowScores(String playerCount, String bankerCount)
	{
		// Totals are passed as strings, so placeholders such as "?" can be shown.
		c_TweakValueString.m_Get( "Casino", "BankerBJTotal" ).m_value=bankerCount;
		c_TweakValueString.m_Get( "Casino", "PlayerBJTotal" ).m_value=playerCount;
		
		return 0;
	}
	
	public final c_AScreen_BlackJack m_AScreen_BlackJack_new()
	{
		super.m_GScreen_new();
		
		return this;
	}
	
	@Override
	public final c_Instantiatable p__Pool()
	{
		return m__pool;
	}
	
	@Override
	public final c_Instantiatable p__Fact()
	{
		return new c_AScreen_BlackJack().m_AScreen_BlackJack_new();
	}

	@Override
	public final int p_OnActive()
	{
		// Fills indices 0..4 of each array, so both arrays must already hold at least five
		// entries.
		for ( int i=1; i<=5; i=i+1 )
		{
			m_playerCards[i-1] = c_GGadget.m_CreateDurable(this,"PlayerCard"+String.valueOf( i ),0,0);
			m_dealerCards[i-1] = c_GGadget.m_CreateDurable(this,"DealerCard"+String.valueOf( i ),0,0);
		}
		m_sshower = new c_StarShower().m_StarShower_new2( this,"StarShowerParent" );
		m_flippedCard = c_GGadget.m_CreateDurable(this,"DealerCardToFlip",0,0);
		m_btnBack = c_GGadget.m_CreateDurable(this,"BackButton",0,0);
		m_btnPlay = c_GGadget.m_CreateDurable(this,"PlayButton",0,0);
		m_btnHit = c_GGadget.m_CreateDurable(this,"HitButton",0,0);
		m_btnHold = c_GGadget.m_CreateDurable(this,"HoldButton",0,0);
		// Each round starts with Hit and Hold hidden and both totals shown as "?".
		m_HideGameButtons();
		m_ShowScores( "?", "?" );
		return 0;
	}
	
	@Override
	public final int p_Shelve()
	{
		
		// Clears the same 0..4 range that p_OnActive filled, before the base shelve.
		for(int i=0;i<=4;i=i+1)
		{
			m_dealerCards[i] = null;
			m_playerCards[i] = null;
		}
		
		m_flippedCard=null;
		
		m_btnPlay=null;
		m_btnHit=null;
		m_btnHold=null;
		m_btnBack=null;
		
		m_sshower=null;
		
		super.p_Shelve();
		return 0;
	}

}
