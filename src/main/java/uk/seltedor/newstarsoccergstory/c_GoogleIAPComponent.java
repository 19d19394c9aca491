package uk.seltedor.newstarsoccergstory;

/**
 * The hub's purchase component (service index 4): requests go to GooglePlayBB, and a purchase the
 * store reports as successful is credited through the product's p_Buy. A failed purchase credits
 * nothing.
 */
class c_GoogleIAPComponent extends c_SocialComponent implements c_IAPAbstr{
	public final c_GoogleIAPComponent m_GoogleIAPComponent_new(){
		m_activeServices=(new c_ArrayList5()).m_ArrayList_new();
		m_activeServices.p_Add((new c_IntObject()).m_IntObject_new(4));
		return this;
	}
	/**
	 * Runs after the products are registered. No licence key is held, so an empty one is passed.
	 */
	@Override public final void p_OnStart(){
		GooglePlayBB.GetInstance().Setup("",false,new String[]{},new String[]{});
	}
	public final String p_GetPrice(String t_pId){
		return GooglePlayBB.GetInstance().GetPrice(t_pId);
	}
	public final String p_GetProductsDescription(){
		return GooglePlayBB.GetInstance().GetProductsDescription();
	}
	public final boolean p_IsPurchaseInProgress(){
		return GooglePlayBB.GetInstance().IsPurchaseInProgress();
	}
	public final int p_PurchaseProduct(String t_pId){
		GooglePlayBB.GetInstance().PurchaseItem(t_pId);
		return 0;
	}
	public final int p_RestorePurchasedProducts(){
		GooglePlayBB.GetInstance().UpdateInventory();
		return 0;
	}
	/**
	 * GooglePlayBB reports each purchase as an event carrying the sku; the event is consumed here
	 * so it is handled once.
	 */
	@Override public final void p_Update(){
		EventListener t_events=EventListener.GetInstance();
		if(t_events.WasEventTriggered("flurry-purchase-success")){
			String t_sku=t_events.GetStringValue("flurry-purchase-success");
			t_events.ConsumeEvent("flurry-purchase-success");
			c_Product t_product=c_ProductRegistry.m_GetWithSku(t_sku);
			if(t_product!=null){
				t_product.p_Buy();
			}
		}
		if(t_events.WasEventTriggered("flurry-purchase-failure")){
			t_events.ConsumeEvent("flurry-purchase-failure");
		}
	}
}
