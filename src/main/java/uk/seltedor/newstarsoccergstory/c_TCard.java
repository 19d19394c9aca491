/*
 * Models a 52-card deck kept in a shared static list, where each card eases its position, rotation
 * and flip toward target values to animate dealing. SetUp builds the deck once, Shuffle gives
 * every card a fresh random key and sorts by it, Pull takes the first card in that order and aims
 * it at a table spot, and UpdateAll steps the cards in deal order. Compare reads the static
 * m_sortby, so each Sort3 call relies on that mode being set just before it.
 */
package uk.seltedor.newstarsoccergstory;

class c_TCard implements c_IDepComparable{
	float m_x = 0.0f;
	float m_desx = 0.0f;
	float m_y = 0.0f;
	float m_desy = 0.0f;
	float m_flip = 0.0f;
	float m_desflip = 0.0f;
	int m_num = 0;
	String m_suit = "";
	int m_randno = 0;
	float m_rot = 0.0f;
	float m_desrot = 0.0f;
	int m_dealorder = 0;
	boolean m_flipsound = true;
	
	String m_owner = "";
	int m_posinhand = 0;
	
	/**
	 * Sort mode for Compare: 1 orders by suit then number, 5 by random key, 32 by deal order; any
	 * other value makes every pair equal.
	 */
	static int m_sortby;
	c_Image m_img = null;
	
	static c_Image m_imgCardBack;
	static c_ArrayList20 m_glist;
	static int m_dealcount;
	
	public static int m_Clear(){
		m_imgCardBack = null;
		m_glist.p_Clear();
		return 0;
	}
	
	public static c_TCard m_CreateCard(int num, String suit){
		c_TCard card = new c_TCard().m_TCard_new();
		card.m_randno = bb_various.g_Rand(9999);
		card.m_num = num;
		card.m_suit = suit;
		card.m_img = bb_graphics.g_LoadImage("Images2x/Casino/BlackJack/" + String.valueOf(num) + "_" + suit + ".png", 1, 1, false);
		return card;
	}
	
	public static c_TCard m_Pull(float desX, float desY, float flip){
		m_sortby = 5;
		m_glist.p_Sort3(false, null);
		c_TCard card = m_glist.p_GetFirst();
		// The pulled card's key becomes one above the last card's key, which changes where it
		// lands on the next random-key sort.
		card.m_randno = m_glist.p_GetLast().m_randno +1;
		card.m_desx = desX;
		card.m_desy = desY;
		card.m_rot = 90.0f;
		// Each pulled card starts at this fixed spot, turned 90 degrees, then eases to its target
		// and to 0 rotation.
		card.m_x = 808.0f;
		card.m_y = 419.0f;
		card.m_desrot = 0.0f;
		
		card.m_flip = flip;
		card.m_desflip = flip;
		card.m_dealorder = m_dealcount;
		m_dealcount += 1;
		// Clearing this arms the one-time deal sound in Update.
		card.m_flipsound = false;
		
		bb_std_lang.print("PULL!");
		return card;
		
	}
	
	public static int m_SetUp(){
		// The null check makes SetUp build the deck only once, until Clear resets the card back.
		if(m_imgCardBack == null){
			m_imgCardBack = bb_graphics.g_LoadImage("Images2x/Casino/BlackJack/back.png", 1, 1, false);
			m_glist = new c_ArrayList20().m_ArrayList_new();
			
			int count = 1;
			String suit = "";
			// Suits 1 to 4 become Heart, Diamond, Club and Spade, each with numbers 1 to 13,
			// giving 52 cards.
			for(int i=1; i<=4; i+=1) {
				suit = "";
				if(i == 1){
					suit = "Heart";
				}
				if(i == 2){
					suit = "Diamond";
				}
				if(i == 3){
					suit = "Club";
				}
				if(i == 4){
					suit = "Spade";
				}
				for(int j=1; j<=13; j+=1) {
					m_glist.p_AddLast41(c_TCard.m_CreateCard(j, suit));
					count+=1;
				}
			}
		}
		return 0;
	}
	
