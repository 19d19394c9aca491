/*
 * Default localization that looks up each text in the global locale table through
 * bb_locale.g_GetLocaleText.
 */
package uk.seltedor.newstarsoccergstory;

class DefaultLocalization implements LocalizationInterface
{
	public final DefaultLocalization init()
	{
		return this;
	}

	@Override
	public final String localizeText(String text)
	{
		return bb_locale.g_GetLocaleText(text);
	}


}
