/*
 * Adds no members and inherits everything from c_ScratchPool25 unchanged.
 */
package uk.seltedor.newstarsoccergstory;

class c_RenderPool25 extends c_ScratchPool25{
}
