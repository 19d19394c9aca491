/*
 * Walks SnowFlake values over generic list nodes; it adds no members of its own.
 */
package uk.seltedor.newstarsoccergstory;

class SnowFlakeEnumerator extends c_ListCoreEnumerator<SnowFlake, c_ListCoreNode<SnowFlake>> {
}
