/*
 * Routes app-level requests to an ordered list of pluggable components through one lazily created
 * shared instance. Analytics, purchase and configuration calls walk the list, keep only components
 * whose p_IsActive check passes for the given number, cast each to the needed interface and print
 * a warning for any that fail the cast. Calls with no result reach every matching component, while
 * calls that return a value answer from the first match and fall back to false or an empty string.
 * Lifecycle and per-frame calls go to every component with no activity check, and each purchase
 * request also submits a tracking event through the held Flurry object.
 */
package uk.seltedor.newstarsoccergstory;

class c_SocialHub
{
	/**
	 * Walked front to back by every dispatch method, so list order decides which component answers
	 * the value-returning queries.
	 */
	c_ArrayList4 m_components;
	/**
	 * Shared instance, null until m_Instance2 first runs.
	 */
	static c_SocialHub m_instance;
	/**
	 * Second stage of construction after the no-arg constructor has nulled every field; it starts
	 * the list with a single Google IAP component and creates the Flurry tracker, and no dispatch
	 * method may run before this step because each one walks m_components.
	 */
	public final c_SocialHub m_SocialHub_new() {
		m_components=(new c_ArrayList4()).m_ArrayList_new();
		m_components.p_Add((new c_GoogleIAPComponent()).m_GoogleIAPComponent_new());
		m_currentNotificationService= null;
		m_Flurry=(new c_FlurryTracking()).m_FlurryTracking_new();
		return this;
	}
	AdAbstr m_currentNotificationService;
	/**
	 * Sends the bare name to every component that passes p_IsActive(0) and casts to
	 * AnalyticsAbstr, writing one app log line per receiving component, so two analytics
	 * components produce two log lines for one event.
	 */
	public final void p_RegisterEvent(String t_name){
		c_IDepEnumerator4 t_enumerator=m_components.p_ObjectEnumerator();
		while(t_enumerator.p_HasNext()){
			c_SocialComponent t_component=t_enumerator.p_NextObject();
			if(t_component.p_IsActive(0)){
				AnalyticsAbstr t_analytics=bb_std_lang.as(AnalyticsAbstr.class,t_component);
				if(t_analytics!=null){
					bb_various.g_Applog("RegisterEvent:"+t_name);
					t_analytics.registerEvent(t_name);
				}else{
					bb_std_lang.print("Warning: Component "+t_component.p_GetName()+" is marked as having SOCIALCOMP_ANALYTICS active but does not implement AnalyticsAbstr. Ignoring request for RegisterEvent");
				}
			}
		}
	}
	/**
	 * Same dispatch as p_RegisterEvent with category and action forwarded to registerEvent2; the
	 * overloads below repeat this loop and differ only in the extra arguments and the interface
	 * method they call.
	 */
	public final void p_RegisterEvent2(String t_name,String t_category,String t_action){
		c_IDepEnumerator4 t_enumerator=m_components.p_ObjectEnumerator();
		while(t_enumerator.p_HasNext()){
			c_SocialComponent t_component=t_enumerator.p_NextObject();
			if(t_component.p_IsActive(0)){
				AnalyticsAbstr t_analytics=bb_std_lang.as(AnalyticsAbstr.class,t_component);
				if(t_analytics!=null){
					bb_various.g_Applog("RegisterEvent:"+t_name);
					t_analytics.registerEvent2(t_name,t_category,t_action);
				}else{
					bb_std_lang.print("Warning: Component "+t_component.p_GetName()+" is marked as having SOCIALCOMP_ANALYTICS active but does not implement AnalyticsAbstr. Ignoring request for RegisterEvent");
				}
			}
		}
	}
	/**
	 * Adds a label and a float duration to the forwarded event.
	 */
	public final void p_RegisterEvent3(String t_name,String t_category,String t_action,String t_label,float t_duration){
		c_IDepEnumerator4 t_enumerator=m_components.p_ObjectEnumerator();
		while(t_enumerator.p_HasNext()){
			c_SocialComponent t_component=t_enumerator.p_NextObject();
			if(t_component.p_IsActive(0)){
				AnalyticsAbstr t_analytics=bb_std_lang.as(AnalyticsAbstr.class,t_component);
				if(t_analytics!=null){
					bb_various.g_Applog("RegisterEvent:"+t_name);
					t_analytics.registerEvent3(t_name,t_category,t_action,t_label,t_duration);
				}else{
					bb_std_lang.print("Warning: Component "+t_component.p_GetName()+" is marked as having SOCIALCOMP_ANALYTICS active but does not implement AnalyticsAbstr. Ignoring request for RegisterEvent");
				}
			}
		}
	}
	/**
	 * The c_Map25 and c_Map10 overloads reach different interface methods, registerEvent4 and
	 * registerEvent6, so a component must implement both to receive events sent through either map
	 * type.
	 */
	public final void p_RegisterEvent4(String t_name,String t_category,String t_action,c_Map25 t_params){
		c_IDepEnumerator4 t_enumerator=m_components.p_ObjectEnumerator();
		while(t_enumerator.p_HasNext()){
			c_SocialComponent t_component=t_enumerator.p_NextObject();
			if(t_component.p_IsActive(0)){
				AnalyticsAbstr t_analytics=bb_std_lang.as(AnalyticsAbstr.class,t_component);
				if(t_analytics!=null){
					bb_various.g_Applog("RegisterEvent:"+t_name);
					t_analytics.registerEvent4(t_name,t_category,t_action,t_params);
				}else{
					bb_std_lang.print("Warning: Component "+t_component.p_GetName()+" is marked as having SOCIALCOMP_ANALYTICS active but does not implement AnalyticsAbstr. Ignoring request for RegisterEvent");
				}
			}
		}
	}
	public final void p_RegisterEvent5(String t_name,String t_category,String t_action,String t_label,int t_value){
		c_IDepEnumerator4 t_enumerator=m_components.p_ObjectEnumerator();
		while(t_enumerator.p_HasNext()){
			c_SocialComponent t_component=t_enumerator.p_NextObject();
			if(t_component.p_IsActive(0)){
				AnalyticsAbstr t_analytics=bb_std_lang.as(AnalyticsAbstr.class,t_component);
				if(t_analytics!=null){
					bb_various.g_Applog("RegisterEvent:"+t_name);
					t_analytics.registerEvent5(t_name,t_category,t_action,t_label,t_value);
				}else{
					bb_std_lang.print("Warning: Component "+t_component.p_GetName()+" is marked as having SOCIALCOMP_ANALYTICS active but does not implement AnalyticsAbstr. Ignoring request for RegisterEvent");
				}
			}
		}
	}
	public final void p_RegisterEvent6(String t_name,String t_category,String t_action,c_Map10 t_params){
		c_IDepEnumerator4 t_enumerator=m_components.p_ObjectEnumerator();
		while(t_enumerator.p_HasNext()){
			c_SocialComponent t_component=t_enumerator.p_NextObject();
			if(t_component.p_IsActive(0)){
				AnalyticsAbstr t_analytics=bb_std_lang.as(AnalyticsAbstr.class,t_component);
				if(t_analytics!=null){
					bb_various.g_Applog("RegisterEvent:"+t_name);
					t_analytics.registerEvent6(t_name,t_category,t_action,t_params);
				}else{
					bb_std_lang.print("Warning: Component "+t_component.p_GetName()+" is marked as having SOCIALCOMP_ANALYTICS active but does not implement AnalyticsAbstr. Ignoring request for RegisterEvent");
				}
			}
		}
	}
	/**
	 * Forwards the four counters to each active analytics component; unlike the event methods it
	 * writes no app log line.
	 */
	public final void p_RegisterPlayerStats(int t_numberOfCoins,int t_numberOfDiamonds,int t_numberOfLeagues,int t_numberOfDivisions){
		c_IDepEnumerator4 t_enumerator=m_components.p_ObjectEnumerator();
		while(t_enumerator.p_HasNext()){
			c_SocialComponent t_component=t_enumerator.p_NextObject();
			if(t_component.p_IsActive(0)){
				AnalyticsAbstr t_analytics=bb_std_lang.as(AnalyticsAbstr.class,t_component);
				if(t_analytics!=null){
					t_analytics.registerPlayerStats(t_numberOfCoins,t_numberOfDiamonds,t_numberOfLeagues,t_numberOfDivisions);
				}else{
					bb_std_lang.print("Warning: Component "+t_component.p_GetName()+" is marked as having SOCIALCOMP_ANALYTICS active but does not implement AnalyticsAbstr. Ignoring request for RegisterPurchase");
				}
			}
		}
	}
	/**
	 * Lifecycle calls here and in the next three methods reach every component in list order
	 * whether or not it is active, so each component must handle them itself.
	 */
	public final void p_OnEnd(){
		c_IDepEnumerator4 t_enumerator=m_components.p_ObjectEnumerator();
		while(t_enumerator.p_HasNext()){
			c_SocialComponent t_component=t_enumerator.p_NextObject();
			t_component.p_OnEnd();
		}
	}
	public final void p_OnPause(){
		c_IDepEnumerator4 t_enumerator=m_components.p_ObjectEnumerator();
		while(t_enumerator.p_HasNext()){
			c_SocialComponent t_component=t_enumerator.p_NextObject();
			t_component.p_OnPause();
		}
	}
	public final void p_OnResume(){
		c_IDepEnumerator4 t_enumerator=m_components.p_ObjectEnumerator();
		while(t_enumerator.p_HasNext()){
			c_SocialComponent t_component=t_enumerator.p_NextObject();
			t_component.p_OnResume();
		}
	}
	public final void p_OnStart(){
		c_IDepEnumerator4 t_enumerator=m_components.p_ObjectEnumerator();
		while(t_enumerator.p_HasNext()){
			c_SocialComponent t_component=t_enumerator.p_NextObject();
			t_component.p_OnStart();
		}
	}
	/**
	 * Every component that passes p_IsActive(4) and casts to c_IAPAbstr receives the purchase,
	 * with a tracking event submitted before each, so two such components start two purchases and
	 * log two events.
	 */
	public final void p_PurchaseProduct(String t_productIdentifier){
		c_IDepEnumerator4 t_enumerator=m_components.p_ObjectEnumerator();
		while(t_enumerator.p_HasNext()){
			c_SocialComponent t_component=t_enumerator.p_NextObject();
			if(t_component.p_IsActive(4)){
				c_IAPAbstr t_iap=bb_std_lang.as(c_IAPAbstr.class,t_component);
				if(t_iap!=null){
					// The array alternates keys and values: "Product ID" then the id, "Previous
					// Screen" then the screen name read from c_TScreen at call time.
					m_Flurry.p_SubmitEvents("Purchase Attempt Started",new String[]{"Product ID",t_productIdentifier,"Previous Screen",c_TScreen.m_previousScreenName},false,0,false);
					t_iap.p_PurchaseProduct(t_productIdentifier);
				}else{
					bb_std_lang.print("Warning: Component "+t_component.p_GetName()+" is marked as having SOCIALCOMP_IAP active but does not implement IAPAbstr. Ignoring request for PurchaseProduct");
				}
			}
		}
	}
	/**
	 * Answers from the first active c_IAPAbstr component only; later ones are not asked, and false
	 * comes back when none match or the list is empty.
	 */
	public final boolean p_IsPurchaseInProgress(){
		c_IDepEnumerator4 t_enumerator=m_components.p_ObjectEnumerator();
		while(t_enumerator.p_HasNext()){
			c_SocialComponent t_component=t_enumerator.p_NextObject();
			if(t_component.p_IsActive(4)){
				c_IAPAbstr t_iap=bb_std_lang.as(c_IAPAbstr.class,t_component);
				if(t_iap!=null){
					return t_iap.p_IsPurchaseInProgress();
				}else{
					bb_std_lang.print("Warning: Component "+t_component.p_GetName()+" is marked as having SOCIALCOMP_IAP active but does not implement IAPAbstr. Ignoring request for IsPurchaseInProgress");
				}
			}
		}
		return false;
	}
	public final void p_RestorePurchasedProducts(){
		c_IDepEnumerator4 t_enumerator=m_components.p_ObjectEnumerator();
		while(t_enumerator.p_HasNext()){
			c_SocialComponent t_component=t_enumerator.p_NextObject();
			if(t_component.p_IsActive(4)){
				c_IAPAbstr t_iap=bb_std_lang.as(c_IAPAbstr.class,t_component);
				if(t_iap!=null){
					t_iap.p_RestorePurchasedProducts();
				}else{
					bb_std_lang.print("Warning: Component "+t_component.p_GetName()+" is marked as having SOCIALCOMP_IAP active but does not implement IAPAbstr. Ignoring request for RestorePurchasedProducts");
				}
			}
		}
	}
	/**
	 * The first matching IAP component wins; an empty string means no component could answer.
	 */
	public final String p_GetProductsDescription(){
		c_IDepEnumerator4 t_enumerator=m_components.p_ObjectEnumerator();
		while(t_enumerator.p_HasNext()){
			c_SocialComponent t_component=t_enumerator.p_NextObject();
			if(t_component.p_IsActive(4)){
				c_IAPAbstr t_iap=bb_std_lang.as(c_IAPAbstr.class,t_component);
				if(t_iap!=null){
					return t_iap.p_GetProductsDescription();
				}else{
					bb_std_lang.print("Warning: Component "+t_component.p_GetName()+" is marked as having SOCIALCOMP_IAP active but does not implement IAPAbstr. Ignoring request for GetProductsDescription");
				}
			}
		}
		return "";
	}
	/**
	 * Price text from the first matching IAP component goes through m_StripPriceString before
	 * returning; an empty string comes back when none match.
	 */
	public final String p_GetPrice(String t_identifier){
		c_IDepEnumerator4 t_enumerator=m_components.p_ObjectEnumerator();
		while(t_enumerator.p_HasNext()){
			c_SocialComponent t_component=t_enumerator.p_NextObject();
			if(t_component.p_IsActive(4)){
				c_IAPAbstr t_iap=bb_std_lang.as(c_IAPAbstr.class,t_component);
				if(t_iap!=null){
					return m_StripPriceString(t_iap.p_GetPrice(t_identifier));
				}else{
					bb_std_lang.print("Warning: Component "+t_component.p_GetName()+" is marked as having SOCIALCOMP_IAP active but does not implement IAPAbstr. Ignoring request for GetPrice");
				}
			}
		}
		return "";
	}
	/**
	 * Per-frame tick forwarded to every component without an activity check.
	 */
	public final void p_Update(){
		c_IDepEnumerator4 t_enumerator=m_components.p_ObjectEnumerator();
		while(t_enumerator.p_HasNext()){
			c_SocialComponent t_component=t_enumerator.p_NextObject();
			t_component.p_Update();
		}
	}
	c_FlurryTracking m_Flurry;
	public final void p_GetCurrencyBalance(){
	}
	public final void p_PostFacebookMessage(String t_message){
	}
	public final void p_PostTwitterMessage(String t_message){
	}
	/**
	 * Answers from the first component that passes p_IsActive(5) and casts to c_ConfigAbstr, or
	 * returns an empty string when there is none.
	 */
	public final String p_GetGameConfigurationValue(String t_key){
		c_IDepEnumerator4 t_enumerator=m_components.p_ObjectEnumerator();
		while(t_enumerator.p_HasNext()){
			c_SocialComponent t_component=t_enumerator.p_NextObject();
			if(t_component.p_IsActive(5)){
				c_ConfigAbstr t_config=bb_std_lang.as(c_ConfigAbstr.class,t_component);
				if(t_config!=null){
					return t_config.p_GetGameConfigurationValue(t_key);
				}else{
					bb_std_lang.print("Warning: Component "+t_component.p_GetName()+" is marked as having SOCIALCOMP_CONFIG active but does not implement ConfigAbstr. Ignoring request for GetGameConfigurationValue");
				}
			}
		}
		return "";
	}
	public final void p_SpendCurrency(int t_amount,String t_reason){
	}
	public final void p_DisplayRewardedAd(){
	}
	public final boolean p_IsRewardedAdAvailable(String t_adPlacementId){
		return false;
	}
	/**
	 * Keeps only digits, commas and periods in their original order, dropping currency signs,
	 * spaces and letters: for "$4.99 USD" the '$', the space and "USD" are skipped, giving "4.99".
	 * Separators are not normalised, so "1.234,56" stays "1.234,56", and an empty input returns an
	 * empty string because the loop never runs.
	 */
	public static String m_StripPriceString(String t_input){
		String t_result="";
		for(int t_i=0;t_i<=t_input.length()-1;t_i=t_i+1){
			// 48 to 57 are the character codes of '0' to '9', 44 is ',' and 46 is '.'.
			if(((t_input.charAt(t_i)>=48 && t_input.charAt(t_i)<=57) || t_input.charAt(t_i)==44) || t_input.charAt(t_i)==46){
				t_result+=String.valueOf(t_input.charAt(t_i));
			}
		}
		return t_result;
	}
	boolean m_muteOgury;
	/**
	 * Sets every field to null or false; m_SocialHub_new must follow before any dispatch method is
	 * called.
	 */
	public c_SocialHub(){
		m_components=null;
		m_currentNotificationService=null;
		m_Flurry=null;
		m_muteOgury=false;
	}
	/**
	 * Creates the hub on the first call by running the constructor and then m_SocialHub_new, and
	 * returns that same object on every later call.
	 */
	public static c_SocialHub m_Instance2(){
		if(m_instance==null){
			m_instance=(new c_SocialHub()).m_SocialHub_new();
		}
		return m_instance;
	}
}
