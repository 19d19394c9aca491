package uk.seltedor.newstarsoccergstory;

class StoryPageEnumerator {

    StoryPageStack stack = null;
    int index = 0;

    public final StoryPageEnumerator init(StoryPageStack stack) {
        this.stack = stack;
        return this;
    }

    public final StoryPageEnumerator init2() {
        return this;
    }

    public final boolean hasNext() {
        // Length is rechecked on every call, so items pushed mid-iteration are also visited.
        return index < stack.length2();
    }

    public final StoryPage nextObject() {
        // No bounds check is made here, so hasNext must be called first.
        index += 1;
        return stack.data[index - 1];
    }
}
