/*
 * Handles a UI gadget hit: "UpsellMsg.GoToShop" opens the shop overlay, and every other gadget is
 * ignored.
 */
package uk.seltedor.newstarsoccergstory;

class bb_GSUIInputHandler {
	public static void g_GSHitGadget(String gadget,String data){
		if(gadget.compareTo("UpsellMsg.GoToShop")==0){
			c_ShopOverlay.m_CreateForBuxShop();
		}
		return;
	}
}
