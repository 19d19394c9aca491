/*
 * Base class with a float delay, a chainable init and a no-op run for subclasses to override.
 */
package uk.seltedor.newstarsoccergstory;

abstract class Action
{
	float m_delay = 0.0f;
	public Action init()
	{
		return this;
	}

	public void run()
	{
	}

}
