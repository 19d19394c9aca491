/*
 * Holds an inclusive low-to-high integer range, with three ways to build one.
 */
package uk.seltedor.newstarsoccergstory;

class c_LodRange
{
	int low = 0;
	int high = 0;
	/**
	 * The default range runs from 0 to 100.
	 */
	public final c_LodRange m_LodRange_new()
	{
		this.low = 0;
		this.high = 100;
		return this;
	}

	/**
	 * Makes a one-value range: a range of 5 gives low 5 and high 5.
	 */
	public final c_LodRange m_LodRange_new2(int t_range)
	{
		this.low = t_range;
		this.high = t_range;
		return this;
	}

	public final c_LodRange m_LodRange_new3(int t_low, int t_high)
	{
		this.low = t_low;
		this.high = t_high;
		return this;
	}


}
