/*
 * While its children draw through the base p_PostDraw, takes the top colour's alpha as the global
 * dissolve value and forces that alpha to 1. Afterwards it restores the previous global dissolve
 * value.
 */
package uk.seltedor.newstarsoccergstory;

class c_GelDissolve extends c_GelRect {
	
	@Override
	public final int p_PostDraw() {
		// Move the top colour's alpha into the dissolve value while children draw
		float olddissolve = c_GColour.m_dissolve;
		c_GColour.m_dissolve=c_Gel.m_colstack.p_Top().m_a;
		c_Gel.m_colstack.p_Top().m_a=1f;
		
		super.p_PostDraw();

		c_GColour.m_dissolve = olddissolve;
		
		return 0;
	}
	
	
	static c_GelDissolve m__pool;

	
@Override
public final c_Instantiatable p__Fact() {
	return new c_GelDissolve().m_GelDissolve_new();
}

@Override
public final c_Instantiatable p__Pool() {
	return m__pool;
}



	public final c_GelDissolve m_GelDissolve_new() {
		super.m_GelRect_new() ;
		return this;
	}

}
