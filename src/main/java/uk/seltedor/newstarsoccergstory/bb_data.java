package uk.seltedor.newstarsoccergstory;

class bb_data{
	/**
	 * Relative paths name the game's data: "Images/a.png" gives "monkey://data/Images/a.png".
	 * Paths with a scheme (monkey:, http:, https:) are left as they are.
	 */
	public static String g_FixDataPath(String path){
		int i=path.indexOf(":/",0);
		if(i!=-1 && path.indexOf("/",0)==i+1) return path;
		if(path.startsWith("./") || path.startsWith("/")) return path;
		return "monkey://data/"+path;
	}
}
