package uk.seltedor.newstarsoccergstory;

/**
 * Per-character record; every field starts at zero or an empty path.
 */
class c_IconData
{
	public final c_IconData init(){
		return this;
	}

	int bearingX=0;
	int bearingY=0;
	int advance=0;
	String imgPath="";
	int flags=0;
	int fontId=0;
	int charCode=0;
}
