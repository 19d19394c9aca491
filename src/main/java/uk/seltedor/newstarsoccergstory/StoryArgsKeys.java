package uk.seltedor.newstarsoccergstory;

/**
 * The block ids of a StoryArgsMap, in key order.
 */
class StoryArgsKeys {
	StoryArgsMap map;

	public final StoryArgsKeys init(StoryArgsMap map) {
		this.map = map;
		return this;
	}
	public final KeyEnumerator objectEnumerator() {
		KeyEnumerator enumerator = new KeyEnumerator();
		enumerator.p__Init(map);
		return enumerator;
	}
}
