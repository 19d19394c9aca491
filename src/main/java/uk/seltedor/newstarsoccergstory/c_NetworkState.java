/*
 * A lazily created singleton that exposes the Network/Status float tweak as an integer state.
 */
package uk.seltedor.newstarsoccergstory;

class c_NetworkState
{
	static c_NetworkState m_instance;
	c_TweakValueFloat m_twk_state = null;
	
	public static c_NetworkState m_Get()
	{
		if(m_instance == null)
		{
			m_instance = new c_NetworkState().m_NetworkState_new();
		}
		return m_instance;
	}
	public final c_NetworkState m_NetworkState_new()
	{
		m_twk_state = c_TweakValueFloat.m_Get("Network", "Status");
		return this;
	}
	public final int p_GetState()
	{
		// The cast truncates, so a tweak value of 2.9 reads as state 2.
		return (int)m_twk_state.m_value;
	}
}
