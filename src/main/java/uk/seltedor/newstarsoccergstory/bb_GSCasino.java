/*
 * Game-specific casino hooks, most with empty bodies, plus a lookup that turns the casino screen's
 * current stake level into a chip count.
 */
package uk.seltedor.newstarsoccergstory;

class bb_GSCasino {

    public static void g_GSOnEnterCasino()  {}
    public static void g_GSOnEnterRacing()  {}
    public static void g_GSOnEnterRoulette()  {}
    public static void g_GSOnEnterBlackjack()  {}
    public static void g_GSOnEnterSlots()  {}
    public static void g_GSPostBet()  {}
    public static int g_GSGetStakeAmount()  {
        int t_chips = 1;
        // Levels 1 to 8 give 1, 2, 5, 7, 10, 15, 25 and 50 chips, so level 3 gives 5. Any other
        // level, such as 0 or 9, matches no case and keeps the default of 1.
        switch(c_TScreen_Casino.m_stakelevel) {
            case 1:
                t_chips = 1;
                break;
            case 2:
                t_chips = 2;
                break;
            case 3:
                t_chips = 5;
                break;
            case 4:
                t_chips = 7;
                break;
            case 5:
                t_chips = 10;
                break;
            case 6:
                t_chips = 15;
                break;
            case 7:
                t_chips = 25;
                break;
            case 8:
                t_chips = 50;
                break;
        }
        return t_chips;
    }

}
