/*
 * Declares an empty interface with no methods, AdAbstr.
 */
package uk.seltedor.newstarsoccergstory;

interface AdAbstr
{
}
