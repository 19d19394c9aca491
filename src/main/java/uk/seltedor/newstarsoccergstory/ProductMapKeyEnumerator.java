/*
 * Walks the keys of a String-to-c_Product map core; it adds no members of its own.
 */
package uk.seltedor.newstarsoccergstory;

class ProductMapKeyEnumerator extends c_MapCoreKeyEnumerator<String, c_Product, c_MapCoreNode<String, c_Product>> {
}
