/*
 * Routes negotiation outcomes. Accepting or declining both proceed straight to the contract.
 * Failure queues ActionAfterNegotiate(false) after 1000 ms; success queues
 * ActionAfterNegotiate(true) after 3000 ms.
 */
package uk.seltedor.newstarsoccergstory;

//-- Game-specific functions

class bb_GSScreen_Negotiate{
	
	public static void g_GSNegotiateOnAccept(){
		c_TScreen_Negotiate.m_ProceedToContract();
	}
	
	public static void g_GSNegotiateOnDecline(){
		c_TScreen_Negotiate.m_ProceedToContract();
	}
	
	public static void g_GSNegotiateOnFailed(){
		bb_delayutils.g_Delayed.p_Add25((new ActionAfterNegotiate().init(false)),1000);
		bb_std_lang.print("Failed...");
	}
	
	public static void g_GSNegotiateOnSucceeded(){
		bb_delayutils.g_Delayed.p_Add25((new ActionAfterNegotiate().init(true)),3000);
	}
	
}
