/*
 * Parses a clip rectangle from a script tuple and turns it into a clip gel. The gel is attached
 * under the current root, added to the loading screen and made the target for subsequent doodads.
 * It reads x, y, width, height and an optional colour, in that order.
 */
package uk.seltedor.newstarsoccergstory;

class c_Clip_Factory extends c_SceneFactory implements c_BufferParsable
{
	int m_fmt = 0;
	/**
	 * m_fmt 1 means the third and fourth values are the right and bottom edges rather than a size.
	 */
	public final c_Clip_Factory m_Clip_Factory_new(int t_fmt)
	{
		super.m_SceneFactory_new();
		this.m_fmt = t_fmt;
		return this;
	}
	public final c_Clip_Factory m_Clip_Factory_new2()
	{
		super.m_SceneFactory_new();
		return this;
	}
	public final int p_Parse(String t_line)
	{
		c_Phrase t_p = c_Phrase.m_ParseFromBuffer((c_Gel)null, 0).p_PopTupleContents();
		c_SceneFactory.m_workTrans.p_SetIdentity();
		c_SceneFactory.m_workTrans.m_x = t_p.p_PopFloat(0.0f);
		c_SceneFactory.m_workTrans.m_y = t_p.p_PopFloat(0.0f);
		float t_w = t_p.p_PopFloat(0.0f);
		float t_h = t_p.p_PopFloat(0.0f);
		if(this.m_fmt == 1)
		{
			// Converts the edges to a size: x 10 with a right edge of 60 gives a width of 50.
			t_w -= c_SceneFactory.m_workTrans.m_x;
			t_h -= c_SceneFactory.m_workTrans.m_y;
		}
		// Expresses the position relative to the origin currently on top of the origin stack.
		c_SceneFactory.m_workTrans.p_InvConcat(c_SceneFactory.m_origin[c_SceneFactory.m_originstack]);
		c_GelClip t_c = c_Instance33.m_Allocate();
		t_c.m_trans.p_Clone2(c_SceneFactory.m_workTrans);
		t_c.m_w = t_w;
		t_c.m_h = t_h;
		t_c.m_colour = t_p.p_PopColour((c_GColour)null);
		t_c.p_SetParent(c_SceneFactory.m_rootStack[c_SceneFactory.m_rootStackTop]);
		t_c.p_ParseCaveats();
		GScreen.m_loading.content.addLast(t_c);
		c_SceneFactory.m_SetGelForDoodads(t_c);
		// The tuple is shelved only after every value has been popped from it.
		t_p.p_Shelve();
		return 0;
	}
}
