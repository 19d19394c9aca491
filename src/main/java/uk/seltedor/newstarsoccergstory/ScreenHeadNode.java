/*
 * Ring sentinel of a ScreenList; init links it to itself, which means empty.
 */
package uk.seltedor.newstarsoccergstory;

class ScreenHeadNode extends ScreenNode {
	public final ScreenHeadNode init() {
		succ = this;
		pred = this;
		return this;
	}
	@Override
	public final ScreenNode getNode() {
		// So nextNode from the last real node returns null.
		return null;
	}
}
