/*
 * A linked node that holds a c_TGadget and leads to the next node.
 */
package uk.seltedor.newstarsoccergstory;

interface GadgetNode {
	c_TGadget value();
	GadgetNode nextNode();
}
