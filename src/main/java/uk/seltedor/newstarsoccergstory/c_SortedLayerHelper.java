/*
 * Reads a sorted-layer definition tuple of name, order and flag string, and registers the layer
 * with the loading screen's strata. Flags are substring tests: "HTL" makes sorting high-to-low,
 * "BFC" turns on back-face culling and "ATST" turns on alpha testing, so "BFC HTL" gives lowToHigh
 * false, culling true and alpha test false.
 */
package uk.seltedor.newstarsoccergstory;

class c_SortedLayerHelper implements c_BufferParsable
{
	public c_SortedLayerHelper m_SortedLayerHelper_new() {
		return this;
	}
	public int p_Parse(String t_line){
		c_Phrase t_p=c_Phrase.m_ParseFromBuffer(null,0).p_PopTupleContents();
		String t_name=t_p.p_PopString("");
		int t_order=t_p.p_PopInt(0);
		String t_flags=t_p.p_PopString("");
		boolean t_lowToHigh=t_flags.indexOf("HTL")==-1;
		boolean t_backFaceCulling=t_flags.indexOf("BFC")!=-1;
		boolean t_alphaTest=t_flags.indexOf("ATST")!=-1;
		GScreen.m_loading.strata.p_AddSortedLayer(t_name,t_order,t_lowToHigh,t_backFaceCulling,t_alphaTest);
		t_p.p_Shelve();
		return 0;
	}
	public c_SortedLayerHelper(){
	}
}
