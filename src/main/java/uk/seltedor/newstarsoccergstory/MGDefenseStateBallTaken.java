/*
 * Counts down 150 frames while the defender carries the ball. Below 100 it shows the Defended
 * splash once and sets the chance result to 1, and below 0 it reports success and ends the state.
 */
package uk.seltedor.newstarsoccergstory;

class MGDefenseStateBallTaken extends c_MGDefenseState {
	float delay = 150;
	boolean showedSplash = false;
	
	public final MGDefenseStateBallTaken initBallTaken(){
		super.initState();
		return this;
	}
	
	@Override
	public final void update(){
		delay -= 1;
		if( delay<0 ){
			m_com.p_Success();
			changeState( null );
		}
		if( delay<100 && !showedSplash ){
			c_TQuickMessage.m_Create("splashmessage",bb_locale.g_GetLocaleText("Defended"),4000);
			c_TMatch.m_chanceResult = 1;
			showedSplash = true;
			c_TMatch.m_PlaySound_CrowdCheer();
		}		
		// Passing false keeps drag and movement running but takes no new swipes.
		if( m_com.m_playerController != null ) m_com.m_playerController.update(false);
	}
	
	@Override
	public final void updateBall(){
		// The ball is kept 15 units away from the defender, at an offset based on its gplayer.
		c_Point offset = ABall.getOffset( m_com.m_defender.m_gplayer, 15 );
		c_TBall.m_x = m_com.m_defender.m_x + offset.x;
		c_TBall.m_y = m_com.m_defender.m_y + offset.y;
	}
}
