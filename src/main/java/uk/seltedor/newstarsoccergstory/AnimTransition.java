/*
 * Records a transition from one animation name to another with an integer type; toString gives
 * e.g. "Transition: from:a -> to:b (2)".
 */
package uk.seltedor.newstarsoccergstory;

class AnimTransition
{
	int type = 0;
	String fromAnim = "";
	String toAnim = "";
	public final AnimTransition m_AnimTransition_new(String fromAnim, String toAnim, int type)
	{
		this.fromAnim = fromAnim;
		this.toAnim = toAnim;
		this.type = type;
		return this;
	}
	AnimTransition()
	{		
	}
	public final String toString()
	{
		return "Transition: from:" + fromAnim +" -> to:" +toAnim + " ("+String.valueOf(type)+')';
	}
}
