/*
 * Registers a parser object for each atlas description keyword in the shared
 * bb_parsable_framework.g_LangPair table. It then sets up the atlas listener and the RLE data, and
 * always returns 0. The third argument is "//" for the category, image, sequence and export
 * keywords and empty for the rest.
 */
package uk.seltedor.newstarsoccergstory;

class bb_atlas_framework {
	public static int g_Init_Atlas_Framework(boolean _show_line_numbers_in_errors){
		bb_parsable_framework.g_LangPair.p_Set15("CAT:",new c_ParseCategory().m_ParseCategory_new(),"//");
		bb_parsable_framework.g_LangPair.p_Set15("PUSHCAT:",new c_ParseCategory().m_ParseCategory_new(),"//");
		bb_parsable_framework.g_LangPair.p_Set15("POPCAT:",new c_ParseCategory().m_ParseCategory_new(),"//");
		// "Frame:" and "Img:" share one parser class and differ only in the boolean passed to its
		// constructor.
		bb_parsable_framework.g_LangPair.p_Set15("Frame:",new c_ParseImage().m_ParseImage_new(false),"//");
		bb_parsable_framework.g_LangPair.p_Set15("Img:",new c_ParseImage().m_ParseImage_new(true),"//");
		bb_parsable_framework.g_LangPair.p_Set15("ImgSeq:",new c_ParseMultipleImages().m_ParseMultipleImages_new(),"//");
		bb_parsable_framework.g_LangPair.p_Set15("CelSeq:",new c_ParseCelSequence().m_ParseCelSequence_new(false),"//");
		// The same parser as "CelSeq:" above, with the flag set to true.
		bb_parsable_framework.g_LangPair.p_Set15("CelSeqOverlap:",new c_ParseCelSequence().m_ParseCelSequence_new(true),"//");
		bb_parsable_framework.g_LangPair.p_Set15("Surf:",new c_ParseSurface().m_ParseSurface_new(),"");
		bb_parsable_framework.g_LangPair.p_Set15("SubSurfaceArray:",new c_ParseSubSurfaceArray().m_ParseSubSurfaceArray_new(),"");
		bb_parsable_framework.g_LangPair.p_Set15("ExtendSSA:",new c_ParseExtendSSA().m_ParseExtendSSA_new(),"");
		// The start and end export markers share c_ForExportOnly, with true for the start and
		// false for the end.
		bb_parsable_framework.g_LangPair.p_Set15("FOREXPORT:",new c_ForExportOnly().m_ForExportOnly_new(true),"//");
		bb_parsable_framework.g_LangPair.p_Set15("FOREXPORTEND:",new c_ForExportOnly().m_ForExportOnly_new(false),"//");
		bb_parsable_framework.g_LangPair.p_Set15("AnimModel:",new AnimModelFactory(),"");
		bb_parsable_framework.g_LangPair.p_Set15("StaticModel:",new StaticModelFactory().init(),"");
		bb_parsable_framework.g_LangPair.p_Set15("GradientMap:",new c_GradientMap_Factory().m_GradientMap_Factory_new(),"");
		// Runs after every keyword is registered.
		c_AtlasListener.m_Setup();
		c_RLEData.m_Init();
		return 0;
	}
}
