/*
 * In-app product for a pitch and weather pack whose ownership is a single global flag. The
 * sku-taking constructor sets the uid, the localized name and description, and the sku. p_TryBuy
 * either shows an "already own" message or asks the social hub to purchase the sku. p_Buy records
 * ownership by setting the flag to 1 and saving global data. The price is read from the store's
 * price text for the sku.
 */
package uk.seltedor.newstarsoccergstory;

class c_Product_PitchWeatherPack extends c_Product{
	String m_displayString;
	public c_Product_PitchWeatherPack(){
		m_displayString="";
	}
	public final c_Product_PitchWeatherPack m_Product_PitchWeatherPack_new(String sk){
		super.m_Product_new();
		this.m_uid="PitchWeatherPack";
		this.m_displayString=bb_locale.g_GetLocaleText("iap_PitchPack");
		this.m_description=bb_locale.g_GetLocaleText("iap_PitchPack_Desc");
		this.p_SetSku(sk);
		return this;
	}
	public final c_Product_PitchWeatherPack m_Product_PitchWeatherPack_new2(){
		super.m_Product_new();
		return this;
	}
	@Override
	public final void p_Buy(){
		GameGlobals.g_gIAP_PitchPack=1;
		c_TPlayer.m_SaveGlobalData();
	}
	@Override
	public final String p_DisplayString(){
		return m_displayString;
	}
	@Override
	public final float p_Durable(){
		return 2.0f;
	}
	@Override
	public final int p_Owned(){
		// Ownership is all or nothing: any nonzero flag reports 1, zero reports 0.
		return (GameGlobals.g_gIAP_PitchPack!=0) ? 1 : 0;
	}
	@Override
	public final float p_Price(){
		// The price is parsed from the store's text for the sku after trimming. Text that is not a
		// number gives 0.
		return bb_numberparser.g_TryStrToFloat(c_SocialHub.m_Instance2().p_GetPrice(this.m_sku).trim());
	}
	@Override
	public final String p_PriceString(){
		return bb_GSProducts.g_GetDecimalPriceString(p_Price());
	}
	@Override
	public final void p_TryBuy(){
		if(GameGlobals.g_gIAP_PitchPack!=0){
			c_SetMessageScreen.m_SetScreen("message",0,false,"",0);
			c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_ALREADY_OWN_PITCHPACK"),false,true,"",0,"","",1,false,"","",false);
		}else if(this.m_sku.compareTo("")!=0){
			c_SocialHub.m_Instance2().p_PurchaseProduct(this.m_sku);
		}
	}
}
