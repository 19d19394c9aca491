/*
 * Holds one table column's width, colours, alignment, heading, icon and alpha.
 */
package uk.seltedor.newstarsoccergstory;

class Column{
	float width=0.0f;
	String textColour="";
	String bgColour="";
	int alignX=0;
	String heading="";
	c_ImageAsset icon=null;
	float alpha=1.0f;
	public final Column initColumn(){
		return this;
	}
}
