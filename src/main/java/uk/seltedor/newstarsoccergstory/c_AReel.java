/*
 * One reel column of m_NUM_ICONS animation instances, each offset by m_ICON_GAP frames plus
 * m_INIT_GAP. The array is sized from the static count when an object is created, so the statics
 * must be set first. p_Load6 must run before the frame setters.
 */
package uk.seltedor.newstarsoccergstory;

class c_AReel
{
	static int m_ICON_GAP;
	static int m_INIT_GAP;
	static int m_NUM_ICONS;
	
	/**
	 * The length is fixed at construction from the current value of m_NUM_ICONS.
	 */
	c_GelAnimInstance[] m_animations = new c_GelAnimInstance[c_AReel.m_NUM_ICONS];
	
	public final c_AReel m_AReel_new()
	{
		return this;
	}
	
	public final int p_Load6(GScreen screen,String gadget)
	{
		c_GGadget g = c_GGadget.m_CreateDisposable( screen,gadget,0,0 );
		
		// Instance i starts at frame i*m_ICON_GAP+m_INIT_GAP.
		for(int i=0;i<=m_NUM_ICONS-1;i=i+1){
			m_animations[i]=g.p_AnimInst(i);
			m_animations[i].p_SetFrame(m_ICON_GAP*i+m_INIT_GAP);
		}
		return 0;
	}

	public final int p_SetFrame(float f)
	{
		for(int i=0;i<=m_NUM_ICONS-1;i=i+1)
		{
			// Writes the float frame directly, so f can be fractional while the reel is spinning.
			m_animations[i].m_frame = m_ICON_GAP*i+f+m_INIT_GAP;
		}
		return 0;
	}
	
	public final int p_SetIcon2(int i)
	{
		for(int r=0;r<=m_NUM_ICONS-1;r=r+1)
		{
			// For example, with a gap of 10, an initial gap of 5, i=3 and r=2, the frame is
			// 20+5+30=55. If the animation length is 50, the frame wraps to 5. It wraps only once
			// and only when the frame is strictly greater than the length.
			int frame=m_ICON_GAP*r+m_INIT_GAP+m_ICON_GAP*i;
			if(frame>m_animations[r].m_anim.m_length){
				frame=(int)(frame-m_animations[r].m_anim.m_length);
			}
			bb_std_lang.print("SetIcon:"+String.valueOf(frame));
			m_animations[r].p_SetFrame(frame);
		}
		return 0;
	}
	
}
