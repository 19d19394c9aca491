/*
 * After the ball is kicked, stops the defender and waits until the ball leaves the 640 by 960
 * field, then outputs a defended result.
 */
package uk.seltedor.newstarsoccergstory;

class MGDefenseStateBallKicked extends c_MGDefenseState {
	public final MGDefenseStateBallKicked initBallKicked(){
		super.initState();
		if( m_com.m_playerController != null ) m_com.m_playerController.stop();
		return this;
	}
	
	@Override
	public final void update(){
		if( c_TBall.m_x<0 || c_TBall.m_x>640.0f || c_TBall.m_y<0 || c_TBall.m_y>960.0f ){
			changeState( new MGDefenseStateOutput().initOutput(2) );
		}
	}
}
