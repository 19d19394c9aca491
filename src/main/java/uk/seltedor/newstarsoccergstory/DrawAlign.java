/*
 * Empty abstract type with no members and only a package-private constructor.
 */
package uk.seltedor.newstarsoccergstory;

abstract class DrawAlign extends Object
{
	
	DrawAlign()
	{
	}
}
