package uk.seltedor.newstarsoccergstory;

class Image
{
	public final Image init(){
		return this;
	}

	static int defaultFlags;
	
	gxtkSurface surface=null;
	
	int width=0;
	
	int height=0;
	
	Frame[] frames=new Frame[0];
	
	int flags=0;
	
	float handleX=0.0f;
	
	float handleY=0.0f;
	
	Image source=null;
	
	/**
	 * Replaces all flags. Bits 2 and 4 trim one pixel from each side: a 34-wide frame moves x by 1
	 * and becomes 32 wide. Bit 1 centres the handle on the trimmed size and is then cleared by
	 * setHandle.
	 */
	public final int applyFlags( int iflags ){
		flags=iflags;
		
		if( (flags & 2)!=0 ){
			var frameList=frames;
			int frameIndex=0;
			while( frameIndex<bb_std_lang.length( frameList ) ){
				Frame frame=frameList[frameIndex];
				frameIndex=frameIndex+1;
				
				frame.x+=1;
			}
			width-=2;
		}
		
		if( (flags & 4)!=0 ){
			var frameList=frames;
			int frameIndex=0;
			while( frameIndex<bb_std_lang.length( frameList ) ){
				Frame frame=frameList[frameIndex];
				frameIndex=frameIndex+1;
				
				frame.y+=1;
			}
			height-=2;
		}
		
		if( (flags & 1)!=0 ){
			setHandle( (float)(width/2.0),(float)(height/2.0) );
		}
		
		// A single frame covering the whole surface
		if( bb_std_lang.length( frames )==1 && frames[0].x==0 && frames[0].y==0 && width==surface.Width() && height==surface.Height() ){
			flags|=0x10000;
		}
		return 0;
	}
	
	public final int createSurface( int width,int height ){
		this.width=width;
		this.height=height;
		
		surface=Graphics.device.CreateSurface( this.width,this.height );
		// A failed surface is only reported; surface stays null and callers must check it.
		if( surface==null ){
			bb_std_lang.print( "Failed to create a surface ("+String.valueOf( width )+" x "+String.valueOf( height )+ ")" );
		}
		return 0;
	}
	
	public final int discard(){
		// Grabbed images share their source's surface, so only the owning image discards it.
		if( surface!=null && source==null ){
			surface.Discard();
			surface=null;
		}
		return 0;
	}
	
	public final int discardData(){
		surface.DiscardData();
		return 0;
	}
	
	public final int frameCount(){
		return bb_std_lang.length( frames );
	}
	
	public final Image grab( int x,int y,int iwidth,int iheight,int nframes,int iflags,Image source ){
		this.source=source;
		surface=source.surface;
		width=iwidth;
		height=iheight;
		
		frames=new Frame[nframes];
		
		// Frames run left to right from x,y, offset by the source's first frame, stepping down by
		// height on wrap.
		for( int i=0;i<nframes;i=i+1 ){
			// Wrap to the next row when the frame would run past the right edge
			if( width+x>source.width ){
				x=0;
				y+=height;
			}
			
			if( width+x>source.width || height+y>source.height ){
				bb_std_lang.error( "Image frame outside surface" );
			}
			
			frames[i]=new Frame().init( source.frames[0].x+x,source.frames[0].y+y,width,height,0,0 );
			
			x+=width;
		}
		
		applyFlags( iflags );
		return this;
	}
	
	public final Image grabImage( int x,int y,int width,int height,int frames,int flags ){
		// Returns null unless this image has exactly one frame.
		if( bb_std_lang.length( this.frames )!=1 ) return null;
		
		return new Image().init().grab( x,y,width,height,frames,flags,this );
	}
	
	public final Image grabImageWithString( String specs,int iwidth,int iheight,int iframeCount,int iflags ){
		if( bb_std_lang.length( frames )!=1 ){
			return null;
		}
		
		return new Image().init().grabWithString( specs,iwidth,iheight,iframeCount,iflags,this );
	}
	
	public final Image grabWithString( String specs,int iwidth,int iheight,int iframeCount,int iflags,Image isource ){
		this.source=isource;
		surface=isource.surface;
		width=iwidth;
		height=iheight;
		
		// Make space..
		frames=new Frame[iframeCount];
		
		// Each ';'-separated spec holds six comma-separated frame values
		int frameIndex=0;
		var specList = bb_std_lang.split( specs,";" );
		int specIndex=0;
		while( specIndex<bb_std_lang.length( specList ) ){
			String spec=specList[specIndex];
			specIndex=specIndex+1;
			
			// Specs beyond iframeCount are ignored; too few leave trailing frames null.
			if( frameIndex>=iframeCount ) break;
			
			var values = bb_std_lang.split( spec,"," );
			
			// Each spec needs six integers, e.g. "0,0,32,32,0,0", or parsing throws.
			frames[frameIndex]=new Frame().init( Integer.parseInt( values[0].trim() ),Integer.parseInt( values[1].trim() ),Integer.parseInt( values[2].trim() ),Integer.parseInt( values[3].trim() ),Integer.parseInt( values[4].trim() ),Integer.parseInt( values[5].trim() ) );
			
			frameIndex+=1;
		}
		applyFlags( iflags );
		return this;
	}
	
	public final int height(){
		return height;
	}
	
	public final Image init( gxtkSurface isurface,int nframes,int iflags ){
		if( surface!=null ){
			bb_std_lang.error( "Image already initialized" );
		}
		
		surface=isurface;
		// Integer division: a 100-wide surface with 3 frames gives width 33 at x 0, 33 and 66;
		// nframes 0 throws.
		width=surface.Width() / nframes;
		height=surface.Height();
		frames=new Frame[nframes];
		
		for( int i=0;i<nframes;i=i+1 ){
			frames[i]=new Frame().init( i*width,0,width,height,0,0 );
		}
		applyFlags( iflags );
		return this;
	}
	
	public final int loadSurface( String path,boolean loadSync ){
		// The loaded surface is used without a null check.
		gxtkSurface surface=Graphics.device.LoadSurface( DataFiles.fixDataPath( path ),loadSync );
		
		width=surface.Width();
		height=surface.Height();
		this.surface=surface;
		return 0;
	}
	
	public final float mungeU( float u ){
		return surface.MungeU( u );
	}
	
	public final float mungeV( float v ){
		return surface.MungeV( v );
	}
	
	public final int setHandle( float tx,float ty ){
		handleX=tx;
		handleY=ty;
		flags&=~1;
		return 0;
	}
	
	public final int width(){
		return width;
	}
	
	public final int writePixels( int[] buffer,int left,int top,int iwidth,int iheight,int offset,int pitch ){
		// A zero pitch means rows are packed with no gap.
		if( pitch==0 ){
			pitch=iwidth;
		}
		Graphics.device.WritePixels2( surface,buffer,left,top,iwidth,iheight,offset,pitch );
		return 0;
	}
}
