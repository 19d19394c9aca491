/*
 * Keeps one asset catalogue's file list, read from the index file "<name>.txt" under
 * CatalogueManager.assetsPath, and finds which listed files changed. The list is loaded first,
 * then entries marked "#DEL " are removed; p_UpdateNewFilesState compares each file's current time
 * with the one p_UpdateFileTimeStamps stored at the same index, so the stamps must be taken after
 * the list last changed.
 */
package uk.seltedor.newstarsoccergstory;

class Catalogue{	
	int state = 0;
	String name ="";
	String[] m_files = bb_std_lang.emptyStringArray;
	int[] m_fileTimeStamps = bb_std_lang.emptyIntArray;
	boolean[] m_fileIsNew = bb_std_lang.emptyBoolArray;
	
	public final Catalogue m_Catalogue_new(String name){ //Constructor
		this.state=0;
		this.name=name;
		return this;
	}	
	public final Catalogue m_Catalogue_new2(){ //Empty constructor
		return this;
	}

		public final boolean p_IsValidFileLine( String line){
			// Blank lines and lines starting with "//" are not file names.
			if(line.length() == 0 || line.startsWith("//")){
				return false;
			}
			return true;
		}
		
		public final int p_LoadFileNamesFromIndex(){
			String f = CatalogueManager.assetsPath + this.name + ".txt";
			String fileContents = bb_app.g_LoadString(f);
			CatalogueLog.cataloguePrint( "Populate file list from " + f);
			// An unreadable index is only reported; loading carries on with the empty text.
			if( fileContents.compareTo("") == 0){
				bb_std_lang.print( "Error! Could not open " + f + " to load asset list");
			}
			String[] fa =  bb_std_lang.split(fileContents,"\n");
			int count = 0;
			for(int i = 0;i<bb_std_lang.length(fa);i=i+1){
				// Carriage returns are stripped so CRLF index files give the same names; the
				// cleaned lines stay in fa for the second pass.
				fa[i]=bb_std_lang.replace(fa[i],"\r","");
				fa[i]=fa[i].trim();
				if(this.p_IsValidFileLine(fa[i])){
					count+=1;
				}
			}
			CatalogueLog.cataloguePrint( "Full populated asset list:  ");
			// The first pass counts valid lines only to size this array exactly.
			this.m_files = bb_std_lang.stringArray(count);
			count = 0;
			for(int i = 0;i<bb_std_lang.length(fa);i=i+1){
				if(this.p_IsValidFileLine(fa[i])){
					this.m_files[count] = fa[i];	
					count+=1;
					CatalogueLog.cataloguePrint( "  " + fa[i] );
				}
			}
			return 0;
		}
		
		public final int p_RemoveUnwantedAssets(){
			int isz = bb_std_lang.length(this.m_files);
			int i = 0;
			// Compacts in place with i as the write index: ["a", "#DEL b", "c"] removes asset "b"
			// and leaves ["a", "c"].
			for(int k = 0; k < isz; k = k + 1){
				if(this.m_files[k].startsWith("#DEL ")){
					DLCService.removeAsset(bb_std_lang.slice(this.m_files[k],5));
				} else {
					this.m_files[i]= this.m_files[k];
					i+=1;
				}
			}
			if(i < bb_std_lang.length(this.m_files)){
				String[] pa = bb_std_lang.resize(this.m_files,i);	
				this.m_files=pa;
			}
			return 0;
		}
		
		public final int p_UpdateFileTimeStamps(){
			int i = 0;
			int isz = bb_std_lang.length(this.m_files);
			this.m_fileTimeStamps = new int[isz];
			CatalogueLog.cataloguePrint( "UpdateFileTimeStamps start" );
			for( i = 0 ; i < isz ; i=i+1 ){
				String path = CatalogueManager.assetsPath + this.m_files[i];
				this.m_fileTimeStamps[i] =  bb_filesystem.g_FileTime( path ) ;
				CatalogueLog.cataloguePrint( " " + this.m_files[i] + " Timestamp : " + this.m_fileTimeStamps[i]);		
			}
			return 0;
		}
		
		// Check if catalogue files have been updated since last time asset catalogue was processed
		public final int p_UpdateNewFilesState()
		{
			int i = 0;
			int isz = bb_std_lang.length(this.m_files);
			this.m_fileIsNew = new boolean[isz];
			CatalogueLog.cataloguePrint( "UpdateNewFilesState start" );
			
			for( i = 0 ; i < isz ; i=i+1)
			{
				String path = CatalogueManager.assetsPath + this.m_files[i];
				int timeStamp = bb_filesystem.g_FileTime( path );
				// Any differing time, earlier as well as later, marks the file new; the stored
				// stamps are not updated here.
				if ( timeStamp == this.m_fileTimeStamps[i]) {
					this.m_fileIsNew[i] = false;
				}
				else{
					this.m_fileIsNew[i] = true;
				}

				CatalogueLog.cataloguePrint( " " + this.m_files[i] + " is new? : " + (this.m_fileIsNew[i] == true ? 1 : 0) );
			}
			return 0;
		}
}
