package uk.seltedor.newstarsoccergstory;

class ApplySkinAndGradientPacket extends RenderPacket
{
	GImage skin = null;
	ModelBuffer buffer = null;
	GradientMap gradient = null;

	@Override
	public final int draw()
	{
		buffer.applySkin(skin, gradient);
		// Skin and gradient are released after drawing; the buffer is kept.
		skin = null;
		gradient = null;
		return 0;
	}
	static ApplySkinAndGradientPacket pool;
}
