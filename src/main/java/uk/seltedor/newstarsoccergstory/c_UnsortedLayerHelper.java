/*
 * Reads a layer definition (name, z distance, option string) and registers an unsorted layer with
 * the loading screen's strata.
 */
package uk.seltedor.newstarsoccergstory;

class c_UnsortedLayerHelper implements c_BufferParsable{
	public final c_UnsortedLayerHelper m_UnsortedLayerHelper_new(){
		return this;
	}
	public final int p_Parse(String t_buffer){
		c_Phrase t_primary=c_Phrase.m_ParseFromBuffer(null,0);
		c_Phrase t_tuple=t_primary.p_PopTupleContents();
		String t_name=t_tuple.p_PopString("");
		int t_zDist=t_tuple.p_PopInt(0);
		String t_params=t_tuple.p_PopString("");
		// Options are plain substring checks, so "BFC ATST" turns on both culling and alpha test,
		// and an empty string turns on neither.
		boolean t_backFaceCulling=t_params.indexOf("BFC",0)!=-1;
		boolean t_alphaTest=t_params.indexOf("ATST",0)!=-1;
		GScreen.m_loading.strata.p_AddUnsortedLayer(t_name,t_zDist,t_backFaceCulling,t_alphaTest);
		t_tuple.p_Shelve();
		return 0;
	}
}
