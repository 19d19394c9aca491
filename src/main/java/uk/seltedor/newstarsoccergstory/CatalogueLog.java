/*
 * Sends each catalogue log line to the standard print output unchanged.
 */
package uk.seltedor.newstarsoccergstory;

class CatalogueLog
{
	public static void cataloguePrint(String text)
	{
		bb_std_lang.print(text);
	}
}
