/*
 * Sorted list of render packets whose compare decides draw sequence from depth and order.
 */
package uk.seltedor.newstarsoccergstory;

class c_RenderPacketList extends c_List34{
	/**
	 * Static, so the sort direction is shared by every list.
	 */
	static boolean m_lowToHigh = false;

	public final c_RenderPacketList m_RenderPacketList_new(){
		super.m_List_new();
		return this;	
	}
	 
	// Orders by depth (direction set by m_lowToHigh), then by order.
	@Override
	public final int p_Compare11( c_RenderPacket lhs,c_RenderPacket rhs ){
		// Example with m_lowToHigh false: depths 2 vs 5 give 1, and 5 vs 2 give -1. At equal
		// depth, orders 4 vs 3 give 1, 3 vs 3 give 0, and 2 vs 3 give -1.
		int result = -1;
		
		if(lhs.m_depth < rhs.m_depth){
			if(!m_lowToHigh){
				result = 1;
			}
		}else if(lhs.m_depth > rhs.m_depth){
			if(m_lowToHigh){
				result = 1;
			}			
		}else{
			if(lhs.m_order >= rhs.m_order){
				result = lhs.m_order > rhs.m_order ? 1 : 0;
			}
		}
		return result;
	}
}
