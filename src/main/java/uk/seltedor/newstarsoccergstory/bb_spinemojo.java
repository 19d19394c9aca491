/*
 * Holds one static loader reference, which stays null until other code assigns it.
 */
package uk.seltedor.newstarsoccergstory;

class bb_spinemojo {
   static c_SpineFileLoader g_spineMojoFileLoader;
}
