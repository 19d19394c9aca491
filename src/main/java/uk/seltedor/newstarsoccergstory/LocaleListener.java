/*
 * Loads translation tables when the catalogue reports its files ready, in normal or safe mode; the
 * index and failure callbacks do nothing, and every callback returns 0. processFiles parses each
 * .loc file into one string map per row, stored in the shared static dlcMap.
 */
package uk.seltedor.newstarsoccergstory;

class LocaleListener implements c_CatalogueListener
{
    static MainStringMap mainMap;
    static DlcStringMap dlcMap;
    static String key;

    /* Catalogue Listener */
    @Override
    public final int p_Priority()
    {
        return 0;
    }

    @Override
    public final int p_CatalogueIndexReady(String name, String[] files)
    {
        return 0;
    }

    @Override
    public final int p_CatalogueIndexFail(String name)
    {
        return 0;
    }

    @Override
    public final int p_CatalogueFilesReady(String name, String[] files, boolean[] fileIsNew)
    {
        // Only the file list is used; name and fileIsNew are ignored.
        this.processFiles(files);
        return 0;
    }

    @Override
    public final int p_CatalogueFilesFail(String name)
    {
        return 0;
    }

    @Override
    public final int p_CatalogueSafeModeFilesReady(String[] fileNames)
    {
        this.processFiles(fileNames);
        return 0;
    }

    /* Functions */
    public final void processFiles(String[] fileNames)
    {
        for (String fileName : fileNames)
        {
            // Names not ending in .loc are skipped.
            if (fileName.endsWith(".loc"))
            {
                String[] file = bb_std_lang.split(bb_app.g_LoadString(CatalogueManager.assetsPath + fileName), "\n");
                // The first line is a tab-separated header. Only its columns 1 onward serve as
                // keys, so rows must have no more columns than the header.
                String[] keys = bb_std_lang.split(file[0], "\t");
                for (int i = 1; i < bb_std_lang.length(file); i = i + 1)
                {
                    String[] translations = bb_std_lang.split(file[i], "\t");
                    StringMap dlcstring = new StringMap().create();
                    // Column 0 of each row is the id the row's map is stored under. For example, a
                    // header of id, en, fr and a row of yes, Yes, Oui (tab-separated) give dlcMap
                    // entry yes = {en: Yes, fr: Oui}.
                    LocaleListener.dlcMap.set(translations[0], dlcstring);
                    for (int j = 1; j < bb_std_lang.length(translations); j = j + 1)
                    {
                        dlcstring.set(keys[j], translations[j]);
                    }
                }
            }
        }
    }
}
