/*
 * Consumes an image directive by moving to the next line; the constructor just records the filled
 * flag.
 */
package uk.seltedor.newstarsoccergstory;

class c_ParseImage implements c_BufferParsable{
	boolean m_filled=false;
	public final c_ParseImage m_ParseImage_new(boolean t_filled){
		m_filled=t_filled;
		return this;
	}
	public final c_ParseImage m_ParseImage_new2(){
		return this;
	}
	public final int p_Parse(String t){
		ParseBuffer.nextLine();
		return 0;
	}
}
