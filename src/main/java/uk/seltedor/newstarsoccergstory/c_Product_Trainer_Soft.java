/*
 * Trainer product paid from the in-game bank at a fixed price given to the constructor. p_TryBuy
 * follows the store variant but checks the balance first: if it is short, a not-enough-cash prompt
 * shows the shortfall. Otherwise it buys at once when no trainer is active, or asks for
 * confirmation when another trainer is. p_Buy reports the spend, deducts the price, then runs the
 * shared trainer purchase.
 */
package uk.seltedor.newstarsoccergstory;

class c_Product_Trainer_Soft extends c_Product_Trainer{
	int m_price;
	public c_Product_Trainer_Soft(){
		m_price=0;
	}
	public final c_Product_Trainer_Soft m_Product_Trainer_Soft_new(int id,int pr){
		super.m_Product_Trainer_new(id);
		this.m_price=pr;
		return this;
	}
	public final c_Product_Trainer_Soft m_Product_Trainer_Soft_new2(){
		super.m_Product_Trainer_new2();
		return this;
	}
	@Override
	public final void p_Buy(){
		// The spend is reported as a negative amount, matching the bank deduction below.
		c_SocialHub.m_Instance2().m_Flurry.p_SpentBux(-this.m_price,"Trainer",true);
		GameGlobals.g_player.p_UpdateBank(-this.m_price,false);
		super.p_Buy();
	}
	@Override
	public final float p_Price(){
		return this.m_price;
	}
	@Override
	public final void p_TryBuy(){
		int currentAgent=GameGlobals.g_player.p_GotTrainer();
		if(currentAgent==0){
			if(GameGlobals.g_player.p_GetBankBalance()<this.m_price){
				// The shortfall is the price minus the bank field, truncated to int: price 500 and
				// bank 320 passes 180.
				GameGlobals.g_player.p_NotEnoughCash((int)(p_Price()-GameGlobals.g_player.m_bank));
			}else{
				this.p_Buy();
			}
		}else if(currentAgent==this.m_id){
			bb_various.g_PlayMySound(GameGlobals.g_sndError,2,0,1.0f,1.0f,true);
		}else{
			if(GameGlobals.g_player.p_GetBankBalance()<this.m_price){
				GameGlobals.g_player.p_NotEnoughCash((int)(p_Price()-GameGlobals.g_player.m_bank));
			}else{
				c_SetMessageScreen.m_SetScreen("messagetrainer",0,false,"",0);
				c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_ALREADYGOTTrainer"),true,true,"ChangeSoftAgentOrTrainer",0,this.m_uid,"",1,false,"","",false);
			}
		}
	}
}
