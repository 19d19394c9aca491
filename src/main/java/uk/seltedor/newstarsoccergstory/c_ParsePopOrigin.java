/*
 * Pops the top scene origin for a pop-origin line and moves the buffer to the next line.
 */
package uk.seltedor.newstarsoccergstory;

class c_ParsePopOrigin extends c_SceneFactory implements c_BufferParsable{
	public final c_ParsePopOrigin m_ParsePopOrigin_new(){
		super.m_SceneFactory_new();
		return this;
	}
	public final int p_Parse(String t){
		c_SceneFactory.m_PopOrigin();
		ParseBuffer.nextLine();
		return 0;
	}
}
