/*
 * An empty class with no members.
 */
package uk.seltedor.newstarsoccergstory;

class c_Comment
{
}
