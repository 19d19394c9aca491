/*
 * Holds no state or behaviour; it has only an empty constructor.
 */
package uk.seltedor.newstarsoccergstory;

class c_SliderStep
{
	public c_SliderStep() {
	}
}
