/*
 * Walks Row values over generic list nodes; it adds no members of its own.
 */
package uk.seltedor.newstarsoccergstory;

class RowEnumerator extends c_ListCoreEnumerator<Row, c_ListCoreNode<Row>> {
}
