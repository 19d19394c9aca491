/*
 * Render packet that applies a skin image and gradient map to a model buffer when drawn, then
 * drops both.
 */
package uk.seltedor.newstarsoccergstory;

class c_ApplySkinAndGradientPacket extends c_RenderPacket
{
	c_GImage skin = null;
	c_ModelBuffer buffer = null;
	c_GradientMap gradient = null;

	@Override
	public final int p_Draw()
	{
		buffer.p_ApplySkin(skin, gradient);
		skin = null;
		gradient = null;
		return 0;
	}
	static c_ApplySkinAndGradientPacket pool;
}
