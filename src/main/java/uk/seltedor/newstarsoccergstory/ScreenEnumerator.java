package uk.seltedor.newstarsoccergstory;

/**
 * Walks a ScreenList from first to last; the current screen may be removed during the walk.
 */
class ScreenEnumerator {
	ScreenList list;
	ScreenNode curr;

	public final ScreenEnumerator init(ScreenList list) {
		this.list = list;
		curr = list.head.succ;
		return this;
	}
	public final boolean hasNext() {
		while (curr.succ.pred != curr) {
			curr = curr.succ;
		}
		return curr != list.head;
	}
	public final GScreen nextObject() {
		GScreen data = curr.data;
		curr = curr.succ;
		return data;
	}
}
