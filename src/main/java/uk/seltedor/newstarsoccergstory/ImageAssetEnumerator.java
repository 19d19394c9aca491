/*
 * Names c_ListCoreEnumerator fixed to c_ImageAsset and its nodes and adds no members.
 */
package uk.seltedor.newstarsoccergstory;

class ImageAssetEnumerator extends c_ListCoreEnumerator<c_ImageAsset, c_ListCoreNode<c_ImageAsset>> {
}
