/*
 * A screen size in pixels, as returned by the platform's display-mode queries.
 */
package uk.seltedor.newstarsoccergstory;

class BBDisplayMode{
	int width;
	int height;
	BBDisplayMode(int width,int height){
		this.width=width;
		this.height=height;
	}
}
