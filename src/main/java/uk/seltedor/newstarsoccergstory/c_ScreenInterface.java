/*
 * Bare IScreenInterface implementation whose constructor method only returns the instance.
 */
package uk.seltedor.newstarsoccergstory;

class c_ScreenInterface implements IScreenInterface{
	public final c_ScreenInterface m_ScreenInterface_new(){
		return this;
	}
}
