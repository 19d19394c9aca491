/*
 * A pooled screen with no behaviour beyond construction. The factory returns a fresh instance, and
 * the pool accessor returns the static m__pool.
 */
package uk.seltedor.newstarsoccergstory;

class c_AScreen_Skills extends GScreen{
	//Fields
	static c_AScreen_Skills m__pool;
	
	//Functions
	public final c_AScreen_Skills m_AScreen_Skills_new(){
		super.m_GScreen_new();
		return this;
	}
	@Override
	public final c_Instantiatable p__Fact(){
		return (new c_AScreen_Skills()).m_AScreen_Skills_new();
	}
	@Override
	public final c_Instantiatable p__Pool(){
		return m__pool;
	}
}
