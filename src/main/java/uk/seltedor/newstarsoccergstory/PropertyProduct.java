/*
 * Lifestyle properties bought with bank money. Each property registers by id in the static m_range
 * table, and the player's m_properties[id] counter holds its state: 0 means not owned, buying sets
 * it to 1, and p_Owned reports 1250 minus the counter. Compared with items, the description adds a
 * recovery line, a purchase adds 3 to the shopping count, and a player with no properties gets a
 * confirmation message instead of an immediate buy.
 */
package uk.seltedor.newstarsoccergstory;

class PropertyProduct extends c_Product_Lifestyle{
	static PropertyProduct[] m_range;
	public PropertyProduct(){
	}
	public final PropertyProduct init(String refName,int id,int price,int lifeType,String sk){
		super.m_Product_Lifestyle_new();
		bb_std_lang.print("Adding Lifestyle Property Product. Id: "+String.valueOf(id)+", Price: "+String.valueOf(price));
		this.m_id=id;
		this.m_price=price;
		this.m_refName=refName;
		this.m_realName=bb_locale.g_GetLocaleText(this.m_refName);
		this.m_lifeType=lifeType;
		this.m_uid=refName;
		// Grows the table so that index m_id fits. For example, length 2 and id 4 give length 5.
		if(bb_std_lang.length(m_range)<=this.m_id){
			this.m_range=(PropertyProduct[])bb_std_lang.resize(this.m_range,this.m_id+1,PropertyProduct.class);
		}
		this.m_range[this.m_id]=this;
		this.m_description=bb_locale.g_GetLocaleText("LIFESTYLE_BONUS");
		// Appends the recovery text after the bonus text, separated by spaces.
		this.m_description=this.m_description+"        "+bb_locale.g_GetLocaleText("PROPERTY_RECOVERY");
		return this;
	}
	public final PropertyProduct m_Product_Property_new2(){
		super.m_Product_Lifestyle_new();
		return this;
	}
	@Override
	public final void p_Buy(){
		c_SocialHub.m_Instance2().p_RegisterEvent6("Purchased_Property","Property_Name",this.m_refName,GameGlobals.g_player.p_GetSocialEventMap_Engagement());
		this.p_SubmitFlurryEvent();
		GameGlobals.g_player.p_UpdateBank(-this.m_price,true);
		// The first purchase moves the counter from 0 to 1, so p_Owned then reports 1249.
		GameGlobals.g_player.m_properties[this.m_id]++;
		c_Product_Lifestyle.m_MadePurchaseCheck();
		if(GameGlobals.g_player.m_teammatesshoppingcount>-1){
			GameGlobals.g_player.m_teammatesshoppingcount+=3;
		}
	}
	@Override
	public final int p_CountItemsNeedingRepairByType(){
		int n=0;
		for(int i=0;i<=bb_std_lang.length(m_range)-1;i=i+1){
			// A property counts when its counter is between 250 and 1249, which means p_Owned is
			// between 1 and 1000.
			if(m_range[i].p_Owned()>0 && m_range[i].p_Owned()<=1000){
				n+=1;
			}
		}
		return n;
	}
	@Override
	public final int p_GetLifeLeft(){
		int life=GameGlobals.g_player.m_properties[this.m_id];
		// For example, a counter of 600 gives 3, and 1100 gives 1.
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
			// Truncates the running total to an int after every add.
			price=(int)(price+m_range[i].p_GetRepairPrice());
		}
		return price;
	}
	@Override
	public final String p_GetRepairAllString(){
		return bb_locale.g_GetLocaleText("CMESSAGE_REPAIRALLPROPERTY");
	}
	@Override
	public final int p_Owned(){
		// For example, a counter of 300 gives 950.
		if(GameGlobals.g_player==null || GameGlobals.g_player.m_properties[this.m_id]==0){
			return 0;
		}
		return 1250-GameGlobals.g_player.m_properties[this.m_id];
	}
	@Override
	public final void p_TryBuy(){
		// A property that is already owned goes to the repair check instead of a new purchase.
		if(GameGlobals.g_player.m_properties[this.m_id]>0){
			this.p_DoRepairCheck();
		}else if(GameGlobals.g_player.p_GetBankBalance()<m_price){
			GameGlobals.g_player.p_NotEnoughCash((int)(p_Price()-GameGlobals.g_player.p_GetBankBalance()));
		}else{
			// For a player's first property, a message screen is shown instead. It has $price
			// replaced by the formatted price and carries "BuyProperty", the id and the uid, and
			// Buy is not called here.
			if(GameGlobals.g_player.p_CountProperties()==0){
				c_SetMessageScreen.m_SetScreen("message",0,false,"",0);
				c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_PROPERTYCHECK"),"$price",bb_various.g_GetStringCash(this.m_price)),true,true,"BuyProperty",this.m_id,this.m_uid,"",1,false,"","",false);
			}else{
				this.p_Buy();
			}
		}
	}
}
