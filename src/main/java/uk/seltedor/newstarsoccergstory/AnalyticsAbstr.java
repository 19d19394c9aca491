/*
 * Interface for reporting analytics events by category, optionally with action and label, plus
 * extra properties given as a string with a float or int value, or as a c_Map25 or c_Map10, and a
 * separate call for player statistics.
 */
package uk.seltedor.newstarsoccergstory;

interface AnalyticsAbstr
{

	void registerEvent(String eventCategory);

	void registerEvent2(String eventCategory, String eventAction, String eventLabel);

	void registerEvent3(String eventCategory, String eventAction, String eventLabel, String properties, float value);

	void registerEvent4(String eventCategory, String eventAction, String eventLabel, c_Map25 properties);

	void registerEvent5(String eventCategory, String eventAction, String eventLabel, String properties, int value);

	void registerEvent6(String eventCategory, String eventAction, String eventLabel, c_Map10 properties);

	void registerPlayerStats(int majorVersionNumber, int stable, int islive, int secondsPlayed);

}
