/*
 * Consumes a cel sequence directive by advancing to the next buffer line; the constructor only
 * stores the overlap flag.
 */
package uk.seltedor.newstarsoccergstory;

class c_ParseCelSequence implements c_BufferParsable{
	boolean m_overlapping=false;
	public final c_ParseCelSequence m_ParseCelSequence_new(boolean t_overlap){
		m_overlapping=t_overlap;
		return this;
	}
	public final c_ParseCelSequence m_ParseCelSequence_new2(){
		return this;
	}
	public final int p_Parse(String t){
		ParseBuffer.nextLine();
		return 0;
	}
}
