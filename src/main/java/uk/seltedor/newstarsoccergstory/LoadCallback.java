/*
 * Empty callback marker interface, plus a class implementing it without behaviour.
 */
package uk.seltedor.newstarsoccergstory;

interface ILoadCallback
{
}

class LoadCallback implements ILoadCallback
{
	public final LoadCallback init()
	{
		return this;
	}
}
