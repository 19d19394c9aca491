/*
 * Empty abstract class that declares no fields or methods of its own.
 */
package uk.seltedor.newstarsoccergstory;

abstract class c_GlobalInfo{
}
