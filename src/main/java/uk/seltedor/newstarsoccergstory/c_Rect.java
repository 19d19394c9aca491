package uk.seltedor.newstarsoccergstory;

/**
 * Rectangle class.
 */
class c_Rect
{
	/** The rectangle's x. */
	float m_x = 0.0F;
	/** The rectangle's y. */
	float m_y = 0.0F;
	/** The rectangle's width. */
	float m_w = 0.0F;
	/** The rectangle's height. */
	float m_h = 0.0F;
	/** True for empty rectangles. */
	boolean m_empty = false;

	/**
	 * Initializes a new rectangle from the given x, y, width and height.
	 */
	public final c_Rect m_Rect_new(float x, float y, float w, float h)
	{
		p_Set41(x, y, w, h);
		return this;
	}
	
	public final c_Rect m_Rect_new2()
	{
		return this;
	}
	
	/**
	 * Clears the rectangle, effectively making it empty.
	 */
	public final void p_Clear()
	{
		// Clearing sets the size to -1, not 0.
		m_w = -1;
		m_h = -1;
		m_empty = true;
	}

	/**
	 * Checks if the given x, y point is contained within the rectangle.
	 * 
	 * @return True if the specified point is contained, false otherwise.
	 */
	public final boolean p_Contains6(float x, float y)
	{
		float x2 = x - this.m_x;
		float y2 = y - this.m_y;
		// Edges are inclusive: with x=0 and w=10, both 0 and 10 are contained.
		if (x2 < 0 || x2 > m_w || y2 < 0 || y2 > m_h)
			return false;
		return true;
	}

	/**
	 * Sets the rectangle to the intersection with the rectangle specified by the given x, y, width and height.
	 */
	public final void p_Intersect(float x, float y, float w, float h)
	{
		// Touching edges count as no overlap: (0,0,10,10) meeting x=10 is cleared.
		if (x >= this.m_x + this.m_w || y >= this.m_y + this.m_h || this.m_x >= x + w || this.m_y >= y + h)
		{
			p_Clear();
		}
		else
		{
			float r0 = this.m_x + this.m_w;
			float b0 = this.m_y + this.m_h;
			float r1 = x + w;
			float b1 = y + h;
			if (this.m_x < x)
			{
				this.m_x = x;
			}
			if (this.m_y < y)
			{
				this.m_y = y;
			}
			if (b0 > b1)
			{
				b0 = b1;
			}
			if (r0 > r1)
			{
				r0 = r1;
			}
			// For example, (0,0,10,10) intersected with (5,5,10,10) gives (5,5,5,5).
			this.m_w = r0 - this.m_x;
			this.m_h = b0 - this.m_y;
		}
	}

	/**
	 * Sets the rectangle to the intersection with the given one.
	 */
	public final void p_Intersect2(c_Rect r0)
	{
		// Same rule as p_Intersect, with the other rectangle's fields.
		if (r0.m_x >= m_x + m_w || r0.m_y >= m_y + m_h || m_x >= r0.m_x + r0.m_w || m_y >= r0.m_y + r0.m_h)
		{
			p_Clear();
		}
		else
		{
			float r1 = m_x + m_w;
			float b0 = m_y + m_h;
			float r2 = r0.m_x + r0.m_w;
			float b1 = r0.m_y + r0.m_h;
			if (m_x < r0.m_x)
			{
				m_x = r0.m_x;
			}
			if (m_y < r0.m_y)
			{
				m_y = r0.m_y;
			}
			if (b0 > b1)
			{
				b0 = b1;
			}
			if (r1 > r2)
			{
				r1 = r2;
			}
			m_w = r1 - m_x;
			m_h = b0 - m_y;
		}
	}

	/**
	 * Sets the rectangle to the rectangle specified by the given x, y, width, and height.
	 */
	public final void p_Set41(float x, float y, float w, float h)
	{
		this.m_x = x;
		this.m_y = y;
		this.m_w = w;
		this.m_h = h;
		// A zero or negative width or height counts as empty.
		m_empty = (this.m_w <= 0 || this.m_h <= 0);
	}
	
	/**
	 * Sets the rectangle to the same position and dimensions as the given one.
	 */
	public final void p_Set42(c_Rect r)
	{
		m_x = r.m_x;
		m_y = r.m_y;
		m_w = r.m_w;
		m_h = r.m_h;
		m_empty = (m_w <= 0 || m_h <= 0);
	}
}
