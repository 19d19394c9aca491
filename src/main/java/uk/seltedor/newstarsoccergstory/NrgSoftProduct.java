/*
 * Energy cans bought with bank money. The price and the owned count come from the player by the
 * product's type; with no player they are 1337 and 0. TryBuy buys when the balance covers the
 * price and otherwise reports the shortfall. Buy logs the spend, takes the money, checks
 * achievement 25, plays the cash sound, awards the cans and quick-saves.
 */
package uk.seltedor.newstarsoccergstory;

class NrgSoftProduct extends c_Product_NRG{
	public final NrgSoftProduct init(int id,String type,String locKeyBase,int quantity){
		super.m_Product_NRG_new(id,type,locKeyBase,quantity);
		return this;
	}
	public final NrgSoftProduct m_Product_NRG_Soft_new2(){
		super.m_Product_NRG_new2();
		return this;
	}
	@Override
	public final void p_Buy(){
		c_SocialHub.m_Instance2().m_Flurry.p_SpentBux((int)(-p_Price()),p_GetFlurryName(),true);
		GameGlobals.g_player.p_UpdateBank((int)(-p_Price()),false);
		GameGlobals.g_player.p_CheckAchievement(25);
		bb_various.g_PlayMySound(GameGlobals.g_sndCashOut,2,0,1.0f,1.0f,true);
		c_SocialHub.m_Instance2().m_Flurry.p_ReceivedNRGCan(this.m_quantity,"Purchase");
		GameGlobals.g_player.p_AwardNRGCans(this.m_type,this.m_quantity);
		GameGlobals.g_player.p_QuickSave();
	}
	@Override
	public final int p_Owned(){
		return ((GameGlobals.g_player!=null)?GameGlobals.g_player.p_GetNRGCount(this.m_type):0);
	}
	@Override
	public final float p_Price(){
		return (GameGlobals.g_player!=null) ? GameGlobals.g_player.p_GetNRGPrice(this.m_type) : 1337.0f;
	}
	@Override
	public final void p_TryBuy(){
		if(GameGlobals.g_player.p_GetBankBalance()>=this.p_Price()){
			this.p_Buy();
		}else{
			// For example, a price of 50 and a bank of 30 report a shortfall of 20.
			GameGlobals.g_player.p_NotEnoughCash((int)(p_Price()-GameGlobals.g_player.m_bank));
		}
	}
}
