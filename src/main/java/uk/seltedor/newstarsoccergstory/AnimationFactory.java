/*
 * Parses an animation header into a new c_GelAnimation, queues it on the loading screen and makes
 * it the gel that later doodads attach to.
 */
package uk.seltedor.newstarsoccergstory;

class AnimationFactory extends c_SceneFactory implements c_BufferParsable
{

	static float currentAnimLength;

	@Override
	public final int p_Parse(String definition)
	{
		c_GelAnimation ga = AnimationAllocator.allocate();
		c_Phrase p = c_Phrase.m_ParseFromBuffer(null, 0).p_PopTupleContents();
		ga.m_length = p.p_PopFloat(0.0f);
		AnimationFactory.currentAnimLength = ga.m_length;
		ga.m_loopstart = 0.0f;
		// L reads a loop start and gives type 0, O (the default) gives 2, C gives 1; other letters
		// keep the allocated type.
		char t = p.p_PopString("O").charAt(0);
		if (t == 'L')
		{
			ga.m_type = 0;
			ga.m_loopstart = p.p_PopFloat(0.0f);
		}
		else
		{
			if (t == 'O')
			{
				ga.m_type = 2;
			}
			else
			{
				if (t == 'C')
				{
					ga.m_type = 1;
				}
			}
		}
		ga.p_SetParent(null);
		ga.p_ParseCaveats();
		GScreen.m_loading.content.addLast(ga);
		c_SceneFactory.m_SetGelForDoodads(ga);
		p.p_Shelve();
		return 0;
	}
}
