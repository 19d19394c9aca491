/*
 * Extends the footballer animation controller with goalkeeper poses: the constructor adds keeper
 * animations and the transitions between them, and the public methods switch the current
 * animation. m_hasBall, once set by a collect or catch, stops p_Run and p_Stand from replacing the
 * holding pose. p_Jump stores the facing in m_jumpDir. Each update then checks the global ball
 * state and turns a running "Jump" into a catch or a fall, facing that saved direction.
 */
package uk.seltedor.newstarsoccergstory;

class c_KeeperAnimController extends c_FootballerAnimController{
	/**
	 * Set by p_CollectBall, p_JumpWithBall and p_StandWithBall; nothing in this class clears it.
	 */
	boolean m_hasBall=false;
	String m_jumpDir="";
	/**
	 * Player data taken from the footballer at construction.
	 */
	c_TMatchPlayer m_data=null;
	public final c_KeeperAnimController m_KeeperAnimController_new(c_AMatchPlayer t_footballer){
		super.m_FootballerAnimController_new(t_footballer);
		this.m_data=t_footballer.getData();
		this.auxprefix="K";
		this.animations.p_Add51((new AnimNode()).m_AnimNode_new("StandWithBall",8));
		this.animations.p_Add51((new AnimNode()).m_AnimNode_new("JumpCatch",255));
		this.animations.p_Add51((new AnimNode()).m_AnimNode_new("CollectStand",8));
		this.animations.p_Add51((new AnimNode()).m_AnimNode_new("Jump",255));
		this.animations.p_Add51((new AnimNode()).m_AnimNode_new("JumpAndFall",255));
		this.animations.p_Add51((new AnimNode()).m_AnimNode_new("DiveLeftLow",8));
		this.animations.p_Add51((new AnimNode()).m_AnimNode_new("DiveLeftHigh",8));
		this.animations.p_Add51((new AnimNode()).m_AnimNode_new("DiveRightLow",8));
		this.animations.p_Add51((new AnimNode()).m_AnimNode_new("DiveRightHigh",8));
		// Both pickup poses lead into StandWithBall; every dive leads back to Stand.
		this.transitions.p_Add50((new AnimTransition()).m_AnimTransition_new("CollectStand","StandWithBall",3));
		this.transitions.p_Add50((new AnimTransition()).m_AnimTransition_new("JumpCatch","StandWithBall",3));
		this.transitions.p_Add50((new AnimTransition()).m_AnimTransition_new("DiveLeftLow","Stand",3));
		this.transitions.p_Add50((new AnimTransition()).m_AnimTransition_new("DiveLeftHigh","Stand",3));
		this.transitions.p_Add50((new AnimTransition()).m_AnimTransition_new("DiveRightLow","Stand",3));
		this.transitions.p_Add50((new AnimTransition()).m_AnimTransition_new("DiveRightHigh","Stand",3));
		// A Jump can end in JumpCatch or JumpAndFall, and JumpAndFall can still become JumpCatch
		// or Stand.
		this.transitions.p_Add50((new AnimTransition()).m_AnimTransition_new("Jump","JumpCatch",1));
		this.transitions.p_Add50((new AnimTransition()).m_AnimTransition_new("Jump","JumpAndFall",1));
		this.transitions.p_Add50((new AnimTransition()).m_AnimTransition_new("JumpAndFall","JumpCatch",1));
		this.transitions.p_Add50((new AnimTransition()).m_AnimTransition_new("JumpAndFall","Stand",3));
		return this;
	}
	public final c_KeeperAnimController m_KeeperAnimController_new2(){
		super.m_FootballerAnimController_new2();
		return this;
	}
	/**
	 * Mid-jump the catch keeps the jump facing; otherwise the keeper turns south and collects
	 * standing.
	 */
	public final int p_CollectBall(){
		if(this.currentAnim.compareTo("Jump")==0){
			this.p_JumpWithBall();
		}else{
			this.currentDir=AnimController.CDIR_SOUTH;
			this.m_hasBall=true;
			this.setAnim("CollectStand",true,false,false);
		}
		return 0;
	}
	/**
	 * The name is side plus height, e.g. t_right=false, t_up=true gives "DiveRightHigh".
	 */
	public final void p_Dive(boolean t_right,boolean t_up){
		this.currentDir=AnimController.CDIR_SOUTH;
		String t_name=(t_right ? "Dive"+"Left" : "Dive"+"Right");
		t_name+=(t_up ? "High" : "Low");
		this.setAnim(t_name,true,false,false);
	}
	public final int p_Jump(){
		// Saved so that a later catch or fall faces the way the jump started.
		this.m_jumpDir=this.currentDir;
		this.setAnim("Jump",true,false,false);
		return 0;
	}
	public final int p_JumpAndFall(){
		this.setAnim("JumpAndFall",true,false,false);
		return 0;
	}
	public final int p_JumpWithBall(){
		this.m_hasBall=true;
		this.currentDir=this.m_jumpDir;
		this.setAnim("JumpCatch",true,false,false);
		return 0;
	}
	@Override
	public final void p_Run(){
		if(!this.m_hasBall){
			this.setAnim("Run",true,false,false);
		}
	}
	@Override
	public final void p_Stand(){
		if(!this.m_hasBall){
			this.setAnim("Stand",true,false,false);
		}
	}
	public final int p_StandWithBall(){
		this.currentDir=AnimController.CDIR_SOUTH;
		this.m_hasBall=true;
		this.setAnim("StandWithBall",true,false,false);
		return 0;
	}
	@Override
	public final int update(){
		// The base update runs first, then three checks each need the animation still to be
		// "Jump". The goal-line check comes before the stopped-ball check, so it takes precedence
		// when both hold.
		super.update();
		if(this.currentAnim.compareTo("Jump")==0 && c_TBall.m_y<c_TBall.m_goalline){
			this.setDirection(this.m_jumpDir);
			this.p_JumpAndFall();
		}
		if(this.currentAnim.compareTo("Jump")==0 && c_TBall.m_power==.0f){
			this.setDirection(this.m_jumpDir);
			this.p_JumpWithBall();
		}
		if(this.currentAnim.compareTo("Jump")==0 && c_TBall.m_posthit){
			this.setDirection(this.m_jumpDir);
			this.p_JumpAndFall();
		}
		return 0;
	}
}
