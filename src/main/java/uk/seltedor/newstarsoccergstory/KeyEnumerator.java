/*
 * Names the key enumerator of a String to String[] map core and adds no members.
 */
package uk.seltedor.newstarsoccergstory;

class KeyEnumerator extends c_MapCoreKeyEnumerator<String, String[], c_MapCoreNode<String, String[]>> {
}
