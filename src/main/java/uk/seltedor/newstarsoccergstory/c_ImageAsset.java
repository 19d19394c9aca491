/*
 * Pairs an image definition with its loaded image, a reference count and a handle to reapply when
 * the image is reloaded. The handle is either absolute pixels (setHandle) or divisors of the image
 * size (setHandleUsingAsset), and applyHandle reapplies whichever was chosen last.
 */
package uk.seltedor.newstarsoccergstory;

class c_ImageAsset
{
	public final c_ImageAsset init(){
		return this;
	}

	ImageHandlerDef definition=null;
	
	c_Image asset=null;
	
	int refCount=0;
	
	int xHandle=0;
	
	int yHandle=0;
	
	boolean setHandleUsingAsset=false;
	
	boolean handleSet=false;
	
	public final c_ImageAsset init( ImageHandlerDef idef,c_Image iasset ){
		definition=idef;
		
		asset=iasset;
		refCount=0;
		if( asset!=null ){
			xHandle=(int)asset.handleX;
			yHandle=(int)asset.handleY;
		}
		return this;
	}
	
	public final c_ImageAsset m_ImageAsset_new2( c_Image iasset ){
		if( iasset!=null ){
			// Without a definition, one is built from the image size with an empty name.
			definition=new ImageHandlerDef().init( "",2,iasset.m_width,iasset.m_height,0,0,0 );
		}else{
			definition=new ImageHandlerDef().init( "",2,0,0,0,0,0 );
		}
		asset=iasset;
		refCount=0;
		if( asset!=null ){
			xHandle=(int)asset.handleX;
			yHandle=(int)asset.handleY;
		}
		return this;	
	}
	
	public final void discard(){
		bb_various.g_DiscardImage( asset );
		asset=null;
	}
	
	public final c_Image p_GetAsset(){
		return asset;
	}
	
	public final ImageHandlerDef getDefinition(){
		return definition;
	}
	
	public final String getName(){
		return definition.imageName;
	}
	
	public final int getRefCount(){
		return refCount;
	}
	
	public final int getVersionType(){
		return definition.versionType;
	}
	
	public final int height(){
		return asset.p_Height();
	}
	
	public final void increaseRefCount(){
		refCount+=1;
	}
	
	public final void setAsset( c_Image iasset ){
		asset=iasset;
	}
	
	// Re-applies the stored handle to the current image
	public final void applyHandle(){
		if( asset!=null ){
			if( setHandleUsingAsset ){
				// In divisor mode, xHandle 2 on a 64-wide image puts the handle at 32; the
				// division is integer, and a zero divisor throws.
				asset.p_SetHandle( asset.p_Width()/xHandle,asset.p_Height()/yHandle );
			}else if( handleSet ){
				asset.p_SetHandle( (float)xHandle,(float)yHandle );
			}
		}
	}
	
	public final void setHandle( int ixHandle,int iyHandle ){
		xHandle=ixHandle;
		yHandle=iyHandle;
		handleSet=true;
		setHandleUsingAsset=false;
		
		if( asset!=null ){
			asset.p_SetHandle( (float)xHandle,(float)yHandle );
		}
	}
	
	public final void setHandleUsingAsset( int ixHandle,int iyHandle ){
		if( asset!=null ){
			setHandleUsingAsset=true;
			xHandle=ixHandle;
			yHandle=iyHandle;
			asset.p_SetHandle( asset.p_Width()/xHandle,asset.p_Height()/yHandle );
		}else{
			setHandleUsingAsset=true;
			xHandle=ixHandle;
			yHandle=iyHandle;
		}
	}
	
	public final int width(){
		return asset.p_Width();
	}
}
