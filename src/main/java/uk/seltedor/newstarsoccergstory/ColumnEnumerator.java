/*
 * Enumerator over a ColumnList's Column entries, taking all its behaviour from
 * c_ListCoreEnumerator.
 */
package uk.seltedor.newstarsoccergstory;

class ColumnEnumerator extends c_ListCoreEnumerator<Column, c_ListCoreNode<Column>> {
}
