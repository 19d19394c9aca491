/*
 * An event type with no state and only an empty constructor.
 */
package uk.seltedor.newstarsoccergstory;

class c_BBGameEvent {
    c_BBGameEvent() {
    }
}
