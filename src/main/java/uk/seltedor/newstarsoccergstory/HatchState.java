package uk.seltedor.newstarsoccergstory;

class HatchState {
	/**
	 * The accessors return ordinals, so reordering or inserting constants shifts the ints callers
	 * see.
	 */
	public enum State {
		S_Idle, // 0
		S_Loading,
		S_LoadSuccess,
		S_LoadFail
	};

	public static int Idle() {
		return State.S_Idle.ordinal();
	}

	public static int LoadFail() {
		return State.S_LoadFail.ordinal();
	}

	public static int LoadSuccess() {
		return State.S_LoadSuccess.ordinal();
	}

	public static int Loading() {
		return State.S_Loading.ordinal();
	}
}
