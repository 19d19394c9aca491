package uk.seltedor.newstarsoccergstory;

/**
 * First state of the defending drill: the drill waits for a touch, then play starts. Unlike the
 * story-match waiting state there is no book page to check.
 */
class c_MGDefenseTraining2StateWaitingPlayer extends c_MGDefenseState {
	public final c_MGDefenseTraining2StateWaitingPlayer m_MGDefenseTraining2StateWaitingPlayer_new() {
		super.initState();
		return this;
	}

	@Override
	public final void update() {
		if (bb_input.g_TouchDown(0) != 0) {
			changeState(new c_MGDefenseStatePlaying().m_MGDefenseStatePlaying_new());
		}
		c_TTrainingObject.m_RenderAll();
	}
}
