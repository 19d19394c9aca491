/*
 * Linked list of sound entries with lookup by position.
 */
package uk.seltedor.newstarsoccergstory;

class SoundEntryList extends LinkedSoundEntryList
{
	public final SoundEntryList initSoundEntryList()
	{
		super.init();
		return this;
	}

	/**
	 * Walks node by node from the first. An index that is negative or past the end returns null.
	 */
	public final c_SoundEntry get(int index)
	{
		int i = 0;
		SoundEntryListNode node_ = this.firstNode();
		while(node_ != null)
		{
			if(i == index)
			{
				return node_.p_Value();
			}
			i = i + 1;
			node_ = node_.p_NextNode();
		}
		return null;
	}


}
