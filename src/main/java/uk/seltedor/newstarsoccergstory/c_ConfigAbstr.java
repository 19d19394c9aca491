/*
 * Looks up a game configuration value by its key.
 */
package uk.seltedor.newstarsoccergstory;

interface c_ConfigAbstr
{
	String p_GetGameConfigurationValue(String t_key);
}
