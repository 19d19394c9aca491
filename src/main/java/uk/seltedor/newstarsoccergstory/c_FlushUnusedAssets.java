/*
 * Script command that asks the catalogue manager to flush unused assets whenever it updates. Parse
 * allocates a pooled instance and captures its expressions.
 */
package uk.seltedor.newstarsoccergstory;

class c_FlushUnusedAssets extends c_Doodad{
	public c_FlushUnusedAssets() {
	}
	public final c_FlushUnusedAssets m_FlushUnusedAssets_new(){
		super.m_Doodad_new();
		return this;
	}
	@Override
	public final int p_Parse(String t_in){
		c_Phrase.m_ParseFromBuffer(null,0);
		c_FlushUnusedAssets t_instance=c_Instance128.m_Allocate();
		t_instance.p_CaptureExps(0);
		return 0;
	}
	@Override
	public final int p_Update2(c_Gel t_gel){
		CatalogueManager.get().flushUnusedAssets();
		return 0;
	}
	@Override
	public final c_Instantiatable p__Fact(){
		return new c_FlushUnusedAssets().m_FlushUnusedAssets_new();
	}
	static c_FlushUnusedAssets m__pool;
	@Override
	public final c_Instantiatable p__Pool(){
		return m__pool;
	}
}
