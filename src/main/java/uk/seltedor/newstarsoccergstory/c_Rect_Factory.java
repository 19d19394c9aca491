/*
 * Scene factory that reads a rectangle tuple and builds a c_GelRect with a size, a colour and a
 * transform relative to the current origin. It parents the rectangle to the top scene root when
 * one exists and queues it on the loading screen's content.
 */
package uk.seltedor.newstarsoccergstory;

class c_Rect_Factory extends c_SceneFactory implements c_BufferParsable
{
	int m_fmt = 0;		// 0: x,y,w,h   1: x0,y0,x1,y1

	public final c_Rect_Factory m_Rect_Factory_new(int fmt)
	{
		super.m_SceneFactory_new();
		this.m_fmt = fmt;
		return this;
	}

	public final c_Rect_Factory m_Rect_Factory_new2()
	{
		super.m_SceneFactory_new();
		return this;
	}

	@Override
	public final int p_Parse(String s)
	{
		c_Phrase p = c_Phrase.m_ParseFromBuffer(null, 0).p_PopTupleContents();
		
		m_workTrans.p_SetIdentity();
		// The tuple is read in order as x, y, w, h, angle and colour, with 0 standing in for any
		// missing number.
		m_workTrans.m_x = p.p_PopFloat(0.f);
		m_workTrans.m_y = p.p_PopFloat(0.f);
		float w = p.p_PopFloat(0.f), h = p.p_PopFloat(0.f);
		m_workTrans.p_SetAngle(p.p_PopFloat(0.f));
	
		if (m_fmt == 1)
		{
			// In corner format the second pair is the far corner: x0,y0,x1,y1 of 10,20,50,80 gives
			// a width of 40 and a height of 60.
			w -= m_workTrans.m_x;
			h -= m_workTrans.m_y;
		}
	
		c_GelRect gr = c_Instance31.m_Allocate();
		gr.m_w = w;
		gr.m_h = h;
		gr.m_colour = p.p_PopColour(null);
		m_workTrans.p_InvConcat(c_SceneFactory.m_origin[c_SceneFactory.m_originstack]);
		gr.m_trans.p_Clone2(m_workTrans);
	
		if (c_SceneFactory.m_rootStackTop >= 0)
		{
			gr.p_SetParent(c_SceneFactory.m_rootStack[c_SceneFactory.m_rootStackTop]);
		}
		gr.p_ParseCaveats();
		
		p.p_Shelve();
	
		GScreen.m_loading.content.addLast(gr);
		c_SceneFactory.m_SetGelForDoodads(gr);
		
		return 0;
	}
}
