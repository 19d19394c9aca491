package uk.seltedor.newstarsoccergstory;

class bb_GSFPPUtility {

    /**
     * Leaves the background unchanged and ignores t_financialpage.
     */
    public static void g_GSSetUpFPPBackground(c_GScreen t_financialpage)  {}

}
