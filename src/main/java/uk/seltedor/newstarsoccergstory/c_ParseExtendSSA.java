/*
 * Reads a tuple of source path, new path, cell width, cell height, details and mip depth. Details
 * and mip depth default to 1. It then adds that range to an already registered sub-surface array.
 */
package uk.seltedor.newstarsoccergstory;

class c_ParseExtendSSA implements c_BufferParsable{
	public final c_ParseExtendSSA m_ParseExtendSSA_new(){
		return this;
	}
	public final int p_Parse(String t){
		String t_path;
		int t_cellWidth;
		int t_cellHeight;
		int t_details;
		int t_mipDepth;
		c_Phrase.m_ParseFromBuffer(null,0);
		c_Phrase t_pops=c_Phrase.m_parsed.p_PopTupleContents();
		t_path=t_pops.p_PopString("");
		String t_newPath=t_pops.p_PopString("");
		t_cellWidth=t_pops.p_PopInt(0);
		t_cellHeight=t_pops.p_PopInt(0);
		t_details=t_pops.p_PopInt(1);
		t_mipDepth=t_pops.p_PopInt(1);
		SubSurfaceArray t_ssa=SubSurfaceArray.arrays.p_Get(t_path);
		// An unknown path or an array already marked complete is silently ignored, but the phrase
		// is still shelved.
		if(t_ssa!=null){
			if(!t_ssa.complete){
				t_ssa.p_AddRange(t_newPath,t_cellWidth,t_cellHeight,t_details,t_mipDepth);
			}
		}
		t_pops.p_Shelve();
		return 0;
	}
}
