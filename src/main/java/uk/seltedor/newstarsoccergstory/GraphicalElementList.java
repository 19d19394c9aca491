/*
 * Linked list of graphical elements with lookup by position.
 */
package uk.seltedor.newstarsoccergstory;

class GraphicalElementList extends GraphicalElementLinkedList
{
	public final GraphicalElementList initGraphicalElementList()
	{
		super.init();
		return this;
	}

	/**
	 * Walks from the first node, counting up to index. Any index outside 0 to size-1 yields null
	 * instead of throwing.
	 */
	public final c_Gel get(int index)
	{
		int i = 0;
		GraphicalElementNode node_ = this.firstNode();
		while(node_ != null)
		{
			if(i == index)
			{
				return node_.value();
			}
			i = i + 1;
			node_ = node_.nextNode();
		}
		return null;
	}


}
