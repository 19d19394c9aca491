/*
 * Builds a cull region from the next tuple in the shared parse buffer, and the string argument is
 * never read. Position, size and colour are popped in that order, and the position is made
 * relative to the current origin. The pooled c_GelCull is attached to the current scene root,
 * queued on the loading content and set as the gel for doodads.
 */
package uk.seltedor.newstarsoccergstory;

class CullFactory extends c_SceneFactory implements c_BufferParsable
{
	int fmt = 0;

	public final CullFactory initCullFactory(int fmt)
	{
		super.m_SceneFactory_new();
		this.fmt = fmt;
		return this;
	}
	
	public final CullFactory initCullFactory2()
	{
		super.m_SceneFactory_new();
		return this;
	}

	@Override
	public final int p_Parse(String doodah)
	{
		c_Phrase.m_ParseFromBuffer(null, 0);
		c_Phrase content = c_Phrase.m_parsed.p_PopTupleContents();

		c_SceneFactory.m_workTrans.p_SetIdentity();
		c_SceneFactory.m_workTrans.m_x = content.p_PopFloat(0);
		c_SceneFactory.m_workTrans.m_y = content.p_PopFloat(0);

		float w = content.p_PopFloat(0);
		float h = content.p_PopFloat(0);

		// Format 1 gives the far corner instead of width and height
		if (fmt == 1)
		{
			w -= c_SceneFactory.m_workTrans.m_x;
			h -= c_SceneFactory.m_workTrans.m_y;
		}

		c_SceneFactory.m_workTrans.p_InvConcat(c_SceneFactory.m_origin[c_SceneFactory.m_originstack]);

		c_GelCull negative = GelCullPool.allocate();
		negative.m_trans.p_Clone2(c_SceneFactory.m_workTrans);
		negative.m_w = w;
		negative.m_h = h;
		negative.m_colour = content.p_PopColour(null);

		negative.p_SetParent(c_SceneFactory.m_rootStack[c_SceneFactory.m_rootStackTop]);
		negative.p_ParseCaveats();
		GScreen.m_loading.content.addLast(negative);

		c_SceneFactory.m_SetGelForDoodads(negative);

		content.p_Shelve();

		return 0;
	}
}
