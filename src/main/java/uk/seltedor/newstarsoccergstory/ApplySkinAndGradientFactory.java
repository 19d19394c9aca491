/*
 * Builds a skin-and-gradient node from a model buffer name, a skin image and a gradient map name,
 * popped in that order, and appends it to the screen.
 */
package uk.seltedor.newstarsoccergstory;

class ApplySkinAndGradientFactory extends c_SceneFactory implements c_BufferParsable
{
	@Override
	public final int p_Parse(String definition)
	{
		c_Phrase p = c_Phrase.m_ParseFromBuffer(null, 0).p_PopTupleContents();
		c_GelApplySkinAndGradient gasg = GelApplySkinAndGradientAllocator.allocate();
		gasg.m_buffer = c_ModelBuffer.m_Get(p.p_PopString(""));
		gasg.m_skin = p.popImage(null);
		gasg.m_gradient = c_GradientMap.m_map.p_Get(p.p_PopString(""));
		c_SceneFactory.m_AppendToScreen(gasg);
		p.p_Shelve();
		return 0;
	}
}
