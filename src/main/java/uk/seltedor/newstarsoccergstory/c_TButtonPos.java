/*
 * Stores a screen position with a random key; sorting these by p_Compare9 puts the positions in
 * random order.
 */
package uk.seltedor.newstarsoccergstory;

class c_TButtonPos implements c_IDepComparable
{

	int m_randno;
	float m_x;
	float m_y;

	public c_TButtonPos()
	{
		m_randno = 0;
		m_x = 0.0f;
		m_y = 0.0f;
	}
	public static c_TButtonPos m_Create(float t_x,float t_y)
	{
		c_TButtonPos t_bp=(new c_TButtonPos()).m_TButtonPos_new();
		t_bp.m_randno=bb_various.g_Rand(99);
		t_bp.m_x=t_x;
		t_bp.m_y=t_y;
		return t_bp;
	}
	public final c_TButtonPos m_TButtonPos_new()
	{
		return this;
	}
	@Override
	public final int p_Compare9(Object t_other)
	{
		if(t_other==this){
			return 0;
		}
		if(bb_std_lang.as(c_TButtonPos.class,t_other).m_randno<m_randno){
			return 1;
		}
		if(bb_std_lang.as(c_TButtonPos.class,t_other).m_randno>m_randno){
			return -1;
		}
		return 0;
	}
}
