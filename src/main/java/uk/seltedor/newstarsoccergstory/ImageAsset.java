package uk.seltedor.newstarsoccergstory;

class ImageAsset
{
	public final ImageAsset init(){
		return this;
	}

	ImageHandlerDef definition=null;
	
	Image asset=null;
	
	int refCount=0;
	
	int xHandle=0;
	
	int yHandle=0;
	
	boolean setHandleUsingAsset=false;
	
	boolean handleSet=false;
	
	/**
	 * The handle is copied from the image at creation.
	 */
	public final ImageAsset init( ImageHandlerDef idef,Image iasset ){
		definition=idef;
		
		asset=iasset;
		refCount=0;
		if( asset!=null ){
			xHandle=(int)asset.handleX;
			yHandle=(int)asset.handleY;
		}
		return this;
	}
	
	/**
	 * Builds a definition with an empty name, version type 2 and uniqueIndex 0.
	 */
	public final ImageAsset init( Image iasset ){
		if( iasset!=null ){
			definition=new ImageHandlerDef().init( "",2,iasset.width,iasset.height,0,0,0 );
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
	
	/**
	 * refCount is left unchanged; the record can be reloaded later.
	 */
	public final void discard(){
		Various.discardImage( asset );
		asset=null;
	}
	
	public final Image getAsset(){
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
		return asset.height();
	}
	
	public final void increaseRefCount(){
		refCount+=1;
	}
	
	public final void setAsset( Image iasset ){
		asset=iasset;
	}
	
	// Re-applies the stored handle to the current image
	public final void applyHandle(){
		if( asset!=null ){
			if( setHandleUsingAsset ){
				// xHandle and yHandle act as divisors here: width 64 with xHandle 2 gives 32; zero
				// throws.
				asset.setHandle( asset.width()/xHandle,asset.height()/yHandle );
			}else if( handleSet ){
				asset.setHandle( (float)xHandle,(float)yHandle );
			}
		}
	}
	
	public final void setHandle( int ixHandle,int iyHandle ){
		xHandle=ixHandle;
		yHandle=iyHandle;
		handleSet=true;
		// A fixed handle replaces any divisor-based one.
		setHandleUsingAsset=false;
		
		if( asset!=null ){
			asset.setHandle( (float)xHandle,(float)yHandle );
		}
	}
	
	public final void setHandleUsingAsset( int ixHandle,int iyHandle ){
		if( asset!=null ){
			setHandleUsingAsset=true;
			xHandle=ixHandle;
			yHandle=iyHandle;
			asset.setHandle( asset.width()/xHandle,asset.height()/yHandle );
		}else{
			setHandleUsingAsset=true;
			xHandle=ixHandle;
			yHandle=iyHandle;
		}
	}
	
	public final int width(){
		return asset.width();
	}
}
