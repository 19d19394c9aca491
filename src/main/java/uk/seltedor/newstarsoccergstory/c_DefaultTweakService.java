/*
 * A tweak service whose p_GetTweakDefinition returns an empty string for every category and tweak
 * name.
 */
package uk.seltedor.newstarsoccergstory;

class c_DefaultTweakService implements c_ITweakService
{
	public final c_DefaultTweakService m_DefaultTweakService_new()
	{
		return this;
	}

	public final String p_GetTweakDefinition(String t_categoryName, String t_tweakName)
	{
		return "";
	}
}
