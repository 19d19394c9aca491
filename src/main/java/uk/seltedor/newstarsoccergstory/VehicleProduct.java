/*
 * Vehicle lifestyle products. init registers each product in the static m_range array at its id.
 * The player's m_vehicles[id] holds a counter for that vehicle, and 0 means it is not owned.
 * p_Owned, p_GetLifeLeft and the repair totals all read that counter, and p_TryBuy chooses between
 * repairing, reporting a cash shortfall and buying.
 */
package uk.seltedor.newstarsoccergstory;

class VehicleProduct extends c_Product_Lifestyle{
	static VehicleProduct[] m_range;
	public VehicleProduct(){
	}
	public final VehicleProduct init(String refName,int id,int price,int lifeType,String sk){
		super.m_Product_Lifestyle_new();
		bb_std_lang.print("Adding Lifestyle Vehicle Product. Id: "+String.valueOf(id)+", Price: "+String.valueOf(price));
		this.m_refName=refName;
		this.m_realName=bb_locale.g_GetLocaleText(this.m_refName);
		this.m_id=id;
		this.m_price=price;
		this.m_lifeType=lifeType;
		this.m_uid=refName;
		this.m_description=bb_locale.g_GetLocaleText("LIFESTYLE_BONUS");
		// m_range grows to id+1 so the id can index it; with length 3 and id 5, it becomes length
		// 6 and this product goes in slot 5.
		if(bb_std_lang.length(m_range)<=this.m_id){
			this.m_range=(VehicleProduct[])bb_std_lang.resize(this.m_range,this.m_id+1,VehicleProduct.class);
		}
		this.m_range[this.m_id]=this;
		return this;
	}
	public final VehicleProduct m_Product_Vehicle_new2(){
		super.m_Product_Lifestyle_new();
		return this;
	}
	@Override
	public final void p_Buy(){
		c_SocialHub.m_Instance2().p_RegisterEvent6("Purchased_Vehicle","Vehicle_Name",this.m_refName,GameGlobals.g_player.p_GetSocialEventMap_Engagement());
		this.p_SubmitFlurryEvent();
		GameGlobals.g_player.p_UpdateBank(-this.m_price,true);
		// A first purchase takes the counter from 0 to 1.
		GameGlobals.g_player.m_vehicles[this.m_id]++;
		c_Product_Lifestyle.m_MadePurchaseCheck();
		// A count of -1 or below is left unchanged.
		if(GameGlobals.g_player.m_teammatesshoppingcount>-1){
			GameGlobals.g_player.m_teammatesshoppingcount+=2;
		}
	}
	@Override
	public final int p_CountItemsNeedingRepairByType(){
		int n=0;
		for(int i=0;i<=bb_std_lang.length(m_range)-1;i=i+1){
			// A product is counted when its counter is from 250 to 1249, since p_Owned is 1250
			// minus the counter.
			if(m_range[i].p_Owned()>0 && m_range[i].p_Owned()<=1000){
				n+=1;
			}
		}
		return n;
	}
	@Override
	public final int p_GetLifeLeft(){
		int life=GameGlobals.g_player.m_vehicles[this.m_id];
		// A counter of 1 (just bought) gives 5, and 800 gives 2.
		if(life>1000){
			return 1;
		}else if(life>750){
			return 2;
		}else if(life>500){
			return 3;
		}else if(life>250){
			return 4;
		}else{
			return 5;
		}
	}
	@Override
	public final float p_GetRepairAllPrice(){
		int price=0;
		for(int i=0;i<=bb_std_lang.length(m_range)-1;i=i+1){
			// The running total is cut to an int after each addition.
			price=(int)(price+m_range[i].p_GetRepairPrice());
		}
		return price;
	}
	@Override
	public final String p_GetRepairAllString(){
		return bb_locale.g_GetLocaleText("CMESSAGE_REPAIRALLVEHICLES");
	}
	@Override
	public final int p_Owned(){
		if(GameGlobals.g_player==null || GameGlobals.g_player.m_vehicles[this.m_id]==0){
			return 0;
		}
		// A counter of 1 gives 1249.
		return 1250-GameGlobals.g_player.m_vehicles[this.m_id];
	}
	@Override
	public final void p_TryBuy(){
		// An owned vehicle goes to the repair check instead of being bought again.
		if(GameGlobals.g_player.m_vehicles[this.m_id]>0){
			this.p_DoRepairCheck();
		}else if(GameGlobals.g_player.m_bank<m_price){
			GameGlobals.g_player.p_NotEnoughCash((int)(p_Price()-GameGlobals.g_player.m_bank));
		}else{
			this.p_Buy();
		}
	}
}
