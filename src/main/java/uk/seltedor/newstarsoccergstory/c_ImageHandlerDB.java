/*
 * Keeps one shared list of image assets, looked up by name and created lazily by m_GetInstance.
 * p_GetAsset2 returns a cached asset when both name and uniqueIndex match, reloading its image if
 * that was flushed; otherwise it loads a new asset. Every returned asset gains one reference. When
 * GameGlobals.flushAssets is set, an image is loaded only if its versionType fits the current
 * player appearance look.
 */
package uk.seltedor.newstarsoccergstory;

class c_ImageHandlerDB
{
	static c_ImageHandlerDB instance;
	
	public final c_ImageHandlerDB init(){
		assets=new ImageAssetList().init( );
		return this;
	}
	
	ImageAssetList assets=null;
	
	public final c_ImageAsset createAsset( ImageHandlerDef definition ){
		c_ImageAsset result;
		if( definition!=null ){
			c_Image asset;
			if( GameGlobals.flushAssets ){
				// An image is loaded for look 0 with type 0, look 1 with type 1, any type 2, or a
				// negative look with type 1. Otherwise the asset is still listed, but with a null
				// image; for example, look 1 with type 0 gives a null image.
				if( ( c_TPlayer.m_appearanceLook!=0 ) || ( definition.versionType!=0 ) ){
					if( ( c_TPlayer.m_appearanceLook!=1 ) || ( definition.versionType!=1 ) ){
						if( definition.versionType!=2 ){
							if( c_TPlayer.m_appearanceLook >= 0 || definition.versionType!=1 ){
								asset=null;
							}else{
								asset=loadImage( definition );
							}
						}else{
							asset=loadImage( definition );
						}
					}else{
						asset=loadImage( definition );
					}
				}else{
					asset=loadImage( definition );
				}
			}else{
				asset=loadImage( definition );
			}
			c_ImageAsset asset2=new c_ImageAsset().init( definition,asset );
			getAssets().addLast( asset2 );
			result=asset2;
		}else{
			bb_std_lang.print( "!! Failed to load Image: null" );
			result=null;
		}
		return result;
	}
	
	public final void p_Destroy(){
		// Assets are discarded from the end, and the list itself is then set to null.
		while( assets.count()>0 ){
			c_ImageAsset asset=assets.last();
			assets.removeLast();
			p_DiscardAsset( asset );
		}
		assets = null;
	}
	
	public final void p_DiscardAsset( c_ImageAsset asset ){
		if( asset!=null ){
			c_Image image=asset.p_GetAsset();
			if( image!=null ){
				image.p_Discard();
				asset.setAsset( null );
			}
		}
	}
	
	public final c_ImageAsset findAsset( String name ){
		c_ImageAsset result;
		ImageAssetEnumerator iter=assets.objectEnumerator();
		while( iter.hasNext() ){
			c_ImageAsset asset=iter.nextObject();
			// Linear search, so the first asset with an equal name wins.
			if( asset.getName().compareTo( name )==0 ){
				result=asset;
				return result;
			}
		}
		result=null;
		return result;
	}
	
	public final c_ImageAsset p_GetAsset2( ImageHandlerDef definition ){
		c_ImageAsset asset=findAsset( definition.imageName );
		c_ImageAsset result;
		// A name match with a different uniqueIndex is not reused. A new asset with the same name
		// is added, and later lookups by name still return the older entry first.
		if( ( asset==null ) || ( asset!=null ? asset.getDefinition().uniqueIndex : -1 )==definition.uniqueIndex ){
			if( asset==null ){
				asset=loadAsset( definition );
				if( asset!=null ){
					asset.increaseRefCount();
				}
				result=asset;
				return result;
			}
			if( asset.asset==null ){
				int versionType=asset.getVersionType();
				if( GameGlobals.flushAssets ){
					if( ( c_TPlayer.m_appearanceLook!=0 ) || ( versionType!=0 ) ){
						if( ( c_TPlayer.m_appearanceLook!=1 ) || ( versionType!=1 ) ){
							// The reload follows createAsset's versionType rules, except that a
							// negative look with type 1 is not reloaded here. An unmatched image
							// stays null, but the count still rises.
							if( versionType!=2 ){
							}else{
								asset.setAsset( loadImage( definition ) );
								asset.applyHandle();
							}
						}else{
							asset.setAsset( loadImage( definition ) );
							asset.applyHandle();
						}
					}else{
						asset.setAsset( loadImage( definition ) );
						asset.applyHandle();
					}
				}else{
					asset.setAsset( loadImage( definition ) );
					asset.applyHandle();
				}
			}
			asset.increaseRefCount();
			result=asset;
			return result;
		}
		asset=loadAsset( definition );
		if( asset!=null ){
			asset.increaseRefCount();
			result=asset;
			return result;
		}
		result=null;
		return result;
	}
	
	public final ImageAssetList getAssets(){
		return assets;
	}
	
	public final c_ImageAsset loadAsset( ImageHandlerDef definition ){
		return createAsset( definition );
	}
	
	public final void p_ReportAssetsStillLoaded(){
		bb_std_lang.print( "Assets still loaded: "+String.valueOf( assets.count() ) );
		ImageAssetEnumerator iter=assets.objectEnumerator();
		while( iter.hasNext() ){
			c_ImageAsset asset=iter.nextObject();
			bb_std_lang.print( "!! Asset ["+asset.getName()+"] still loaded with "+String.valueOf( asset.getRefCount() )+" references!" );
		}	
	}
	
	public final c_Image loadImage( ImageHandlerDef definition ){
		c_Image result;
		// Width and height both -1 mean no frame size is given; otherwise g_LoadImage2 receives
		// the explicit frame size.
		if( ( definition.width==-1 ) && ( definition.height==-1 ) ){
			result=bb_graphics.g_LoadImage( definition.imageName,definition.frames,definition.flags,false );
		}else{
			result=bb_graphics.g_LoadImage2( definition.imageName,definition.width,definition.height,definition.frames,definition.flags );
		}
		return result;
	}
	
	public static c_ImageHandlerDB m_GetInstance(){
		if( instance==null ){
			instance=new c_ImageHandlerDB().init();
		}
		return instance;
	}
}
