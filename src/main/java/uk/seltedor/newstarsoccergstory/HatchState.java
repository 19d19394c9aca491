/*
 * Exposes four load states as int ordinals: idle 0, loading 1, success 2, failure 3.
 */
package uk.seltedor.newstarsoccergstory;

class HatchState {
	public enum State {
		S_Idle, // 0
		S_Loading,
		S_LoadSuccess,
		S_LoadFail
	};

	public static int idle() {
		return State.S_Idle.ordinal();
	}

	public static int loadFail() {
		return State.S_LoadFail.ordinal();
	}

	public static int loadSuccess() {
		return State.S_LoadSuccess.ordinal();
	}

	public static int loading() {
		return State.S_Loading.ordinal();
	}
}
