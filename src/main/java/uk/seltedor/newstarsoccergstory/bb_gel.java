package uk.seltedor.newstarsoccergstory;

/**
 * Gel and doodad refs are kept as the names the scripts give them, so hashing and unhashing give
 * the name back unchanged.
 */
class bb_gel{
	public static String g_HashRef(String t_ref){
		return t_ref;
	}
	public static String g_HashRef2(c_EX_TempExp t_exp){
		return g_HashRef(t_exp.p_AsString());
	}
	public static String g_UnHashRef(String t_ref){
		return t_ref;
	}
	public static boolean g_RefsEqual(String t_a,String t_b){
		return t_a.compareTo(t_b)==0;
	}
}
