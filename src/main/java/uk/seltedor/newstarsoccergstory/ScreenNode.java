package uk.seltedor.newstarsoccergstory;

class ScreenNode {
	ScreenNode succ;
	ScreenNode pred;
	GScreen data;

	/**
	 * Links this node in between pred and succ.
	 */
	public final ScreenNode init(ScreenNode succ, ScreenNode pred, GScreen data) {
		this.succ = succ;
		this.pred = pred;
		succ.pred = this;
		pred.succ = this;
		this.data = data;
		return this;
	}
	public ScreenNode getNode() {
		return this;
	}
	public final ScreenNode nextNode() {
		return succ.getNode();
	}
	public final GScreen value() {
		return data;
	}
	public final void setValue(GScreen data) {
		this.data = data;
	}
	/**
	 * Unlinks this node; its own links stay, so an enumerator standing on it can step on.
	 */
	public final void remove() {
		succ.pred = pred;
		pred.succ = succ;
	}
}
