/*
 * Consumes a multiple-images directive by skipping to the next line.
 */
package uk.seltedor.newstarsoccergstory;

class c_ParseMultipleImages implements c_BufferParsable{
	public final c_ParseMultipleImages m_ParseMultipleImages_new(){
		return this;
	}
	public final int p_Parse(String t){
		ParseBuffer.nextLine();
		return 0;
	}
}
