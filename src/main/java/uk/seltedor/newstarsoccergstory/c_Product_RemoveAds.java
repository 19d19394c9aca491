/*
 * Remove-ads product that takes all of its behaviour from the career-mode product and only sets
 * its own uid, localized name, description and sku. The no-argument constructor sets none of
 * these.
 */
package uk.seltedor.newstarsoccergstory;

class c_Product_RemoveAds extends c_Product_CareerMode{
	public c_Product_RemoveAds(){
	}
	public final c_Product_RemoveAds m_Product_RemoveAds_new(String sk){
		super.m_Product_CareerMode_new2();
		this.m_uid="RemoveAds";
		this.m_displayString=bb_locale.g_GetLocaleText("iap_RemoveAds");
		this.m_description=bb_locale.g_GetLocaleText("iap_RemoveAdsDetails");
		this.p_SetSku(sk);
		return this;
	}
	public final c_Product_RemoveAds m_Product_RemoveAds_new2(){
		super.m_Product_CareerMode_new2();
		return this;
	}
}
