/*
 * Linked list of gadgets with lookup by position.
 */
package uk.seltedor.newstarsoccergstory;

class GadgetList extends GadgetLinkedList
{
	public final GadgetList initGadgetList()
	{
		super.init();
		return this;
	}

	/**
	 * Counts nodes from the first one, so the cost grows with index. A negative or too-large index
	 * returns null.
	 */
	public final c_TGadget get(int index)
	{
		int i = 0;
		GadgetNode node_ = this.firstNode();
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
