/*
 * Parses a tuple from the buffer and sets the current doodad gel's angle from its first float,
 * passing the existing angle as the fallback, then shelves the phrase.
 */
package uk.seltedor.newstarsoccergstory;

class AngleHelper extends c_SceneFactory implements c_BufferParsable
{
	public final AngleHelper init()
	{
		super.m_SceneFactory_new();
		return this;
	}

	@Override public final int p_Parse(String code)
	{
		c_Phrase localfield = c_Phrase.m_ParseFromBuffer(null, 0).p_PopTupleContents();
		c_SceneFactory.m_gelForDoodads.p_SetAngle(localfield.p_PopFloat(c_SceneFactory.m_gelForDoodads.m_trans.m_angle));
		localfield.p_Shelve();
		return 0;
	}

}
