/*
 * Abstract base for resolvers; init only returns this, and subclasses supply resolveClass.
 */
package uk.seltedor.newstarsoccergstory;

abstract class ClassResolverBase extends Object
{
	
	ClassResolverBase()
	{
	}
	
	public ClassResolverBase init() {
		return this;
	}
	
	public abstract c_ClassInfo resolveClass(Object val);
}
