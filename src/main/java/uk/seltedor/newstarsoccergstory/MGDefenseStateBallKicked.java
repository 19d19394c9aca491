package uk.seltedor.newstarsoccergstory;

class MGDefenseStateBallKicked extends c_MGDefenseState {
	public final MGDefenseStateBallKicked initBallKicked(){
		super.initState();
		if( m_com.m_playerController != null ) m_com.m_playerController.stop();
		return this;
	}
	
	@Override
	public final void update(){
		// A ball leaving the 640 by 960 field counts as defended.
		if( TBall.x<0 || TBall.x>640.0f || TBall.y<0 || TBall.y>960.0f ){
			changeState( new MGDefenseStateOutput().initOutput(2) );
		}
	}
}