	public static int m_Shuffle(){
		c_IDepEnumerator19 card = m_glist.p_ObjectEnumerator();
		while(card.p_HasNext()){
			c_TCard card2 = card.p_NextObject();
			card2.m_randno = bb_various.g_Rand(9999);
			card2.m_dealorder = 0;
			card2.m_x = 0.0f;
			card2.m_y = 0.0f;
			card2.m_desx = 0;
			card2.m_desy = 0;
			card2.m_flip = 1.0f;
			card2.m_desflip = 1.0f;
			card2.m_flipsound = true;
		}
		// Starting at 1 gives the first pulled card deal order 1, so cards never pulled keep 0 and
		// sort first.
		m_dealcount = 1;
		m_sortby = 5;
		m_glist.p_Sort3(false, null);
		return 0;
	}
	
	public static int m_UpdateAll(){
		// Cards update in deal order, and the loop stops at the first card not yet in place. Later
		// cards therefore wait for earlier ones, and random-key order is restored only once all
		// have arrived.
		m_sortby = 32;
		m_glist.p_Sort3(false, null);
		c_IDepEnumerator19 card = m_glist.p_ObjectEnumerator();
		while(card.p_HasNext()){
			c_TCard card2 = card.p_NextObject();
			card2.p_Update();
			if(!card2.p_InPosition()){
				return 0;
			}
		}
		m_sortby = 5;
		m_glist.p_Sort3(false, null);		
		return 0;
	}
	
	public final c_TCard m_TCard_new(){
		return this;
	}
	
	//Implements c_IDepComparable.Compare...
	@Override
	public final int p_Compare9(Object other){
		if(m_sortby == 1){
			if(m_suit.compareTo(bb_std_lang.as(c_TCard.class, other).m_suit) < 0){
				return -1;
			}
			if(m_suit.compareTo(bb_std_lang.as(c_TCard.class, other).m_suit) > 0){
				return 1;
			}
			if(m_num < bb_std_lang.as(c_TCard.class, other).m_num){
				return -1;
			}
			if(m_num > bb_std_lang.as(c_TCard.class, other).m_num){
				return 1;
			}
		}else if(m_sortby == 5){
			if(m_randno < bb_std_lang.as(c_TCard.class, other).m_randno){
				return -1;
			}
			if(m_randno > bb_std_lang.as(c_TCard.class, other).m_randno){
				return 1;
			}
		}else if(m_sortby == 32){
			if(m_dealorder < bb_std_lang.as(c_TCard.class, other).m_dealorder){
				return -1;
			}
			if(m_dealorder > bb_std_lang.as(c_TCard.class, other).m_dealorder){
				return 1;
			}
			
		}
		
		return 0;
	}
	
	public final boolean p_InPosition(){
		// A card counts as placed within 5 units on each axis, once its flip has reached the
		// target.
		if(bb_math2.g_Abs2(m_x - m_desx) > 5.0f){
			return false;
		}
		if(bb_math2.g_Abs2(m_y - m_desy) > 5.0f){
			return false;
		}
		if(m_flip < m_desflip){
			return false;
		}
		
		return true;
	}
	
	public final int p_Update(){
		if(m_desx != m_x){
			// Each call covers 10% of the remaining gap, e.g. from 808 toward 100 the first step
			// gives 737.2.
			m_x += (m_desx - m_x) * 0.1f;
		}
		if(m_desy != m_y){
			m_y += (m_desy - m_y) * 0.1f;
		}
		if(m_desrot != m_rot){
			m_rot += (m_desrot - m_rot) * 0.1f;
		}
		if(m_flip < m_desflip){
			m_flip += 0.05f;
		}
		// Runs only while channel 4's state isn't 1, and setting m_flipsound keeps it to once per
		// pull.
		if(bb_audio.g_ChannelState(4) != 1 && m_flipsound == false){
			if(m_flip > 0 || m_desx+m_desy != 0){
				c_AudioManager.m_Get().p_Play("DealCard", 1.0f, 4.0f, -1, true, 1.0f);
				m_flipsound = true;
				bb_std_lang.print("-----> Inside if: flip=" + String.valueOf(m_flip));
				if(GameGlobals.g_IsAppearanceNew()){
					c_AScreen_BlackJack.m_Hit(this);

				}
			}
			
		}
		return 0;
	}
}
