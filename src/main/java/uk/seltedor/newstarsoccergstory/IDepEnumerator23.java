/*
 * Names c_ArrayListCoreEnumerator fixed to AnimNode elements and adds no members.
 */
package uk.seltedor.newstarsoccergstory;

class IDepEnumerator23 extends c_ArrayListCoreEnumerator<AnimNode> {
}
