/*
 * Holds two strings set together by m_KeyMapping_new; the no-argument constructor leaves both
 * empty.
 */
package uk.seltedor.newstarsoccergstory;

class c_KeyMapping{
	String m_lowerCase="";
	String m_upperCase="";
	public final c_KeyMapping m_KeyMapping_new(String t_lower,String t_upper){
		this.m_lowerCase=t_lower;
		this.m_upperCase=t_upper;
		return this;
	}
	public final c_KeyMapping m_KeyMapping_new2(){
		return this;
	}
}
