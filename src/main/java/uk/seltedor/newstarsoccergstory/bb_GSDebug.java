/*
 * Empty hook for adding debug console commands.
 */
package uk.seltedor.newstarsoccergstory;

class bb_GSDebug {

    public static void g_GSAddConsoleCommands()  {}

}
