/*
 * Cuts off everything up to the last "/", or failing that the last "\\": "a\\b/c.png" gives
 * "c.png".
 */
package uk.seltedor.newstarsoccergstory;

class bb_filepath{
	public static String g_StripDir(String path){
		int i=path.lastIndexOf("/");
		if(i!=-1) return bb_std_lang.slice(path,i+1);
		i=path.lastIndexOf("\\");
		if(i!=-1) return bb_std_lang.slice(path,i+1);
		return path;
	}
}
