/*
 * Keeps every registered scratch pool in m_poolList and fans BeginFrame and Validate out to each
 * pool in registration order. m_poolList must exist before the first Register call.
 */
package uk.seltedor.newstarsoccergstory;

class c_ScratchPoolHub{
	static c_List6 m_poolList;
	/**
	 * Resets all pool cursors at once, so packets taken in the previous frame become available
	 * again.
	 */
	public static int m_BeginFrame(){
		c_Node22 t_node=m_poolList.p_FirstNode();
		while(t_node!=null){
			((c_IPoolValidation)(Object)(t_node.p_Value())).p_BeginFrame();
			t_node=t_node.p_NextNode();
		}
		return 0;
	}
	public static int m_Register(c_IPoolValidation t_pool){
		m_poolList.p_AddLast7(t_pool);
		return 0;
	}
	public static int m_Validate(){
		c_Node22 t_node=m_poolList.p_FirstNode();
		while(t_node!=null){
			((c_IPoolValidation)(Object)(t_node.p_Value())).p_Validate();
			t_node=t_node.p_NextNode();
		}
		return 0;
	}
}
