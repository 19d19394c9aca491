/*
 * One state of the defending minigame, pumped once per update by its c_MGDefense. Every state
 * reaches the game through the static m_com, so m_com must be set before any state is pumped. By
 * default each pump makes the attackers and the defender stand and face their targets; subclasses
 * add logic in update and updateBall.
 */
package uk.seltedor.newstarsoccergstory;

class c_MGDefenseState extends c_Flow {
	public final c_MGDefenseState initState(){
		super.m_Flow_new();
		return this;
	}
	static c_MGDefense m_com;
	c_MGDefenseState next = null;
	
	/**
	 * Marks the state to return from the current pump; the steps of p_Pump3 that have not yet run
	 * are then skipped.
	 */
	public final void changeState( c_MGDefenseState state ){
		next = state;		
	}
	
	@Override
	public final c_Flow p_Pump3(){
		// Resetting next to this means the steps run in order (update, ball, attackers, defender)
		// until one of them calls changeState. The pump then returns that state instead of this
		// one.
		next = this;
		if( next==this ) update();
		if( next==this ) updateBall();
		if( next==this ) updateAttackers();
		if( next==this ) updateDefender();
		return next;
	}
	
	public void updateAttackers(){
		c_TMatchPlayer att;
		c_IDepEnumerator17 it = m_com.m_attackers.objectEnumerator();
		while( it.hasNext() ){
			att = it.nextObject();
			att.m_gplayer.p_GetAnim().p_Stand();
			att.m_gplayer.p_UpdateFacing();
		}		
	}
	
	public void updateDefender(){
		m_com.m_defender.m_gplayer.p_GetAnim().p_Stand();
		m_com.m_defender.m_gplayer.p_UpdateFacing();
	}
	
	public void update(){}
	
	public void updateBall(){}
}
