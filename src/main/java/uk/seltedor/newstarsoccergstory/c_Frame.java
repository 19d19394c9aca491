/*
 * Holds a rectangle at x, y of size w by h with an offset ox, oy; the second constructor leaves
 * every field 0.
 */
package uk.seltedor.newstarsoccergstory;

class c_Frame
{
	int m_x = 0;
	int m_y = 0;
	int m_w = 0;
	int m_h = 0;
	int m_ox = 0;
	int m_oy = 0;

	public final c_Frame m_Frame_new(int x, int y, int w, int h, int ox, int oy)
	{
		this.m_x = x;
		this.m_y = y;
		this.m_w = w;
		this.m_h = h;
		this.m_ox = ox;
		this.m_oy = oy;
		return this;
	}

	public final c_Frame m_Frame_new2()
	{
		return this;
	}
}
