/*
 * Holds a play entry point that does nothing and returns 0.
 */
package uk.seltedor.newstarsoccergstory;

class PrematchScreen {

    public static int play() {
        return 0;
    }
}
