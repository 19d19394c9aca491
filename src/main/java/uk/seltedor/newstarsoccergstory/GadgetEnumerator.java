/*
 * Enumerates c_TGadget objects using hasNext and nextObject.
 */
package uk.seltedor.newstarsoccergstory;

interface GadgetEnumerator {
	boolean hasNext();
	c_TGadget nextObject();
}
