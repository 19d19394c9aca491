/*
 * A render packet that clears the target to its stored colour after applying its scissor and
 * sheet.
 */
package uk.seltedor.newstarsoccergstory;

class c_ClsPacket extends c_RenderPacket
{
	static c_ClsPacket m_pool;
	c_GColour m_col = (new c_GColour().m_GColour_new5());
	public final c_ClsPacket m_ClsPacket_new()
	{
		super.m_RenderPacket_new();
		return this;
	}
	public final int p_Draw()
	{
		// Scissor and sheet are set first so the clear lands on the intended area and sheet.
		this.p_ScissorAndSheet(c_RenderPacket.m_is3D);
		bb_graphics.g_Cls(this.m_col.m_r, this.m_col.m_g, this.m_col.m_b);
		return 0;
	}
}
