/*
 * Takes an AnalyticsReporter from AnalyticsReporter.pool and casts it to that type.
 */
package uk.seltedor.newstarsoccergstory;

class Instance149{
    static public AnalyticsReporter allocate(){
        return (AnalyticsReporter)AnalyticsReporter.pool.p_Allocate();
    }
}
