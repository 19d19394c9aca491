/*
 * Holds an empty set-up hook for the relationships screen.
 */
package uk.seltedor.newstarsoccergstory;

class bb_GSScreen_Relationships{
	
	public static void g_GSRelationshipsSetUpScreen(){
	}

}
