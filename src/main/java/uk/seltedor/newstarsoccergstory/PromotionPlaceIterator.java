/*
 * Iterates PromotionPlace values; test hasNext before each call to next.
 */
package uk.seltedor.newstarsoccergstory;

interface PromotionPlaceIterator {
	boolean hasNext();
	PromotionPlace next();
}
