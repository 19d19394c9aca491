/*
 * Lazily created single instance holding bitmap fonts and their offsets, indexed by id.
 */
package uk.seltedor.newstarsoccergstory;

class c_FontManager{
	float[] m_offsets=bb_std_lang.emptyFloatArray;
	static c_FontManager m_instance;
	c_BitmapFont[] m_fonts=new c_BitmapFont[0];
	public c_FontManager() {
	}
	public final c_FontManager m_FontManager_new(){
		return this;
	}
	public final c_BitmapFont p_GetFont(int t_id){
		// Empty arrays give null or 0 for any id; a non-empty array with an id out of range
		// throws.
		return this.m_fonts.length==0 ? null : this.m_fonts[t_id];
	}
	public final float p_GetOffset(int t_id){
		return this.m_offsets.length==0 ? 0.0f : this.m_offsets[t_id];
	}
	public static c_FontManager m_Get(){
		if(c_FontManager.m_instance==null){
			c_FontManager.m_instance=new c_FontManager().m_FontManager_new();
		}
		return c_FontManager.m_instance;
	}
}
