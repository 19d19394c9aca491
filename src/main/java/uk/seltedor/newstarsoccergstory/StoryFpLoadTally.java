/*
 * Holds a min and max pair parsed from text such as "3/10", or zeros when built with initEmpty.
 */
package uk.seltedor.newstarsoccergstory;

class StoryFpLoadTally extends StoryFpBase {
    int min = 0;
    int max = 0;

    public final StoryFpLoadTally initEmpty() {
        super.init();
        return this;
    }

    public final StoryFpLoadTally init(String dataStr) {
        super.init();
        // For "3 / 10", the parts "3 " and " 10" are trimmed to 3 and 10. A part that is not a
        // number makes parseInt throw NumberFormatException.
        String[] tokens = bb_std_lang.split(dataStr, "/");
        this.min = Integer.parseInt(tokens[0].trim());
        this.max = Integer.parseInt(tokens[1].trim());
        return this;
    }
}
