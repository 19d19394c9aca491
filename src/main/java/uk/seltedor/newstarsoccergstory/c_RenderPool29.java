/*
 * Adds no members and inherits everything from c_ScratchPool30 unchanged.
 */
package uk.seltedor.newstarsoccergstory;

class c_RenderPool29 extends c_ScratchPool30{
}
