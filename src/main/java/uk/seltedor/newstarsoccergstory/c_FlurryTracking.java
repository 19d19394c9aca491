/*
 * Builds analytics events: each named method chooses an event name and a string array of
 * alternating key and value, then passes it to SubmitEvents with an immediacy flag and a delay.
 * Match results are counted per instance in an outcome array that ResetMatchOutcomes zeroes.
 * Static fields hold career and session counters.
 */
package uk.seltedor.newstarsoccergstory;

class c_FlurryTracking{
	boolean m_eventTracked=false;
	/**
	 * Counts per outcome code; IncreaseMatchOutcome throws ArrayIndexOutOfBoundsException for a
	 * code outside 0..19.
	 */
	int[] m_matchOutcomes=new int[20];
	String m_lastSeenEventId="";
	static int m_installDateTime[];
	static int m_newTotalPlayTime;
	static int m_totalPlayTime;
	static int m_totalStarmanAwards;
	static int m_matchesInSession;
	static int m_totalMatchesAllCareers;
	static int m_totalGoalsAllCareers;
	static int m_totalCareersStarted;
	static int m_FTUEFunnelState;
	static int m_GIFunnelState;
	static int m_GPFunnelState;
	static int m_totalIAPMade;
	public c_FlurryTracking() {
	}
	public final c_FlurryTracking m_FlurryTracking_new(){
		return this;
	}
	/**
	 * EventData pairs run key, value, key, value, as every caller in this class builds them.
	 */
	public final String p_SubmitEvents(String t_event,String[] t_EventData,boolean t_IsImmediate,int t_delay,boolean t_LogPageView){
		return "";
	}
	public final void p_SubmitStoryEvent(String t_event,String[] t_EventData){
	}
	public final int p_SessionStarted(){
		this.p_SubmitEvents("Session Started",bb_std_lang.emptyStringArray,false,0,false);
		return 0;
	}
	public final void p_IncreaseMatchOutcome(int t_outcome){
		this.m_matchOutcomes[t_outcome]+=1;
	}
	public final void p_RegisterStoryFunnel(String t_eventName,String t_interestingData,int t_LogThisStep){
		// Only saves global player data; the funnel arguments are not used here.
		c_TPlayer.m_SaveGlobalData();
	}
	public final void p_RegisterFunnel(String t_eventName,String t_interestingData,int t_LogThisStep){
	}
	public final void p_MatchCompleted(){
		// The goal count comes from the global player's temporary goals rather than from an
		// argument.
		this.p_SubmitEvents("Match Completed",new String[]{"Goals Scored",String.valueOf(GameGlobals.g_player.m_tempGoals)},false,0,false);
		this.p_SubmitMatchOutcomeEvents();
	}
	public final void p_SpentBux(int t_quantity,String t_source,boolean t_careerok){
		// The quantity is negated, so spending 50 logs "-50". careerok is passed as the immediacy
		// flag.
		this.p_SubmitEvents("Spent Bux",new String[]{"Number Spent",String.valueOf( -t_quantity),"Spent on",t_source},t_careerok,0,false);
	}
	public final void p_ReceivedBux(int t_quantity,String t_source,boolean t_careerok){
		this.p_SubmitEvents("Received Bux",new String[]{"Number Received",String.valueOf(t_quantity),"Received From",t_source},t_careerok,0,false);
	}
	public final void p_ReceivedNRGCan(int t_quantity,String t_source){
		this.p_SubmitEvents("Received NRG Can",new String[]{"Number Received",String.valueOf(t_quantity),"Received From",t_source},false,0,false);
	}
	public final void p_ConsumedNRGCan(String t_canType){
		this.p_SubmitEvents("Consumed NRG Can",new String[]{"Current Screen",c_TScreen.activeScreen.name,"Can Type",t_canType},false,0,false);
	}
	public final void p_EnteredShop(){
		this.p_SubmitEvents("Entered Shop",new String[]{"Previous Screen",c_TScreen.m_previousScreenName},false,0,false);
	}
	public final void p_OnlineFakeIntClicked(String t_URL,int t_ImageIndex){
		this.p_SubmitEvents("Online Fake Int Clicked",new String[]{"URL",t_URL,"Image Index",String.valueOf(t_ImageIndex)},false,0,false);
	}
	public final void p_MinigamePlayed(String t_GameType){
		// The only event here sent with a nonzero delay, 2.
		this.p_SubmitEvents("Minigame Played",new String[]{"Game Type",t_GameType},false,2,false);
	}
	public final void p_CasinoGameFinished(String t_GameType,int t_bux){
		// The bet is read from the casino screen's static value; only the winnings come from the
		// argument.
		this.p_SubmitEvents("Casino Game Finished",new String[]{"Casino Game Type",t_GameType,"Bux Bet",String.valueOf(c_TScreen_Casino.m_bet),"Bux Won",String.valueOf(t_bux)},false,0,false);
	}
	public final void p_CasinoGameStarted(String t_GameType){
		this.p_SubmitEvents("Casino Game Started",new String[]{"Casino Game Type",t_GameType,"Bux Spent Wager",String.valueOf(c_TScreen_Casino.m_bet)},false,0,false);
	}
	public final void p_SubmitMatchOutcomeEvents(){
	}
	public final void p_ResetMatchOutcomes(){
		for(int i=0;i<=bb_std_lang.length(this.m_matchOutcomes)-1;i=i+1){
			this.m_matchOutcomes[i]=0;
		}
	}
}
