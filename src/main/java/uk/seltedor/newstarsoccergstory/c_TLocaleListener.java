/*
 * Builds a shared table of localized text from downloaded catalogue files ending in ".loc". Only
 * the files-ready callback does any work, and the others just return 0. m_key holds the code and
 * gender suffix that c_TLocale.m_SetUp writes, such as "tr_f".
 */
package uk.seltedor.newstarsoccergstory;

class c_TLocaleListener implements c_CatalogueListener{
		static String m_key;
		static c_StringMap20 m_map=new c_StringMap20().m_StringMap_new();
		public final int p_CatalogueIndexReady( String t_folder,String[] t_catalogueItems ){
			return 0;
		}
		public final int p_CatalogueIndexFail( String t_folder ){
			return 0;
		}
		public final int p_Priority(){
			return 0;
		}
		public final int p_CatalogueFilesFail( String t_folder ){
			return 0;
		}
		/**
		 * The first line of each .loc file names the columns. Each later row puts its first cell
		 * into m_map as a key, mapped to a table from column name to that row's cell.
		 */
		public final int p_CatalogueFilesReady( String t_folder,String[] t_catalogueItems,boolean[] t_downloadedItem ){
			int t_1=0;
			while(t_1<t_catalogueItems.length){
				String t_catName=t_catalogueItems[t_1];
				t_1=t_1+1;
				if(t_catName.endsWith(".loc")){
					String t_data=bb_app.g_LoadString(CatalogueManager.assetsPath+t_catName);
					String[] t_lines=bb_std_lang.split(t_data,"\n");
					String[] t_cols=bb_std_lang.split(t_lines[0],"\t");
					for(int t_row=1;t_row<t_lines.length;t_row=t_row+1){
						String[] t_splits=bb_std_lang.split(t_lines[t_row],"\t");
						c_StringMap6 t_map=new c_StringMap6().m_StringMap_new();
						c_TLocaleListener.m_map.p_Set30(t_splits[0],t_map);
						for(int t_col=1;t_col<t_splits.length;t_col=t_col+1){
							t_map.p_Set9(t_cols[t_col],t_splits[t_col]);
						}
					}
				}
			}
			return 0;
		}
		public final int p_CatalogueSafeModeFilesReady( String[] t_filesDownloaded ){
			return 0;
		}
		public c_TLocaleListener() {
		}
}
