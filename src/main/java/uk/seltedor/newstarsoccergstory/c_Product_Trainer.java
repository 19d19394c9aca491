/*
 * Base for trainer boost products keyed by a numeric id, where subclasses supply the price and how
 * a purchase starts. p_Buy clears every trainer slot and fills the slot for this id with its
 * contract length in weeks, so one trainer is active at a time. It then quick-saves, logs a social
 * event, plays a cash sound and shows a boost message. p_Owned reports the remaining contract as a
 * percentage.
 */
package uk.seltedor.newstarsoccergstory;

abstract class c_Product_Trainer extends c_Product{
	int m_id;
	String m_displayString;
	public c_Product_Trainer(){
		m_id=0;
		m_displayString="";
	}
	public final c_Product_Trainer m_Product_Trainer_new(int id){
		super.m_Product_new();
		bb_std_lang.print("Adding Trainer Product. Id: "+String.valueOf(id));
		this.m_id=id;
		// Keys are built from the id: id 2 gives uid "Trainer_2", name key "iap_Trainer2" and
		// description key "iap_Trainer2_desc".
		this.m_uid="Trainer_"+String.valueOf(this.m_id);
		this.m_displayString=bb_locale.g_GetLocaleText("iap_Trainer"+String.valueOf(id));
		this.m_description=bb_locale.g_GetLocaleText("iap_Trainer"+String.valueOf(id)+"_desc");
		return this;
	}
	public final c_Product_Trainer m_Product_Trainer_new2(){
		super.m_Product_new();
		return this;
	}
	@Override
	public void p_Buy(){
		GameGlobals.g_player.m_iapsPurchased_Trainer+=1;
		int weeks=c_TPlayer.m_GetTrainerContractPeriod(this.m_id);
		// Clearing all three slots first drops any other trainer; an id outside 1 to 3 leaves
		// every slot at 0.
		GameGlobals.g_player.m_iapTrainer1=0;
		GameGlobals.g_player.m_iapTrainer2=0;
		GameGlobals.g_player.m_iapTrainer3=0;
		if(this.m_id==1){
			GameGlobals.g_player.m_iapTrainer1=weeks;
		}else if(this.m_id==2){
			GameGlobals.g_player.m_iapTrainer2=weeks;
		}else if(this.m_id==3){
			GameGlobals.g_player.m_iapTrainer3=weeks;
		}
		GameGlobals.g_player.p_QuickSave();
		// The event value maps ids to odd numbers: id 1 gives trainer_1, id 2 gives trainer_3 and
		// id 3 gives trainer_5.
		c_SocialHub.m_Instance2().p_RegisterEvent6("Purchased_Trainer","Trainer_Name","trainer_"+String.valueOf((this.m_id-1)*2+1),GameGlobals.g_player.p_GetSocialEventMap_Engagement());
		bb_various.g_PlayMySound(GameGlobals.g_sndCashIn,2,0,1.0f,1.0f,true);
		c_SetMessageScreen.m_SetScreen("messagetrainer",0,false,"",0);
		c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_TRAINERBOOST"),false,true,"",0,"","",1,false,"","",false);
	}
	@Override
	public final String p_DisplayString(){
		return m_displayString;
	}
	@Override
	public final float p_Durable(){
		return 1.0f;
	}
	@Override
	public final float p_MatchesRemaining(){
		if(this.m_id==1){
			// Reports the stored weeks minus one, so an empty slot gives -1; ids outside 1 to 3
			// give 0.
			return GameGlobals.g_player.m_iapTrainer1-1;
		}else if(this.m_id==2){
			return GameGlobals.g_player.m_iapTrainer2-1;
		}else if(this.m_id==3){
			return GameGlobals.g_player.m_iapTrainer3-1;
		}
		return 0.0f;
	}
	@Override
	public final int p_Owned(){
		if(GameGlobals.g_player!=null && GameGlobals.g_player.p_GotTrainer()==this.m_id){
			// Integer percentage of the contract left: for example, 5 weeks remaining of a 10-week
			// period gives 50. A different active trainer, or no player, gives 0.
			return GameGlobals.g_player.p_TrainerWeeksRemaining()*100/c_TPlayer.m_GetTrainerContractPeriod(this.m_id);
		}
		return 0;
	}
}
