package uk.seltedor.newstarsoccergstory;

/**
 * Walks nodes through p_NextNode and yields their keys. Call p_NextObject only while p_HasNext is
 * true.
 */
class c_KeyEnumerator{
	c_Node5 m_node=null;
	public final c_KeyEnumerator m_KeyEnumerator_new(c_Node5 t_node){
		this.m_node=t_node;
		return this;
	}
	public final boolean p_HasNext(){
		return this.m_node!=null;
	}
	public final String p_NextObject(){
		c_Node5 t_t=this.m_node;
		this.m_node=this.m_node.p_NextNode();
		return t_t.m_key;
	}
}
