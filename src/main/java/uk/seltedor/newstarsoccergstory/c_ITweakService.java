/*
 * Returns a tweak definition string for a key, given a default value.
 */
package uk.seltedor.newstarsoccergstory;

interface c_ITweakService
{
	public String p_GetTweakDefinition( String key,String defaultValue );
}
