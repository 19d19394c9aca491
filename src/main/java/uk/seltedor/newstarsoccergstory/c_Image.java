/*
 * Wraps a drawing surface as an image divided into frames, each a rectangle of that surface. An
 * image owns its surface when built by p_Init2, p_CreateSurface or p_LoadSurface. It borrows a
 * parent's surface through grab or grabWithString, which store the parent in source so that
 * p_Discard leaves the shared surface alone. Each frame builder finishes in applyFlags.
 */
package uk.seltedor.newstarsoccergstory;

class c_Image
{
	public final c_Image m_Image_new(){
		return this;
	}

	static int m_DefaultFlags;
	
	gxtkSurface m_surface=null;
	
	int m_width=0;
	
	int m_height=0;
	
	c_Frame[] frames=new c_Frame[0];
	
	int m_flags=0;
	
	float handleX=0.0f;
	
	float handleY=0.0f;
	
	c_Image source=null;
	
	/**
	 * Bits 2 and 4 trim a one-pixel border on their axis: every frame moves in by one and the size
	 * drops by two, so a 34-wide image becomes 32 wide starting at x+1. Bit 1 then centres the
	 * handle on the trimmed size, and p_SetHandle clears bit 1.
	 */
	public final int applyFlags( int iflags ){
		m_flags=iflags;
		
		if( (m_flags & 2)!=0 ){
			var frameList=frames;
			int frameIndex=0;
			while( frameIndex<bb_std_lang.length( frameList ) ){
				c_Frame frame=frameList[frameIndex];
				frameIndex=frameIndex+1;
				
				frame.m_x+=1;
			}
			m_width-=2;
		}
		
		if( (m_flags & 4)!=0 ){
			var frameList=frames;
			int frameIndex=0;
			while( frameIndex<bb_std_lang.length( frameList ) ){
				c_Frame frame=frameList[frameIndex];
				frameIndex=frameIndex+1;
				
				frame.m_y+=1;
			}
			m_height-=2;
		}
		
		if( (m_flags & 1)!=0 ){
			p_SetHandle( (float)(m_width/2.0),(float)(m_height/2.0) );
		}
		
		// A single frame covering the whole surface
		if( bb_std_lang.length( frames )==1 && frames[0].m_x==0 && frames[0].m_y==0 && m_width==m_surface.Width() && m_height==m_surface.Height() ){
			// Any border trim moves the frame off 0, so a trimmed image never gets this bit.
			m_flags|=0x10000;
		}
		return 0;
	}
	
	public final int p_CreateSurface( int m_width,int m_height ){
		this.m_width=m_width;
		this.m_height=m_height;
		
		m_surface=bb_graphics.g_device.CreateSurface( this.m_width,this.m_height );
		if( m_surface==null ){
			bb_std_lang.print( "Failed to create a surface ("+String.valueOf( m_width )+" x "+String.valueOf( m_height )+ ")" );
		}
		return 0;
	}
	
	public final int p_Discard(){
		// Only an image that owns its surface discards it, while grabbed images just drop nothing.
		if( m_surface!=null && source==null ){
			m_surface.Discard();
			m_surface=null;
		}
		return 0;
	}
	
	public final int p_DiscardData(){
		m_surface.DiscardData();
		return 0;
	}
	
	public final int frameCount(){
		return bb_std_lang.length( frames );
	}
	
	public final c_Image grab( int x,int y,int iwidth,int iheight,int nframes,int iflags,c_Image source ){
		this.source=source;
		m_surface=source.m_surface;
		m_width=iwidth;
		m_height=iheight;
		
		frames=new c_Frame[nframes];
		
		// Frames run left to right, offset from the parent's first frame. With source width 100
		// and 40-wide frames starting at x 0, frames sit at 0 and 40; the third would end at 120,
		// so it wraps to x 0 one row down.
		for( int i=0;i<nframes;i=i+1 ){
			// Wrap to the next row when the frame would run past the right edge
			if( m_width+x>source.m_width ){
				x=0;
				y+=m_height;
			}
			
			// A frame that still overflows after the wrap, in either direction, is an error.
			if( m_width+x>source.m_width || m_height+y>source.m_height ){
				bb_std_lang.error( "Image frame outside surface" );
			}
			
			frames[i]=new c_Frame().m_Frame_new( source.frames[0].m_x+x,source.frames[0].m_y+y,m_width,m_height,0,0 );
			
			x+=m_width;
		}
		
		applyFlags( iflags );
		return this;
	}
	
