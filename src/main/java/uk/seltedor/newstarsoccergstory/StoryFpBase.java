/*
 * Minimal base class whose init just returns itself.
 */
package uk.seltedor.newstarsoccergstory;

class StoryFpBase {
    public final StoryFpBase init() {
        return this;
    }
}
