package uk.seltedor.newstarsoccergstory;

/**
 * Deferred action that, when run, prints a debug line and asks the boot shop screen to scroll to
 * the stored item index.
 */
class c_ScrollToItemAction extends Action{
	int m_index=0;
	public final c_ScrollToItemAction m_ScrollToItemAction_new(int t_index){
		super.init();
		m_index=t_index;
		return this;
	}
	/**
	 * This constructor leaves m_index at 0.
	 */
	public final c_ScrollToItemAction m_ScrollToItemAction_new2(){
		super.init();
		return this;
	}
	public final void run(){
		bb_std_lang.print("------------------ SCROLLING TO ITEM!");
		c_TScreen_BootShop.m_ScrollToItem2(m_index);
	}
}
