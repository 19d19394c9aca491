/*
 * An empty class with only a no-argument constructor; it holds no state or behaviour.
 */
package uk.seltedor.newstarsoccergstory;

class c_ShopOverlayType{
	public c_ShopOverlayType(){
	}
}
