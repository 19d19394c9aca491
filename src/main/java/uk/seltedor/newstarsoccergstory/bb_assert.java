/*
 * Throws a c_AssertException carrying the message, with null as its second argument.
 */
package uk.seltedor.newstarsoccergstory;

class bb_assert {
	public static void g_AssertError(String str){
		throw(new c_AssertException().m_AssertException_new(str,null));
	}
}
