/*
 * Drives the slot-machine screen. Its three reels, buttons, title animation, ticker tape and star
 * shower sit in static fields so the static helpers can reach them. Activation builds the reels,
 * applies any preset fruit from c_TScreen_Slots, and looks up the gadgets. Shelving clears the
 * references. The helpers need activation first, since the fields are otherwise null. Hiding and
 * showing the context buttons also flips the HomeButtonDisabled tweak value.
 */
package uk.seltedor.newstarsoccergstory;

class c_AScreen_Slots extends GScreen{
	//Fields
	static c_AScreen_Slots m__pool;
	static c_GGadget m_btnBack;
	static c_GGadget m_btnPlay;
	static c_GGadget m_titleAnim;
	static c_GGadget m_tickerTape;
	static c_AReel[] m_reels;
	static c_SlotsShower m_sshower;
	
	//Functions
	public static int m_HideContextButtons(){
		// The home button is flagged disabled at the same time, so the player can't leave while
		// the buttons are hidden.
		m_btnPlay.p_Hide();
		m_btnBack.p_Hide();
		c_TweakValueFloat.m_Set("Menu","HomeButtonDisabled",1.0f);
		return 0;
	}
	public static int m_SetByOldUIPos(int t_reel,float t_p,int t_size){
		// The reel frame is one full animation length plus t_p's share of that length. For length
		// 60, t_p 3 and t_size 6, the position is 30 and the frame is 90. The cast truncates any
		// fraction.
		int t_base=(int)m_reels[t_reel].m_animations[0].m_anim.m_length;
		int t_position=(int)(m_reels[t_reel].m_animations[0].m_anim.m_length*t_p/(float)t_size);
		m_reels[t_reel].p_SetFrame(t_position+t_base);
		return 0;
	}
	public static int m_SetIcon(int t_reel,int t_icon){
		m_reels[t_reel].p_SetIcon2(t_icon);
		return 0;
	}
	public static int m_ShowContextButtons(){
		m_btnPlay.p_Show();
		m_btnBack.p_Show();
		c_TweakValueFloat.m_Set("Menu","HomeButtonDisabled",0.0f);
		return 0;
	}
	public static int m_ShowPrizeAnim(int t_fruit){
		m_titleAnim.p_Show();
		m_titleAnim.p_AnimInst(0).p_PlayLoop3(10,0.0f,1.0f);
		m_sshower.p_Emit2(t_fruit);
		// Each prize clones the hidden template, so the template itself stays hidden for reuse.
		c_GGadget t_tape=m_tickerTape.p_CloneDisposable();
		t_tape.p_Show();
		return 0;
	}
	public final c_AScreen_Slots m_AScreen_Slots_new(){
		super.m_GScreen_new();
		return this;
	}
	@Override
	public final int p_OnActive(){
		// m_reels must already hold at least three slots. Reels 1 to 3 load "ReelAnims1" to
		// "ReelAnims3" into indexes 0 to 2.
		for(int t_i=1;t_i<=3;t_i=t_i+1){
			c_AReel t_reel=(new c_AReel()).m_AReel_new();
			t_reel.p_Load6(this,"ReelAnims"+String.valueOf(t_i));
			m_reels[t_i-1]=t_reel;
		}
		if(c_TScreen_Slots.m_slot1!=null){
			m_SetIcon(0,c_TScreen_Slots.m_slot1.m_fruit);
		}
		if(c_TScreen_Slots.m_slot2!=null){
			m_SetIcon(1,c_TScreen_Slots.m_slot2.m_fruit);
		}
		if(c_TScreen_Slots.m_slot3!=null){
			m_SetIcon(2,c_TScreen_Slots.m_slot3.m_fruit);
		}
		m_sshower=(new c_SlotsShower()).m_SlotsShower_new2(this,"StarShowerParent");
		m_btnBack=c_GGadget.m_CreateDurable(this,"BackButton",0,0);
		// Only a missing back button raises an error. The other gadgets are not checked here.
		if(m_btnBack==null){
			bb_std_lang.error("Failed to create back button...");
		}
		m_btnPlay=c_GGadget.m_CreateDurable(this,"PlayButton",0,0);
		m_titleAnim=c_GGadget.m_CreateDurable(this,"TitleAnim",0,0);
		m_tickerTape=c_GGadget.m_CreateDurable(this,"TickerTapeShower",0,0);
		m_tickerTape.p_Hide();
		return 0;
	}
	@Override
	public final int p_Shelve(){
		m_btnBack=null;
		m_btnPlay=null;
		m_titleAnim=null;
		m_tickerTape=null;
		m_reels[0]=null;
		m_reels[1]=null;
		m_reels[2]=null;
		// The fields and reel slots are cleared before the base shelve runs.
		super.p_Shelve();
		return 0;
	}
	@Override
	public final c_Instantiatable p__Fact(){
		return (new c_AScreen_Slots()).m_AScreen_Slots_new();
	}
	@Override
	public final c_Instantiatable p__Pool(){
		return m__pool;
	}
}
