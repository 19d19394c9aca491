/*
 * Plain glyph record: bearings, advance, image path, flags, font id and character code.
 */
package uk.seltedor.newstarsoccergstory;

class c_IconData
{
	public final c_IconData init(){
		return this;
	}

	int m_bearingX=0;
	int m_bearingY=0;
	int m_advance=0;
	String m_imgPath="";
	int flags=0;
	int m_fontId=0;
	int m_charCode=0;
}
