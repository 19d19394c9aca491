package uk.seltedor.newstarsoccergstory;

/**
 * Base for the defense minigame states. The defense field is static and shared by every state.
 */
class MGDefenseState extends Flow {
	public final MGDefenseState initState(){
		super.init();
		return this;
	}
	static MGDefense defense;
	MGDefenseState next = null;
	
	public final void changeState( MGDefenseState state ){
		next = state;		
	}
	
	@Override
	public final Flow pump(){
		// Each step runs only while no earlier step has changed state. Returning null from
		// changeState(null) ends the flow.
		next = this;
		if( next==this ) update();
		if( next==this ) updateBall();
		if( next==this ) updateAttackers();
		if( next==this ) updateDefender();
		return next;
	}
	
	public void updateAttackers(){
		TMatchPlayer att;
		IDepEnumerator17 it = defense.attackers.objectEnumerator();
		while( it.hasNext() ){
			att = it.nextObject();
			att.gPlayer.getAnim().stand();
			att.gPlayer.updateFacing();
		}		
	}
	
	public void updateDefender(){
		defense.defender.gPlayer.getAnim().stand();
		defense.defender.gPlayer.updateFacing();
	}
	
	public void update(){}
	
	public void updateBall(){}
}
