/*
 * Callbacks for catalogue loading. They report index readiness or failure and file readiness or
 * failure for each catalogue name, along with the files flagged as new. There is also a safe-mode
 * file list and a priority value for the listener.
 */
package uk.seltedor.newstarsoccergstory;

interface c_CatalogueListener{
	int p_CatalogueIndexReady(String name,String[] files);
	int p_CatalogueIndexFail(String name);
	int p_CatalogueFilesReady(String name,String[] files,boolean[] fileIsNew);
	int p_CatalogueSafeModeFilesReady(String[] files);
	int p_CatalogueFilesFail(String name);
	int p_Priority();
}
