/*
 * Minimal BBThread subclass; m_Strdup returns the same String reference.
 */
package uk.seltedor.newstarsoccergstory;

class c_Thread extends BBThread{
	public final c_Thread m_Thread_new(){
		return this;
	}
    public static String m_Strdup(String s){
    	return s;
   	}
}
