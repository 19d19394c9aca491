/*
 * A list of c_ImageAsset where the head's predecessor is the last element.
 */
package uk.seltedor.newstarsoccergstory;

class ImageAssetList extends c_ListCoreDefault<c_ImageAsset> {
	public final ImageAssetList init() {
		p__Init();
		return this;
	}
	public final c_ImageAsset last() {
		return p__Data(p__Pred(m__head));
	}
	/**
	 * Unlinks the head's predecessor first, then returns the data that node still holds.
	 */
	public final c_ImageAsset removeLast() {
		c_ListCoreNode<c_ImageAsset> node = p__Pred(m__head);
		p__Unlink(node);
		return node.m__data;
	}
	public final ImageAssetEnumerator objectEnumerator() {
		// Each call makes a new enumerator and points it at this list through p__Init.
		ImageAssetEnumerator enumerator = new ImageAssetEnumerator();
		enumerator.p__Init(this);
		return enumerator;
	}
}
