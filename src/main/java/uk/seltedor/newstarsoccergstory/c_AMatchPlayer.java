/*
 * Binds one match player's data record to an on-screen gadget and an animation controller, then
 * keeps the two in step each frame. The constructor links the record back to this object. It
 * builds the player gadget with its calling, run-circle, dialog, offside-flag and debug
 * sub-gadgets, picks a keeper or outfield controller and sets the first pose. p_Update moves the
 * gadget to the record's position and, when the record allows auto update, refreshes facing,
 * calling alpha, run speed and the run circle. p_MakeRun sets m_makingRun so the next facing
 * refresh keeps the run direction, and p_Update clears it afterwards.
 */
package uk.seltedor.newstarsoccergstory;

class c_AMatchPlayer
{
	c_FootballerAnimController m_anim = null;
	c_GGadget m_gadget = null;
	c_TMatchPlayer m_data = null;
	c_GGadget m_calling = null;
	c_GGadget m_makerun = null;
	boolean m_makingRun = false;
	c_TweakValueFloat m_runFactor = null;
	c_GGadget m_debugText = null;
	c_GGadget m_dialog = null;
	c_GGadget m_flag = null;
	
	public final c_AMatchPlayer m_AMatchPlayer_new(c_TMatchPlayer data,GScreen screen)
	{
		this.m_data=data;
		// Back-link from the data record to this object, set before any gadget work.
		data.m_gplayer=this;
		// The template gadget is cloned as durable so the player keeps its own copy rather than
		// the disposable lookup.
		m_gadget=c_GGadget.m_CreateDisposable(screen,"Player",0,0).p_CloneDurable();
		m_gadget.p_SetPosition2(this.m_data.m_x,this.m_data.m_y,true);
		m_gadget.p_Show();
		m_calling=m_gadget.p_CreateDurableSubGadget("PlayerCalling",0,0);
		// Sub-gadgets may be absent from the template, so each one is null-checked. The calling
		// marker starts hidden when p_CanCall is false.
		if(m_calling!=null && !p_CanCall()){
			m_calling.p_Hide();
		}
		m_makerun=m_gadget.p_CreateDurableSubGadget("PlayerCircle",0,0);
		// The run circle is hidden at the start when the player cannot make a run or when
		// c_TMatch.m_loadedChance is set.
		if(m_makerun!=null && (!this.m_data.m_canmakerun || c_TMatch.m_loadedChance)){
			m_makerun.p_Hide();
		}
		this.m_dialog=m_gadget.p_CreateDurableSubGadget("PlayerDialog",0,0);
		this.m_flag=m_gadget.p_CreateDurableSubGadget("OffsideFlag",0,0);
		this.m_debugText=m_gadget.p_CreateDurableSubGadget("DebugText",0,0);
		// Element 0 is scaled to 1.5 for training 0 with chance type 11. Chance type 12 in
		// training 0, or training 9, takes its scale from the minigame instead.
		if(c_TMatch.m_training==0 && c_TMatch.m_chancetype==11){
			m_gadget.p_SetElementScale2(0,1.5f);
		}else if((c_TMatch.m_training==0 && c_TMatch.m_chancetype==12 )|| c_TMatch.m_training==9){
			m_gadget.p_SetElementScale2(0,c_TMatch.m_minigame.p_GetScale());
		}
		if(this.m_data.p_IsKeeper() ){
			m_anim=new c_KeeperAnimController().m_KeeperAnimController_new(this);
		}else{
			m_anim=new c_PlayerAnimController().init(this);
		}
		PlayerAnimations.setSkin(this);
		m_runFactor=c_TweakValueFloat.m_Get("Match","RunSpeedFactor");
		p_UpdateFacing();
		// Players in a wall get the wall pose, which is reached through the outfield controller
		// type; all others stand.
		if(this.m_data.m_inwall!=0){
			bb_std_lang.as(c_PlayerAnimController.class,m_anim).p_WallStand();
		}else{
			m_anim.p_Stand();
		}
		return this;
	}
	
	public final c_AMatchPlayer m_AMatchPlayer_new2(){
		
		return this;
	}
	
	/**
	 * Calling is never allowed in chance type 11. Otherwise m_calling must be nonzero and the
	 * match state must be 2. In hard mode, training 5 is also excluded, as is training 0 with
	 * chance type 6.
	 */
	public final boolean p_CanCall(){
		if(c_TMatch.m_chancetype==11) {
			return false;
		}
		return m_data.m_calling!=0.0f && c_TMatch.m_GetState()==2 && (GameGlobals.g_player.m_hardmode==0 || (c_TMatch.m_training!=5 && (c_TMatch.m_training!=0 || c_TMatch.m_chancetype!=6)));
	}
	

	public final c_FootballerAnimController p_GetAnim()
	{
		return m_anim;
	}
		
	public final c_TMatchPlayer getData()
	{
		return m_data;
	}
	
	public final c_GGadget p_GetGadget2()
	{
		return m_gadget;
	}

	public final String p_GetTag()
	{
		return m_data.m_tag;
	}

	public final void p_LookAt(c_TMatchPlayer data2)
	{
		// Faces from this player toward the other player's position, truncating the angle to whole
		// degrees.
		p_SetDirToAngle((int)bb_various.g_GetDirection(m_data.m_x,m_data.m_y,data2.m_x,data2.m_y));
	}
	
