/*
 * A marker interface that declares no methods.
 */
package uk.seltedor.newstarsoccergstory;

interface IScreenInterface
{
}
