/*
 * Contract for turning a given text into its localized form.
 */
package uk.seltedor.newstarsoccergstory;

interface LocalizationInterface
{
	public abstract String localizeText( String text );
}
