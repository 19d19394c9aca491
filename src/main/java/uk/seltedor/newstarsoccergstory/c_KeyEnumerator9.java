/*
 * Walks a linked chain of StackNode entries and yields each key; p_NextObject advances through
 * p_NextNode and needs p_HasNext to be true.
 */
package uk.seltedor.newstarsoccergstory;

class c_KeyEnumerator9{
	StackNode m_node=null;
	public final c_KeyEnumerator9 m_KeyEnumerator_new(StackNode t_node){
		this.m_node=t_node;
		return this;
	}
	public final c_KeyEnumerator9 m_KeyEnumerator_new2(){
		return this;
	}
	public final boolean p_HasNext(){
		return this.m_node!=null;
	}
	public final String p_NextObject(){
		StackNode t_t=this.m_node;
		this.m_node=this.m_node.p_NextNode();
		return t_t.key;
	}
}
