/*
 * Declares a single report call that takes string keys and returns an int.
 */
package uk.seltedor.newstarsoccergstory;

interface IAnalyticsInterface {
	//Method declarations.
	int p_Report(String[] t_keys);
}
