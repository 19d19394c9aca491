package uk.seltedor.newstarsoccergstory;

/**
 * Has no fields or methods beyond an empty public constructor.
 */
class c_RouletteAudio{
	public c_RouletteAudio() {
	}
}
