/*
 * Trainer product paid with real money through the store. p_TryBuy branches on the active trainer.
 * With none, it requests a store purchase of the sku. With the same trainer, it plays an error
 * sound. With a different one, it shows a confirmation message whose "ChangeHardAgentOrTrainer"
 * action carries this uid. The price is parsed from the store's price text and reads as 0 if the
 * text is not a number.
 */
package uk.seltedor.newstarsoccergstory;

class c_Product_Trainer_Hard extends c_Product_Trainer{
	public c_Product_Trainer_Hard(){
	}
	public final c_Product_Trainer_Hard m_Product_Trainer_Hard_new(int id,String sk){
		super.m_Product_Trainer_new(id);
		this.p_SetSku(sk);
		return this;
	}
	public final c_Product_Trainer_Hard m_Product_Trainer_Hard_new2(){
		super.m_Product_Trainer_new2();
		return this;
	}
	@Override
	public final void p_Buy(){
		super.p_Buy();
	}
	@Override
	public final float p_Price(){
		// The price is parsed from the store's text for the sku; non-numeric text reads as 0.
		return bb_numberparser.g_TryStrToFloat(c_SocialHub.m_Instance2().p_GetPrice(this.m_sku));
	}
	@Override
	public final String p_PriceString(){
		return bb_GSProducts.g_GetDecimalPriceString(p_Price());
	}
	@Override
	public final void p_TryBuy(){
		int currentAgent=GameGlobals.g_player.p_GotTrainer();
		if(currentAgent==0){
			if(this.m_sku.compareTo("")!=0){
				c_SocialHub.m_Instance2().p_PurchaseProduct(this.m_sku);
			}
		}else if(currentAgent==this.m_id){
			bb_various.g_PlayMySound(GameGlobals.g_sndError,2,0,1.0f,1.0f,true);
		}else{
			c_SetMessageScreen.m_SetScreen("messagetrainer",0,false,"",0);
			c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_ALREADYGOTTRAINER"),true,true,"ChangeHardAgentOrTrainer",0,this.m_uid,"",1,false,"","",false);
		}
	}
}
