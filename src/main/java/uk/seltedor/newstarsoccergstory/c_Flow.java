/*
 * Minimal flow whose overridable Pump3 returns the same instance.
 */
package uk.seltedor.newstarsoccergstory;

class c_Flow{
	public final c_Flow m_Flow_new(){
		return this;
	}
	public c_Flow p_Pump3(){
		return this;
	}
}
