/*
 * Parses a statement that sets the x and y scale of the gel currently receiving doodads.
 */
package uk.seltedor.newstarsoccergstory;

class c_ScaleHelper extends c_SceneFactory implements c_BufferParsable{
	public final c_ScaleHelper m_ScaleHelper_new() {
		super.m_SceneFactory_new();
		return this;
	}
	@Override public final int p_Parse(String t_statement) {
		c_Phrase.m_ParseFromBuffer(null, 0);
		c_Phrase t_t = c_Phrase.m_parsed.p_PopTupleContents();
		// Leaving out either value keeps that axis at its current scale.
		float t_scalex = t_t.p_PopFloat(c_SceneFactory.m_gelForDoodads.m_trans.m_si);
		float t_scaley = t_t.p_PopFloat(c_SceneFactory.m_gelForDoodads.m_trans.m_sj);
		c_SceneFactory.m_gelForDoodads.m_trans.p_SetScale(t_scalex, t_scaley);
		t_t.p_Shelve();
		return 0;
	}
	public c_ScaleHelper() {
	}
}
