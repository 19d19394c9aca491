/*
 * Static methods with no effect: m_IsConnected reports false, the username is empty, and the other
 * calls return 0.
 */
package uk.seltedor.newstarsoccergstory;

class c_Kongregate{
	public static boolean m_IsConnected(){
		return false;
	}
	public static int m_Connect(String t_ticketId){
		return 0;
	}
	public static String m_GetUsername(){
		return "";
	}
	public static int m_SubmitStat(String t_name,int t_value){
		return 0;
	}
	public final c_Kongregate m_Kongregate_new(){
		return this;
	}
}
