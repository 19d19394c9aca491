/*
 * Waits before play starts: a touch, or a loaded chance while the current book page has type 4,
 * switches to the playing state.
 */
package uk.seltedor.newstarsoccergstory;

class c_MGDefenseStateWaitingPlayer extends c_MGDefenseState{

	public final c_MGDefenseStateWaitingPlayer m_MGDefenseStateWaitingPlayer_new(){
		super.initState();
		return this;
	}
	
	@Override
	public final void update(){
		if ((bb_input.g_TouchDown(0)!=0 || c_TMatch.m_loadedChance) && TScreen_BookEngine.currentPage.m_type==4){
			changeState((new c_MGDefenseStatePlaying().m_MGDefenseStatePlaying_new()));			
		}
		c_TTrainingObject.m_RenderAll();		
	}

}
