/*
 * Builds and refreshes the relationship menu's buttons from the player's state. Activation looks
 * up six named gadgets into static fields, and the static helpers reach them through m_GetButton
 * by name. A button is dimmed by halving the alpha of element 0, and it is only truly disabled
 * when the main-screen flag is true. Shelving drops the five main button references after the base
 * screen is shelved.
 */
package uk.seltedor.newstarsoccergstory;

class c_AScreen_Relationships extends GScreen{
	//Fields
	static c_AScreen_Relationships m__pool;
	static c_GGadget m_btnBoss;
	static c_GGadget m_btnDumpGirldfriend;
	static c_GGadget m_btnFans;
	static c_GGadget m_btnGirlfriend;
	static c_GGadget m_btnSponsor;
	static c_GGadget m_btnTeam;
	
	//Functions
	public static int m_DisableButton(String t_buttonname,boolean t_mainscreen){
		// An unknown or unmapped name yields null and is ignored. With t_mainscreen false, the
		// button only fades and keeps whatever enabled state it had.
		c_GGadget t_button=m_GetButton(t_buttonname);
		if(t_button!=null){
			t_button.p_SetElementAlpha(0,0.5f);
			if(t_mainscreen){
				t_button.p_Disable();
			}
		}
		return 0;
	}
	public static int m_DisableButtons(){
		// Every call passes false, so these buttons are faded but still enabled.
		m_DisableButton("BossButton",false);
		m_DisableButton("TeamButton",false);
		m_DisableButton("FansButton",false);
		m_DisableButton("GirlfriendButton",false);
		m_DisableButton("SponsorsButton",false);
		return 0;
	}
	public static int m_EnableButton(String t_buttonname){
		c_GGadget t_button=m_GetButton(t_buttonname);
		if(t_button!=null){
			t_button.p_SetElementAlpha(0,1.0f);
			t_button.p_Enable();
		}
		return 0;
	}
	public static c_GGadget m_GetButton(String t_buttonname){
		c_GGadget t_button=null;
		// compareTo()==0 is an exact, case-sensitive match. "DumpGirlfriendButton" has no branch,
		// so asking for it returns null.
		if(t_buttonname.compareTo("BossButton")==0){
			t_button=m_btnBoss;
		}else{
			if(t_buttonname.compareTo("TeamButton")==0){
				t_button=m_btnTeam;
			}else{
				if(t_buttonname.compareTo("SponsorsButton")==0){
					t_button=m_btnSponsor;
				}else{
					if(t_buttonname.compareTo("GirlfriendButton")==0){
						t_button=m_btnGirlfriend;
					}else{
						if(t_buttonname.compareTo("FansButton")==0){
							t_button=m_btnFans;
						}
					}
				}
			}
		}
		return t_button;
	}
	/**
	 * The retired, energy and daily-cap check comes last, so the enable calls above cannot undo its
	 * dimming.
	 */
	public static int m_UpdateButtons(){
		// The boss, fans and team buttons are truly disabled only in international mode. The
		// InternationalBoss tweak value mirrors this as 1.0 or 0.0.
		if(c_TScreen_Relationships.m_showinternational){
			m_DisableButton("BossButton",true);
			m_DisableButton("FansButton",true);
			m_DisableButton("TeamButton",true);
			c_TweakValueFloat.m_Set("Menu","InternationalBoss",1.0f);
		}else{
			m_EnableButton("BossButton");
			m_EnableButton("FansButton");
			m_EnableButton("TeamButton");
			c_TweakValueFloat.m_Set("Menu","InternationalBoss",0.0f);
		}
		// With no girlfriend relationship, the dump button is hidden as well. It is only hidden
		// here and is never re-shown in this method.
		if(GameGlobals.g_player.m_relationgirlfriend==0.0f){
			m_DisableButton("GirlfriendButton",false);
			if(m_btnDumpGirldfriend!=null){
				m_btnDumpGirldfriend.p_Hide();
			}
		}else{
			m_EnableButton("GirlfriendButton");
		}
		if(GameGlobals.g_player.p_CountSponsors()==0){
			m_DisableButton("SponsorsButton",false);
		}else{
			m_EnableButton("SponsorsButton");
		}
		// Retirement, energy below 35, or spent time at or past the daily cap dims every button.
		if(GameGlobals.g_player.m_retired!=0 || GameGlobals.g_player.m_energy<35.0f || GameGlobals.g_player.m_spenttime>=GameGlobals.g_fuseparam_maxrelationshipsperday){
			m_DisableButtons();
		}
		return 0;
	}
	public final c_AScreen_Relationships m_AScreen_Relationships_new(){
		super.m_GScreen_new();
		return this;
	}
	@Override
	public final int p_OnActive(){
		// The fields must be filled before m_UpdateButtons runs, because m_GetButton reads them.
		m_btnBoss=c_GGadget.m_CreateDurable(this,"BossButton",0,0);
		m_btnFans=c_GGadget.m_CreateDurable(this,"FansButton",0,0);
		m_btnTeam=c_GGadget.m_CreateDurable(this,"TeamButton",0,0);
		m_btnGirlfriend=c_GGadget.m_CreateDurable(this,"GirlfriendButton",0,0);
		m_btnSponsor=c_GGadget.m_CreateDurable(this,"SponsorsButton",0,0);
		m_btnDumpGirldfriend=c_GGadget.m_CreateDurable(this,"DumpGirlfriendButton",0,0);
		m_UpdateButtons();
		return 0;
	}
	@Override
	public final int p_Shelve(){
		// Runs the base shelve first, then clears the static references so the helpers see null
		// and skip those buttons.
		super.p_Shelve();
		m_btnBoss=null;
		m_btnFans=null;
		m_btnTeam=null;
		m_btnGirlfriend=null;
		m_btnSponsor=null;
		return 0;
	}
	@Override
	public final c_Instantiatable p__Fact(){
		return (new c_AScreen_Relationships()).m_AScreen_Relationships_new();
	}
	@Override
	public final c_Instantiatable p__Pool(){
		return m__pool;
	}
}
