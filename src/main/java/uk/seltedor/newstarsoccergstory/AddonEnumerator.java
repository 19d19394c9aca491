/*
 * Enumeration contract over c_IGSMatchChanceAddon items: hasNext tells whether another exists,
 * nextObject returns it.
 */
package uk.seltedor.newstarsoccergstory;

interface AddonEnumerator {
	boolean hasNext();
	c_IGSMatchChanceAddon nextObject();
}
