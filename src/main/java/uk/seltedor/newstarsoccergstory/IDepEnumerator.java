/*
 * Enumerates ShopItem objects using hasNext and nextObject.
 */
package uk.seltedor.newstarsoccergstory;

interface IDepEnumerator {
	boolean hasNext();
	ShopItem nextObject();
}
