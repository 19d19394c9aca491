/*
 * Names c_ArrayListCoreEnumerator fixed to AnimTransition elements and adds no members.
 */
package uk.seltedor.newstarsoccergstory;

class IDepEnumerator22 extends c_ArrayListCoreEnumerator<AnimTransition> {
}
