/*
 * Holds one shell's options: clipping, visibility, an optional render-to-texture image, and
 * whether that texture holds a finished frame.
 */
package uk.seltedor.newstarsoccergstory;

class c_GShellSettings
{
	boolean m_ConstrainToVirtualScreen;
	c_GImage m_renderToTextureImage;
	int m_Visible;
	boolean m_TextureSet;
	public final c_GShellSettings m_GShellSettings_new(){
		return this;
	}
	c_GShellSettings(){
		m_ConstrainToVirtualScreen=true;
		m_renderToTextureImage=null;
		m_Visible=1;
		m_TextureSet=false;
	}
}
