/*
 * A save hook that stores the global player's career and does nothing while no player exists.
 */
package uk.seltedor.newstarsoccergstory;

class c_SaveCallback implements ISaveCallback{
	public final c_SaveCallback m_SaveCallback_new() {
		return this;
	}
	@Override public final void save() {
		if (GameGlobals.g_player != null) {
			GameGlobals.g_player.p_SaveCareer();
		}
	}
	public c_SaveCallback() {
	}
}
