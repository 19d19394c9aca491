/*
 * Parses an additive command for the current doodad gel: if that gel is a c_GelDraw, its
 * destination blend is set to 1, otherwise a parse error is reported; in both cases the buffer
 * moves to the next line.
 */
package uk.seltedor.newstarsoccergstory;

class AdditiveHelper extends c_SceneFactory implements c_BufferParsable
{
	public final AdditiveHelper init()
	{
		super.m_SceneFactory_new();
		return this;
	}

	@Override public final int p_Parse(String code)
	{
		c_GelDraw asgraphic = bb_std_lang.as(c_GelDraw.class, c_SceneFactory.m_gelForDoodads);
		if (asgraphic != null)
		{
			asgraphic.p_SetDestBlend(1);
		}
		else
		{
			c_Language.m_ParseError("Additive command attached to non-rendering GEL");
		}
		ParseBuffer.nextLine();
		return 0;
	}

}
