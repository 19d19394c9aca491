/*
 * Declares no members and serves only as a type.
 */
package uk.seltedor.newstarsoccergstory;

interface c_SpineFileLoader
{
}
