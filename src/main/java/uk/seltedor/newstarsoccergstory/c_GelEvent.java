package uk.seltedor.newstarsoccergstory;

/**
 * Broadcasts the event named by m_message, with the trigger frame as its value, to its own doodads
 * and children on the draw whose frame step reaches m_triggerFrame.
 */
class c_GelEvent extends c_Gel
{
	static c_GelEvent m__pool;
	float m_triggerFrame=.0f;
	String m_message="";
	public final c_GelEvent m_GelEvent_new()
	{
		super.m_Gel_new();
		return this;
	}
	@Override public final int p_Draw()
	{
		// The step covers [animFrame, animFrame + frameDuration), so a paused animation fires nothing.
		if(c_GelAnimInstance.m_animFrame<=this.m_triggerFrame && this.m_triggerFrame<c_GelAnimInstance.m_animFrame+c_GelAnimInstance.m_frameDuration){
			this.p_BroadcastEvent(c_Doodad.m_AddEvent(this.m_message),this.m_triggerFrame);
		}
		super.p_Draw();
		return 0;
	}
	@Override public final int p_ImprintInstance()
	{
		super.p_ImprintInstance();
		c_GelEvent t_e=bb_std_lang.as(c_GelEvent.class,m_instance);
		t_e.m_triggerFrame=this.m_triggerFrame;
		t_e.m_message=this.m_message;
		return 0;
	}
	@Override public final c_Instantiatable p__Fact()
	{
		return new c_GelEvent().m_GelEvent_new();
	}
	@Override public final c_Instantiatable p__Pool()
	{
		return m__pool;
	}
}