	public final void p_LookAt2(float angle)
	{
		int dir=(int)angle;
		p_SetDirToAngle(dir);
	}
	
	/**
	 * Faces m_makerundir and starts the run. m_makingRun stops the next p_UpdateFacing from
	 * turning the player back toward the ball intercept.
	 */
	public final int p_MakeRun()
	{
		p_SetDirToAngle((int)m_data.m_makerundir);
		m_anim.p_Run();
		m_makingRun=true;
		return 0;
	}
	
	/**
	 * After this call m_gadget and m_data are null, so p_Update must not be called again on this
	 * object.
	 */
	public final int p_Release()
	{
		m_gadget=null;
		m_data=null;
		m_anim.release();
		m_calling=null;
		m_makerun=null;
		return 0;
	}
	
	/**
	 * The sectors are roughly 45 degrees wide and centred on multiples of 45, with 90 mapping to
	 * SOUTH. For example, -30 wraps to 330, which falls below 339 and gives N_EAST; 400 wraps to
	 * 40, which gives S_EAST.
	 */
	public final int p_SetDirToAngle(int dir)
	{
		// wrap into 0..359, then pick one of the eight compass directions
		while(dir<0){
			dir=dir+360;
		}
		while(dir>359){
			dir=dir-360;
		}
		// The east sector spans the wrap point, covering 339..359 and 0..22.
		if(dir>338 || dir<23){
			m_anim.setDirection(AnimController.CDIR_EAST);
		}else{
			if(dir<67){
				m_anim.setDirection(AnimController.CDIR_S_EAST);
			}else if(dir<112){
				m_anim.setDirection(AnimController.CDIR_SOUTH);
			}else if(dir<157){
				m_anim.setDirection(AnimController.CDIR_S_WEST);
			}else if(dir<202){
				m_anim.setDirection(AnimController.CDIR_WEST);
			}else if(dir<247){
				m_anim.setDirection(AnimController.CDIR_N_WEST);
			}else if(dir<292){
				m_anim.setDirection(AnimController.CDIR_NORTH);
			}else if(dir<339){
				m_anim.setDirection(AnimController.CDIR_N_EAST);
			}
		}
		return 0;
	}
	
	public final void p_SetName(String name)
	{
		// Each call creates a fresh disposable lookup. The name is resolved through the tags
		// collection, and only the first name is shown.
		c_GGadget gad = m_gadget.p_CreateDisposableSubGadget("PlayerName",0,0);
		String txt=GameGlobals.g_player.m_tagsCollection.p_GetPlayer(name).firstName;
		gad.m_text.p_SetText(txt);
	}
	
	public final int p_Update()
	{
		m_anim.update();
		// Adding z to y shifts the sprite vertically by the player's height.
		m_gadget.p_SetPosition2(m_data.m_x,m_data.m_y+m_data.m_z,true);
		if(m_data.m_autoUpdate){		
			p_UpdateFacing();
			p_UpdateCalling();
			p_UpdateSpeed();
			p_UpdateMakeRun();
		}
		// Cleared after the facing refresh, so a run direction is held for exactly one update.
		m_makingRun=false;
		if(this.m_debugText!=null){
			this.m_debugText.p_SetText(bb_various.g_GetFloatAsString(m_anim.animinst.m_speed,2));
		}
		return 0;
	}
	
	public final int p_UpdateCalling()
	{

		if(m_calling!=null){
			if(!p_CanCall()){
				if(m_calling.m_hidden==0){
					m_calling.p_Hide();
				}
			}else{
				// Alpha is |m_calling| clamped to 0..1. For example, -0.4 gives 0.4 and 2.5 gives
				// 1.
				m_calling.p_SetElementAlpha(0,bb_math2.g_Clamp2(bb_math2.g_Abs2(m_data.m_calling),0.0f,1.0f));
			}
		}
		return 0;
	}
	
	public final int p_UpdateFacing()
	{
		if(!m_makingRun){
			p_SetDirToAngle(m_data.p_InterceptBall(false));
		}
		return 0;
	}
	
	public final int p_UpdateMakeRun()
	{
		if(m_makerun!=null){
			// A player who can make a run keeps the circle until c_TBall.m_kicking becomes
			// nonzero; otherwise it is hidden. Nothing here shows it again.
			if(m_data.m_canmakerun){
				if(c_TBall.m_kicking!=0){
					if(m_makerun.m_hidden==0){
						m_makerun.p_Hide();
					}
				}
			}else{
				if(m_makerun.m_hidden==0){
					m_makerun.p_Hide();
				}
			}
		}
		return 0;
	}
	
	public final int p_UpdateSpeed()
	{
		// Applies only while the current animation name contains "Run". For example, a data speed
		// of 4 with a factor of 1.5 and replay speed 1 gives an animation speed of 4/2*1.5*1 = 3.
		if(m_anim.currentAnim.indexOf("Run")!=-1){
			m_anim.animinst.m_speed=m_data.p_Speed()/2.0f*m_runFactor.m_value*c_TMatch.m_replaySpeed;
		}
		return 0;
	}


	
}