	public final c_Image grabImage( int x,int y,int m_width,int m_height,int frames,int m_flags ){
		// Only a single-frame image may be grabbed from, since grab offsets every frame from
		// frames[0].
		if( bb_std_lang.length( this.frames )!=1 ) return null;
		
		return new c_Image().m_Image_new().grab( x,y,m_width,m_height,frames,m_flags,this );
	}
	
	public final c_Image grabImageWithString( String specs,int iwidth,int iheight,int iframeCount,int iflags ){
		if( bb_std_lang.length( frames )!=1 ){
			return null;
		}
		
		return new c_Image().m_Image_new().grabWithString( specs,iwidth,iheight,iframeCount,iflags,this );
	}
	
	public final c_Image grabWithString( String specs,int iwidth,int iheight,int iframeCount,int iflags,c_Image isource ){
		this.source=isource;
		m_surface=isource.m_surface;
		m_width=iwidth;
		m_height=iheight;
		
		// Make space..
		frames=new c_Frame[iframeCount];
		
		// Each ';'-separated spec holds six comma-separated frame values
		int frameIndex=0;
		// Spec values are absolute, not offset from the parent's frame. Specs beyond iframeCount
		// are skipped, and missing specs leave null frames. A spec with fewer than six values or a
		// non-numeric value throws. Example: "0,0,16,16,0,0;16,0,16,16,0,0" gives two 16 by 16
		// frames.
		var specList = bb_std_lang.split( specs,";" );
		int specIndex=0;
		while( specIndex<bb_std_lang.length( specList ) ){
			String spec=specList[specIndex];
			specIndex=specIndex+1;
			
			if( frameIndex>=iframeCount ) break;
			
			var values = bb_std_lang.split( spec,"," );
			
			frames[frameIndex]=new c_Frame().m_Frame_new( Integer.parseInt( values[0].trim() ),Integer.parseInt( values[1].trim() ),Integer.parseInt( values[2].trim() ),Integer.parseInt( values[3].trim() ),Integer.parseInt( values[4].trim() ),Integer.parseInt( values[5].trim() ) );
			
			frameIndex+=1;
		}
		applyFlags( iflags );
		return this;
	}
	
	public final int p_Height(){
		return m_height;
	}
	
	public final c_Image p_Init2( gxtkSurface isurface,int nframes,int iflags ){
		if( m_surface!=null ){
			bb_std_lang.error( "Image already initialized" );
		}
		
		m_surface=isurface;
		// Frames are equal side-by-side strips with integer width, so a 100-pixel surface in 3
		// frames gives 33-wide frames at 0, 33 and 66.
		m_width=m_surface.Width() / nframes;
		m_height=m_surface.Height();
		frames=new c_Frame[nframes];
		
		for( int i=0;i<nframes;i=i+1 ){
			frames[i]=new c_Frame().m_Frame_new( i*m_width,0,m_width,m_height,0,0 );
		}
		applyFlags( iflags );
		return this;
	}
	
	public final int p_LoadSurface( String path,boolean loadSync ){
		gxtkSurface m_surface=bb_graphics.g_device.LoadSurface( bb_data.g_FixDataPath( path ),loadSync );
		// A failed load is only reported; surface stays null and callers must check it.
		if( m_surface==null ){
			bb_std_lang.print( "Failed to load a surface ("+path+")" );
			return 0;
		}
		
		// Width, height and the field change only after a successful load, because the local
		// variable shadows the field until here.
		m_width=m_surface.Width();
		m_height=m_surface.Height();
		this.m_surface=m_surface;
		return 0;
	}
	
	public final float mungeU( float u ){
		return m_surface.MungeU( u );
	}
	
	public final float mungeV( float v ){
		return m_surface.MungeV( v );
	}
	
	public final int p_SetHandle( float tx,float ty ){
		handleX=tx;
		handleY=ty;
		m_flags&=~1;
		return 0;
	}
	
	public final int p_Width(){
		return m_width;
	}
	
	public final int p_WritePixels( int[] buffer,int left,int top,int iwidth,int iheight,int offset,int pitch ){
		// A zero pitch means tightly packed rows, one copy width apart.
		if( pitch==0 ){
			pitch=iwidth;
		}
		bb_graphics.g_device.WritePixels2( m_surface,buffer,left,top,iwidth,iheight,offset,pitch );
		return 0;
	}
}
