/*
 * Walks c_StatHistory values held in c_Node41 list nodes; it adds no members.
 */
package uk.seltedor.newstarsoccergstory;

class ObjectEnumerator extends c_ListCoreEnumerator<c_StatHistory,c_Node41> {
}
