/*
 * Plain record of an image's file name, version type, size, frame count, flags and unique index,
 * which the seven-argument init fills all at once.
 */
package uk.seltedor.newstarsoccergstory;

class ImageHandlerDef
{
	public final ImageHandlerDef init( String ifileName,int iversionType,int iwidth,int iheight,int iframes,int iflags,int iuniqueIndex ){
		imageName=ifileName;
		versionType=iversionType;
		width=iwidth;
		height=iheight;
		frames=iframes;
		flags=iflags;
		uniqueIndex=iuniqueIndex;
		return this;
	}
	
	public final ImageHandlerDef init(){
		return this;
	}

	String imageName="";
	
	int versionType=0;
	
	int width=0;
	
	int height=0;
	
	int frames=0;
	
	int flags=0;
	
	int uniqueIndex=0;
}
