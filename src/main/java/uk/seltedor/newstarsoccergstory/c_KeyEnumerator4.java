/*
 * Walks a linked chain of c_Node61 entries and yields each int key; p_NextObject advances through
 * p_NextNode and needs p_HasNext to be true.
 */
package uk.seltedor.newstarsoccergstory;

class c_KeyEnumerator4{
	c_Node61 m_node=null;
	public final c_KeyEnumerator4 m_KeyEnumerator_new(c_Node61 t_node){
		this.m_node=t_node;
		return this;
	}
	public final c_KeyEnumerator4 m_KeyEnumerator_new2(){
		return this;
	}
	public final boolean p_HasNext(){
		return this.m_node!=null;
	}
	public final int p_NextObject(){
		c_Node61 t_t=this.m_node;
		this.m_node=this.m_node.p_NextNode();
		return t_t.m_key;
	}
}
