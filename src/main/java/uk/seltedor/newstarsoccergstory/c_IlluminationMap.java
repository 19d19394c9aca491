/*
 * Holds two 256-entry integer lighting tables, one plain and one flipped.
 */
package uk.seltedor.newstarsoccergstory;

class c_IlluminationMap 
{
	public final c_IlluminationMap init(){
		return this;
	}

	int[] lighting=new int[256];
	
	int[] lightingFlipped=new int[256];

}
