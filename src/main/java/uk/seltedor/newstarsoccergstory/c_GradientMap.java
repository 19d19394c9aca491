/*
 * Colour lookup table of encoded ints, with a static registry that stores tables by name.
 */
package uk.seltedor.newstarsoccergstory;

class c_GradientMap{
	static c_StringMap40 m_map;
	int[] m_cols=bb_std_lang.emptyIntArray;
	public final c_GradientMap m_GradientMap_new(){
		return this;
	}
}
