/*
 * Draws its own strata into an offscreen image target. It then restores whichever target was bound
 * before, or unbinds to the default framebuffer if there was none.
 */
package uk.seltedor.newstarsoccergstory;

class c_RenderToTexturePacket extends c_RenderPacket{
	static c_RenderToTexturePacket m_pool;
	public final c_RenderToTexturePacket m_RenderToTexturePacket_new() {
		super.m_RenderPacket_new();
		return this;
	}
	c_GStrata m_strata = new c_GStrata().m_GStrata_new();
	c_GImage m_target = null;
	@Override public final int p_Draw() {
		c_GImage t_existingTarget = c_GShell.m_currentRenderTarget;
		c_GShell.m_currentRenderTarget = this.m_target;
		bb_graphics.g_BindFBO(this.m_target.m_image);
		// Clearing the cached scissor makes ScissorAndSheet apply a fresh one for the new target.
		c_RenderPacket.m_currentScissor = null;
		this.p_ScissorAndSheet(c_RenderPacket.m_is3D);
		m_strata.p_Draw();
		m_strata.p_Flush();
		//reset render target
		c_GShell.m_currentRenderTarget = t_existingTarget;
		if (t_existingTarget != null) {
			bb_graphics.g_BindFBO(t_existingTarget.m_image);
		}else {
			bb_graphics.g_UnbindFBO();
		}
		//need to toss last active scissor
		c_RenderPacket.m_currentScissor = null;
		return 0;
	}
}
