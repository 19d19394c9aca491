/*
 * Maps each of five ad-display states to its enum ordinal as a plain int, from Uninitialised 0 to
 * Failed 4.
 */
package uk.seltedor.newstarsoccergstory;

class HatchAdState {
	/**
	 * The returned ints follow declaration order, so reordering constants changes them.
	 */
	public enum AdState {
		S_Uninitialised, // 0
		S_Hidden, // 1
		S_Displayed, // 2
		S_Ready, // 3
		S_Failed // 4
	};

	public static int Displayed() {
		return AdState.S_Displayed.ordinal();
	}

	public static int Failed() {
		return AdState.S_Failed.ordinal();
	}

	public static int Hidden() {
		return AdState.S_Hidden.ordinal();
	}

	public static int Ready() {
		return AdState.S_Ready.ordinal();
	}

	public static int Uninitialised() {
		return AdState.S_Uninitialised.ordinal();
	}

}
