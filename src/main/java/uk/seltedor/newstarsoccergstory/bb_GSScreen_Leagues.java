/*
 * Empty class that declares no fields or methods.
 */
package uk.seltedor.newstarsoccergstory;

class bb_GSScreen_Leagues {
}
