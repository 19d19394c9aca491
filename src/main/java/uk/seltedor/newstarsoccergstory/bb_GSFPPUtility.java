/*
 * Empty hook that receives the financial page screen and leaves it unchanged.
 */
package uk.seltedor.newstarsoccergstory;

class bb_GSFPPUtility {

    public static void g_GSSetUpFPPBackground(GScreen t_financialpage)  {}

}
