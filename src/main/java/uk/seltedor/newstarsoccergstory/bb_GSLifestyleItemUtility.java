/*
 * Lifestyle item hooks: the update hook does nothing and the degrade scalar is 1.
 */
package uk.seltedor.newstarsoccergstory;

class bb_GSLifestyleItemUtility {

    public static void g_GSOnItemLifeUpdated()  {}
    public static float g_GSGetItemDegradeScalar()  {
        return 1.0F;
    }

}
