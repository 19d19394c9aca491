/*
 * Queues 2D and 3D drawing into one CPU vertex array and draws it through OpenGL ES 1.1
 * fixed-function calls. It also unpacks run-length-encoded palette frames into a shared pixel
 * buffer that is uploaded as one texture. Draw methods map points through the affine matrix from
 * SetMatrix and call Begin to reserve vertices. Begin merges consecutive calls with the same
 * primitive type and surface into one RenderOp, and the method then writes position/UV floats at
 * vp and colours at cp. Flush uploads the batch into one buffer object and replays the ops; while
 * caching is on, it copies the batch into a RenderCache for RenderFromCaches instead. BeginRender
 * must run before each frame's drawing, and the RLE methods need RLEInit, then RLERegisterData,
 * RLEUnpack per frame and RLEUpload.
 */
package uk.seltedor.newstarsoccergstory;

import android.graphics.Bitmap;
import android.opengl.GLES11;
import android.opengl.GLES11Ext;
import android.util.Log;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;
import java.util.Locale;

class gxtkGraphics
{
	/**
	 * Number of preallocated RenderOp slots; Begin flushes the batch when all of them are in use.
	 */
	static final int MAX_RENDEROPS=2048;
	/**
	 * Length of one block of quad indices: 1024 quads × 2 triangles × 3 indices = 6144 shorts.
	 */
	static final int MAX_QUAD_INDICES=1024*2*3;
	/**
	 * Vertex capacity of one batch; also the upper bound for oval segment counts and polygon
	 * sizes.
	 */
	static final int MAX_VERTICES=4096;
	static final int MAX_CACHES=100;
	
	/**
	 * Generation counter shared by all instances. DiscardGraphics increments it, and buffers,
	 * surfaces and FBOs tagged with an older value are recreated or rebound.
	 */
	static int seq=1;
	/**
	 * Scratch buffer shared by all instances for WritePixelsQuick; it is reallocated only when a
	 * call needs more bytes.
	 */
	public static ByteBuffer bb;
	
	/**
	 * Per-corner alpha in the 0..1 range, index 0..3 for the four quad corners; SetColor reads it
	 * to premultiply the colour.
	 */
	float alpha[] = new float[4];
	/**
	 * Per-corner colour components, kept so that SetAlpha can rebuild the packed colour.
	 */
	float r[] = new float[4];
	float g[] = new float[4];
	float b[] = new float[4];
	/**
	 * Packed per-corner colours: alpha×255 in the top byte, then blue, green and red each
	 * multiplied by alpha, with red in the lowest byte.
	 */
	int colorARGB[] = new int[4];
	/**
	 * Flush and RenderFromCaches turn GL blending on for every op when this holds 1.
	 */
	int blend;
	/**
	 * Affine matrix applied on the CPU: x' = x*ix + y*jx + tx and y' = x*iy + y*jy + ty.
	 */
	float ix,iy,jx,jy,tx,ty;
	/**
	 * Type and surface of the most recently opened op; Flush copies them into a RenderCache when
	 * caching.
	 */
	int primType;
	gxtkSurface primSurf;
	/**
	 * Number of vertices written into the current batch.
	 */
	int vcount;
	/**
	 * Interleaved vertex floats with stride VERT_STRIDE: x,y,u,v in 2D or x,y,z,u,v in 3D. The
	 * array is sized for the larger stride.
	 */
	float[] vertices=new float[MAX_VERTICES*5];
	int[] colors=new int[MAX_VERTICES];
	FloatBuffer vbuffer;
	IntBuffer cbuffer;
	/**
	 * 0 makes every vertex use colorARGB[0]; 1 makes the corners of a quad take entries 0, 1, 2
	 * and 3 in turn.
	 */
	int colorAdvance;
	/**
	 * Write positions that Begin sets for the caller: vp indexes floats in vertices, cp indexes
	 * ints in colors.
	 */
	int vp, cp;
	int vbo,ibo;
	/**
	 * The seq value at the time vbo and ibo were created; BeginRender compares it with seq.
	 */
	int vbo_seq;	
	/**
	 * Op that the next vertices are counted into. After Reset it is nullRop, whose type -1 matches
	 * no draw call, so the next Begin always opens a fresh op.
	 */
	RenderOp rop;
	RenderOp renderOps[]=new RenderOp[MAX_RENDEROPS];
	RenderOp nullRop;
	int nextOp;
	/**
	 * Batches saved while caching, filled in order by Flush up to cacheCount.
	 */
	RenderCache caches[]=new RenderCache[MAX_CACHES];
	int cacheCount;
    boolean caching=false;
	/**
	 * StartProfile sets this to zero and ProfileSurfaceChanges reads it.
	 */
	int surfaceChangeCount;
	/**
	 * Scratch 16-float matrix that is filled before each glLoadMatrixf call.
	 */
	float[] originMatrix={ 1,0,0,0, 0,1,0,0, 0,0,1,0, 0,0,0,1 };
		
	
	/**
	 * Preallocates every RenderOp so Begin never allocates during a frame. gles20 is already false
	 * here, because field initializers, including those declared later in the class, run before
	 * the constructor body.
	 */
	gxtkGraphics(){
		if( !gles20 ){
			for(int i=0;i<MAX_RENDEROPS;++i){
				renderOps[i]=new RenderOp();
			}
			nullRop=new RenderOp();
			nullRop.type=-1;
			
			// Wraps the whole array; Flush uploads only its first vcount*VERT_STRIDE floats.
			vbuffer=FloatBuffer.wrap( vertices,0,vertices.length );
			cbuffer=IntBuffer.wrap( colors,0,MAX_VERTICES );
			
			vcount=0;
			colorAdvance=0;
			cacheCount=0;
			caching=false;
		}
	}
	
	/**
	 * Returns a blank ARGB_8888 surface of the given size, or null if the bitmap cannot be
	 * created.
	 */
	gxtkSurface CreateSurface( int width,int height ){
		
		Bitmap bitmap=Bitmap.createBitmap( width,height,Bitmap.Config.ARGB_8888 );
		if( bitmap==null ) return null;
		
		return new gxtkSurface( bitmap );
	}

	/**
	 * Queries GL first so the batch is flushed only on a real state change; the flush makes queued
	 * vertices draw under the old state. With GL_GREATER 0, fragments whose alpha is zero are
	 * discarded.
	 */
	void AlphaTest( boolean enable ){
		if( enable ){
			if( !GLES11.glIsEnabled( GLES11.GL_ALPHA_TEST ) ){
				Flush();
				GLES11.glEnable( GLES11.GL_ALPHA_TEST );
				GLES11.glAlphaFunc( GLES11.GL_GREATER,0 );
			}
		}else if( GLES11.glIsEnabled( GLES11.GL_ALPHA_TEST ) ){
			Flush();
			GLES11.glDisable( GLES11.GL_ALPHA_TEST );
		}
	}

	/**
	 * Same pattern as AlphaTest: flush only when the culling state actually changes.
	 */
	void BackFaceCulling( boolean enable ){
		if( enable ){
			if( !GLES11.glIsEnabled( GLES11.GL_CULL_FACE ) ){
				Flush();
				GLES11.glEnable( GLES11.GL_CULL_FACE );
			}
		}else if( GLES11.glIsEnabled( GLES11.GL_CULL_FACE ) ){
			Flush();
			GLES11.glDisable( GLES11.GL_CULL_FACE );
		}
	}

	/**
	 * Only stores the matrix. Vertices are transformed on the CPU as they are written, so a matrix
	 * change needs no flush and affects only later draw calls.
	 */
	int SetMatrix( float ix,float iy,float jx,float jy,float tx,float ty ){
		this.ix=ix;this.iy=iy;
		this.jx=jx;this.jy=jy;
		this.tx=tx;this.ty=ty;
		return 0;
	}

    /**
     * GL scissor coordinates start at the bottom left, so y is flipped. With a 480-pixel view,
     * y=10 and height=100 give 480-10-100=370. A rectangle that covers the whole view turns the
     * test off instead.
     */
    int SetScissor(int x, int y, int width, int height) {
        Flush();
        if (x==0 && y==0 && width==Width() && height==Height()) {
            GLES11.glDisable(GLES11.GL_SCISSOR_TEST);
        }else{
            GLES11.glEnable(GLES11.GL_SCISSOR_TEST);
            GLES11.glScissor(x,Height()-y-height,width,height);
        }
        return 0;
    }
	
	void SetPerVertexColor(boolean state) {
	    if (state)
	        colorAdvance = 1;
	    else
	        colorAdvance = 0;
	}

	/**
	 * Sets the colour of corner 0 only, which is the colour used by all vertices when colorAdvance
	 * is 0.
	 */
	int SetColor(float r,float g,float b) {
	    return SetColor(r,g,b,0);
	}


	/**
	 * Colour components are expected in 0..255 and alpha in 0..1, and the result is premultiplied.
	 * With alpha 0.5 and r=200, the red byte is 100 and the alpha byte is 127. SetAlpha rebuilds
	 * the same value, so the two can be called in either order.
	 */
	int SetColor(float r,float g,float b, int vertindex) {
        this.r[vertindex]=r;
        this.g[vertindex]=g;
        this.b[vertindex]=b;
        int ialpha=(int)(alpha[vertindex]*255);
        this.colorARGB[vertindex] = ialpha<<24|(int)(alpha[vertindex]*b)<<16|(int)(alpha[vertindex]*g)<<8|(int)(alpha[vertindex]*r);
        return 0;
	}
	
	/**
	 * Packs one colour with four corner alphas a, bd, c and d and turns on per-corner colour. The
	 * r, g, b and alpha arrays are not updated, so a later SetAlpha or SetColor rebuilds from the
	 * previously stored values.
	 */
	int SetColorAndPerVertexAlpha(float r, float g, float b, float a, float bd, float c, float d) {
	    this.colorARGB[0] = (int)(a*255)<<24|(int)(a*b)<<16|(int)(a*g)<<8|(int)(a*r);
        this.colorARGB[1] = (int)(bd*255)<<24|(int)(bd*b)<<16|(int)(bd*g)<<8|(int)(bd*r);
        this.colorARGB[2] = (int)(c*255)<<24|(int)(c*b)<<16|(int)(c*g)<<8|(int)(c*r);
        this.colorARGB[3] = (int)(d*255)<<24|(int)(d*b)<<16|(int)(d*g)<<8|(int)(d*r);
        this.colorAdvance = 1;
        return 0;
	}

	int SetAlpha(float a, int vertindex) {
        this.alpha[vertindex]=a;
        this.colorARGB[vertindex] = (int)(a*255)<<24|(int)(a*b[vertindex])<<16|(int)(a*g[vertindex])<<8|(int)(a*r[vertindex]);
        return 0;
	}
	
	int SetAlpha(float a) {
	    return SetAlpha(a, 0);
	}
    
	/**
	 * Flushes first so that queued vertices keep the old blend function, then passes src and dst
	 * directly to glBlendFunc.
	 */
	int SetBlend( int src,int dst ){
		Flush();
		
		GLES11.glBlendFunc( src,dst );
		return 0;
	}
	
	/**
	 * Increments seq so that the next BeginRender creates new buffer objects, and surfaces with an
	 * older seq are bound again when next used.
	 */
	void DiscardGraphics(){
	
		bb_std_lang.print("Mojo gxtkGraphics::DiscardGraphics\n");

		gxtkSurface.discarded.clear();
		
		seq++;
	}

	/**
	 * Reads the view size each frame, and on the GLES 1.1 path returns 1 after setting up buffers,
	 * projection, blending and client arrays.
	 */
	int BeginRender(){
		width = game.GetGameView().getWidth();
		height = game.GetGameView().getHeight();
		
		if( !gles20 ){
		
			// Buffers are created on the first call and again after DiscardGraphics changes seq.
			if( vbo_seq!=seq ){
				vbo_seq=seq;
				int[] buf=new int[2];
				GLES11.glGenBuffers( 2,buf,0 );
				vbo=buf[0];
				ibo=buf[1];
				GLES11.glBindBuffer( GLES11.GL_ARRAY_BUFFER,vbo );
				// Reserves 20 bytes per vertex: 16 for x,y,u,v and 4 for the packed colour.
				GLES11.glBufferData( GLES11.GL_ARRAY_BUFFER,MAX_VERTICES*20,null,GLES11.GL_DYNAMIC_DRAW );
				
				// Builds four copies of the quad index list, copy j shifted by j vertices. Flush
				// picks copy startCount&3, so a run of quads starting at a vertex that is not a
				// multiple of 4 still indexes correctly. For a start of 6, copy 2's second quad
				// begins 1*4+2=6.
				short[] indices=new short[MAX_QUAD_INDICES*4];
				
				for(int j=0;j<4;++j){
					int q=j*MAX_QUAD_INDICES;
					for( int i=0;i<MAX_QUAD_INDICES/6;++i ){
						indices[i*6+q+0]=(short)(i*4+j);
						indices[i*6+q+1]=(short)(i*4+j+1);
						indices[i*6+q+2]=(short)(i*4+j+2);
						indices[i*6+q+3]=(short)(i*4+j);
						indices[i*6+q+4]=(short)(i*4+j+2);
						indices[i*6+q+5]=(short)(i*4+j+3);
					}
				}
				
				ShortBuffer ib=ShortBuffer.wrap( indices,0,indices.length );
				GLES11.glBindBuffer( GLES11.GL_ELEMENT_ARRAY_BUFFER,ibo );
				GLES11.glBufferData( GLES11.GL_ELEMENT_ARRAY_BUFFER,indices.length*2,ib,GLES11.GL_STATIC_DRAW );
			}

			GLES11.glViewport( 0,0,Width(),Height() );	
			GLES11.glMatrixMode( GLES11.GL_PROJECTION );
			GLES11.glLoadIdentity();
			// Top is 0 and bottom is Height, so y grows downward from the top-left corner in pixel
			// units.
			GLES11.glOrthof( 0,Width(),Height(),0,-1,1 );
	
			GLES11.glMatrixMode( GLES11.GL_MODELVIEW );
			GLES11.glLoadIdentity();
			
			GLES11.glEnable( GLES11.GL_BLEND );
			// The source factor ONE matches the premultiplied colours built by SetColor and
			// SetAlpha.
			GLES11.glBlendFunc( GLES11.GL_ONE,GLES11.GL_ONE_MINUS_SRC_ALPHA );
			
			GLES11.glBindBuffer( GLES11.GL_ARRAY_BUFFER,vbo );
			GLES11.glBindBuffer( GLES11.GL_ELEMENT_ARRAY_BUFFER,ibo );
			
			GLES11.glEnableClientState( GLES11.GL_VERTEX_ARRAY );
			GLES11.glEnableClientState( GLES11.GL_TEXTURE_COORD_ARRAY );
			GLES11.glEnableClientState( GLES11.GL_COLOR_ARRAY );
			
			// Pointers are byte offsets into the bound vbo. Flush moves the colour pointer to
			// where each batch's colours actually start.
			GLES11.glVertexPointer( 2,GLES11.GL_FLOAT,16,0 );
			GLES11.glTexCoordPointer( 2,GLES11.GL_FLOAT,16,8 );
			GLES11.glColorPointer( 4,GLES11.GL_UNSIGNED_BYTE,0,MAX_VERTICES*16 );

			// Each frame starts in 2D layout; Go3D changes it.
			VERT_STRIDE=4;
			Reset();

			return 1;
		}
		return 0;
	}

	/**
	 * Draws whatever is still queued at the end of the frame.
	 */
	void EndRender(){
		if( gles20 ) return;
		
		Flush();
	}
	
	/**
	 * Forgets all saved caches by resetting the count; the RenderCache objects stay allocated and
	 * are reused by later caching.
	 */
	void ResetRenderCaches(){
        cacheCount = 0;
        caching = false;
    }

	/**
	 * Packs with the same premultiplied layout as SetColor, without touching any stored colour
	 * state.
	 */
	int EncodeColour(float r, float g, float b, float a) {
        return ((int)(a*255)<<24|(int)(b*a)<<16|(int)(g*a)<<8|(int)(r*a));
	}
	
	/**
	 * Index of the next cache slot. Read it before and after a cached section to get the start and
	 * finish bounds for RenderFromCaches.
	 */
	int GetRenderCacheIndex() {
	    return this.cacheCount;
	}
	
	/**
	 * Flushes pending vertices, then redraws caches from startIndex up to but not including
	 * finishIndex. It stops at the first null or empty entry. Each cache re-uploads its own
	 * vertices, using the 2D 16-byte layout, with the colours placed after them.
	 */
	void RenderFromCaches(int startIndex, int finishIndex) {
	    ForceFlush();
	    GLES11.glDisable( GLES11.GL_TEXTURE_2D );
        GLES11.glDisable( GLES11.GL_BLEND );
        boolean blendOn=false;
        
        gxtkSurface currentSurf=null;
	    
	    for(int i=startIndex; i < finishIndex; i++) {
    	    RenderCache cache = this.caches[i];
    	    if (cache != null && cache.count > 0) {
	            GLES11.glBufferData( GLES11.GL_ARRAY_BUFFER,cache.count*20,null,GLES11.GL_DYNAMIC_DRAW );

              GLES11.glBufferSubData( GLES11.GL_ARRAY_BUFFER,0,cache.count*16,cache.vbuffer );
              GLES11.glBufferSubData( GLES11.GL_ARRAY_BUFFER,cache.count*16,cache.count*4,cache.cbuffer );
              GLES11.glColorPointer( 4,GLES11.GL_UNSIGNED_BYTE,0,cache.count*16 );
              
              // The texture is rebound only when the surface changes, and texturing is enabled
              // only for textured caches.
              if( cache.surf !=null ){
                  if( cache.surf!=currentSurf ){
                      if( currentSurf==null ) GLES11.glEnable( GLES11.GL_TEXTURE_2D );
                      currentSurf = cache.surf;
                      currentSurf.Bind();
                  }
              }else if( currentSurf !=null ) {
                  GLES11.glDisable( GLES11.GL_TEXTURE_2D );
                  currentSurf=null;
              }
  
              // Blending is needed when it is forced, when the alpha byte is not 255, or when the
              // texture has alpha.
              if( blend==1 || (cache.alpha>>>24)!=255 || (cache.surf!=null && cache.surf.hasAlpha) ) {
                  if( !blendOn ) {
                      GLES11.glEnable( GLES11.GL_BLEND );
                      blendOn=true;
                  }
              }else{
                  if( blendOn ) {
                      GLES11.glDisable( GLES11.GL_BLEND );
                      blendOn=false;
                  }
              }
              switch( cache.type ){
              case 1:
                  GLES11.glDrawArrays( GLES11.GL_POINTS,0,cache.count );
                  break;
              case 2:
                  GLES11.glDrawArrays( GLES11.GL_LINES,0,cache.count );
                  break;
              case 3:
                  GLES11.glDrawArrays( GLES11.GL_TRIANGLES,0,cache.count );
                  break;
              case 4:
                  // Each cache starts at vertex 0, so quads read index copy 0 from the start of
                  // the index buffer.
                  GLES11.glDrawElements( GLES11.GL_TRIANGLES,cache.count/4*6,GLES11.GL_UNSIGNED_SHORT,0 );
                  break;
              // Any other type is the vertex count of one fan, so a cache of two 48-vertex ovals
              // has count 96 and is drawn as two fans.
              default:
                  int n=0;
                  while( n<cache.count ){
                      GLES11.glDrawArrays( GLES11.GL_TRIANGLE_FAN,0+n,cache.type );
                      n+=cache.type;
                  }
              }
    	    } else {
    	        return;
    	    }
	    }
	    
	    Reset();
        
	}

    void BeginCaching() {
        this.caching = true;
    }

    void EndCaching()
    {
        this.caching = false;
    }

	/**
	 * While caching, saves the batch into the next cache slot and draws nothing; otherwise it
	 * uploads and draws the batch. Both paths end with Reset.
	 */
	void Flush(){
	    if(caching) {
            if(caches[cacheCount] == null) 
                caches[cacheCount]=new RenderCache();

            if( vcount>0 ){
                
                // Whole arrays are cloned so that later batches, which reuse vertices and colors,
                // do not overwrite the saved data.
                caches[cacheCount].vertices=vertices.clone();
                caches[cacheCount].colors = colors.clone();
                caches[cacheCount].vbuffer=FloatBuffer.wrap( caches[cacheCount].vertices,0,MAX_VERTICES*4 );
                caches[cacheCount].cbuffer=IntBuffer.wrap( caches[cacheCount].colors,0,MAX_VERTICES );
                caches[cacheCount].surf=primSurf;
                caches[cacheCount].count=vcount;
                caches[cacheCount].type=primType;
                cacheCount++;
            }

            Reset();
            
        }else{
            // Nothing queued means no GL calls at all.
            if( vcount==0 ) return;
    		
    		// Reallocates the buffer at the exact batch size, with positions first and colours
    		// after. In 2D with 8 vertices this is 8*5*4=160 bytes, with the colours starting at
    		// byte 128.
    		GLES11.glBufferData( GLES11.GL_ARRAY_BUFFER,vcount*(VERT_STRIDE+1)*4,null,GLES11.GL_DYNAMIC_DRAW );
            
    		GLES11.glBufferSubData( GLES11.GL_ARRAY_BUFFER,0,vcount*VERT_STRIDE*4,vbuffer );
    		GLES11.glBufferSubData( GLES11.GL_ARRAY_BUFFER,vcount*VERT_STRIDE*4,vcount*4,cbuffer );
    		
    		GLES11.glColorPointer( 4,GLES11.GL_UNSIGNED_BYTE,0,vcount*VERT_STRIDE*4 );
    		
    		GLES11.glDisable( GLES11.GL_TEXTURE_2D );
    		GLES11.glDisable( GLES11.GL_BLEND );
    		
    		// Texturing and blending start off and are switched only when an op needs a different
    		// state.
    		boolean blendOn=false;
    		int startCount=0;
    		gxtkSurface currentSurf=null;
    		
    		// Ops use the vertices in the order they were written; startCount is the first vertex
    		// of the current op.
    		for( int i=0;i<nextOp;++i ){
    		
    			RenderOp rop=renderOps[i];
            
    			if( rop.surf!=null ){
    				if( rop.surf!=currentSurf ){
    					if( currentSurf==null ) GLES11.glEnable( GLES11.GL_TEXTURE_2D );
    					currentSurf=rop.surf;
    					currentSurf.Bind();
    				}
    			}else if( currentSurf!=null ){
    				GLES11.glDisable( GLES11.GL_TEXTURE_2D );
    				currentSurf=null;
    			}

    			// rop.alpha is the AND of colorARGB[0] over every Begin merged into the op, so its
    			// top byte is 255 only if all of those colours were opaque.
    			if( blend==1 || (rop.alpha>>>24)!=255 || (rop.surf!=null && rop.surf.hasAlpha) ){
    				if( !blendOn ){
    					GLES11.glEnable( GLES11.GL_BLEND );
    					blendOn=true;
    				}
    			}else{
    				if( blendOn ){
    					GLES11.glDisable( GLES11.GL_BLEND );
    					blendOn=false;
    				}
    			}
    			
    			switch( rop.type ){
    			case 1:
    				GLES11.glDrawArrays( GLES11.GL_POINTS,startCount,rop.count );
    				break;
    			case 2:
    				GLES11.glDrawArrays( GLES11.GL_LINES,startCount,rop.count );
    				break;
    			case 3:
    				GLES11.glDrawArrays( GLES11.GL_TRIANGLES,startCount,rop.count );
    				break;
    			case 4:
    				// Byte offset into the index buffer. With startCount=6 and count=8, 12 indices
    				// are drawn, starting at (6/4*6 + 2*6144)*2 bytes, which is copy 2.
    				GLES11.glDrawElements( GLES11.GL_TRIANGLES,rop.count/4*6,GLES11.GL_UNSIGNED_SHORT,(startCount/4*6+(startCount&3)*MAX_QUAD_INDICES)*2 );
    				break;
    			default:
    				int n=0;
    				while( n<rop.count ){
    					GLES11.glDrawArrays( GLES11.GL_TRIANGLE_FAN,startCount+n,rop.type );
    					n+=rop.type;
    				}
    			}

    			// Advances past this op's vertices so the next op draws from where this one ended.
    			startCount+=rop.count;
    		}
        
    		Reset();
    		
        }
	}

	/**
	 * Flushes before switching, because queued vertices were laid out with the old stride.
	 */
	void Go2D(){
		Flush();
		VERT_STRIDE=4;
		GLES11.glVertexPointer( 2,GLES11.GL_FLOAT,16,0 );
		GLES11.glTexCoordPointer( 2,GLES11.GL_FLOAT,16,8 );
		GLES11.glDisable( GLES11.GL_DEPTH_TEST );
	}

	/**
	 * Switches to 20-byte vertices with z, and turns on depth testing. Draw3DUVPoly and the 3D
	 * triangle lists advance vp by 5 and need this layout.
	 */
	void Go3D(){
		Flush();
		VERT_STRIDE=5;
		GLES11.glVertexPointer( 3,GLES11.GL_FLOAT,20,0 );
		GLES11.glTexCoordPointer( 3,GLES11.GL_FLOAT,20,12 );
		GLES11.glEnable( GLES11.GL_DEPTH_TEST );
	}
	
    /**
     * Loads a 16-element modelview matrix and then a 16-element projection matrix, leaving GL in
     * projection mode. There is no flush, so vertices already queued draw with whichever matrices
     * are loaded at the next Flush.
     */
    void SetOrigin( float originMV[], float originProj[] ) {
        GLES11.glMatrixMode(GLES11.GL_MODELVIEW);
        for(int i = 0; i < 16; i++) {
            originMatrix[i] = originMV[i];
        }
        GLES11.glLoadMatrixf(originMatrix, 0);
        
        GLES11.glMatrixMode(GLES11.GL_PROJECTION);
        for(int i = 0; i < 16; i++) {
            originMatrix[i] = originProj[i];
        }
        GLES11.glLoadMatrixf(originMatrix, 0);
    }
    
    /**
     * Restores the same identity modelview and top-left orthographic projection that BeginRender
     * sets up.
     */
    void ResetOrigin() {
        GLES11.glMatrixMode(GLES11.GL_MODELVIEW);
        GLES11.glLoadIdentity();
        
        GLES11.glMatrixMode(GLES11.GL_PROJECTION);
        GLES11.glLoadIdentity();
        GLES11.glOrthof(0,width,height,0,-1,1);
    }
	
    void SetModelView( float originMV[] ) {
        GLES11.glMatrixMode(GLES11.GL_MODELVIEW);
        for(int i = 0; i < 16; i++) {
            originMatrix[i] = originMV[i];
        }
        GLES11.glLoadMatrixf(originMatrix, 0);
    }
    
    void SetProjection( float originProj[] ) {
        GLES11.glMatrixMode(GLES11.GL_PROJECTION);
        for(int i = 0; i < 16; i++) {
            originMatrix[i] = originProj[i];
        }
        GLES11.glLoadMatrixf(originMatrix, 0);
    }
    
	void ForceFlush(){
		Flush();		
	}
	
	/**
	 * Drops the batch without drawing it; the op and vertex counters start again from zero.
	 */
	void Reset(){
		rop=nullRop;
		nextOp=0;
		vcount=0;
	}
	
	/**
	 * Reserves count vertices for primitive type. Types 1, 2, 3 and 4 mean points, lines,
	 * triangles and quads, and any other value is the fan size. count must not exceed
	 * MAX_VERTICES, because a single flush frees at most that much room.
	 */
	void Begin( int type,int count,gxtkSurface surf ){
		if( vcount+count>MAX_VERTICES ) Flush();
		
		// Consecutive calls with the same type and surface share one op. Ten DrawRect calls, for
		// example, become one op with count 40 drawn by one glDrawElements.
		if( type!=rop.type || surf!=rop.surf ){
			if( nextOp==MAX_RENDEROPS ) Flush();
			rop=renderOps[nextOp++];
			rop.type=type;
			rop.surf=surf;
			rop.count=0;
			// Starting with all bits set, the AND below keeps only the alpha bits common to every
			// merged colour.
			rop.alpha=-1;
			primType=type;
			primSurf=surf;
		}
		
		rop.alpha &= colorARGB[0];
		
		rop.count+=count;
		
		// vp and cp point at the first reserved vertex, taken before vcount grows.
		vp=vcount*VERT_STRIDE;
		cp=vcount;
		vcount+=count;
	}
	
	/**
	 * Reset discards queued vertices without drawing them. Components are in 0..255 and are
	 * divided by 255 for GL.
	 */
	int Cls( float r,float g,float b ){
		Reset();
	
		GLES11.glClearColor( r/255.0f,g/255.0f,b/255.0f,1 );
		GLES11.glClear( GLES11.GL_COLOR_BUFFER_BIT | GLES11.GL_DEPTH_BUFFER_BIT );
		return 0;
	}
	
	/**
	 * The half-pixel offset places the point at the centre of the pixel it maps to.
	 */
	int DrawPoint( float x0,float y0 ){
		float x1=x0*ix+y0*jx+tx;
		float y1=x0*iy+y0*jy+ty;
		
		Begin( 1,1,null );
		
		vertices[vp]=x1+.5f;
		vertices[vp+1]=y1+.5f;
		colors[cp]=colorARGB[0];
		
		return 0;
	}

	/**
	 * Corners go top-left, top-right, bottom-right, bottom-left as type 4; the UV slots are left
	 * as they are because no texture is bound.
	 */
	int DrawRect( float x,float y,float w,float h ){
		float x0=x,x1=x+w,x2=x+w,x3=x;
		float y0=y,y1=y,y2=y+h,y3=y+h;
		
		float tx0=x0*ix+y0*jx+tx;
		float ty0=x0*iy+y0*jy+ty;
		float tx1=x1*ix+y1*jx+tx;
		float ty1=x1*iy+y1*jy+ty;
		float tx2=x2*ix+y2*jx+tx;
		float ty2=x2*iy+y2*jy+ty;
		float tx3=x3*ix+y3*jx+tx;
		float ty3=x3*iy+y3*jy+ty;
		
		Begin( 4,4,null );
		
		vertices[vp]=tx0;vertices[vp+1]=ty0;
		vertices[vp+4]=tx1;vertices[vp+5]=ty1;
		vertices[vp+8]=tx2;vertices[vp+9]=ty2;
		vertices[vp+12]=tx3;vertices[vp+13]=ty3;
		
		int co=0;
		colors[cp]=colorARGB[co]; co+=colorAdvance;
		colors[cp+1]=colorARGB[co]; co+=colorAdvance;
		colors[cp+2]=colorARGB[co]; co+=colorAdvance;
		colors[cp+3]=colorARGB[co];
		
		return 0;
	}

	float gtx0,gty0,gtx1,gty1,gtx2,gty2;
	
	
	/**
	 * The segment count is the sum of the transformed half-axis lengths, raised to 12 or capped at
	 * MAX_VERTICES, and otherwise rounded down to a multiple of 4. With w=100 and h=60 under
	 * identity this is 50+30=80; with w=20 and h=10 it is 15, which becomes 12. The count is also
	 * the type, so the oval is drawn as one fan.
	 */
	int DrawOval( float x,float y,float w,float h ){
		float ax=w/2*ix,ay=w/2*iy;
		float bx=h/2*jx,by=h/2*jy;
		int alen=(int)( (float)Math.sqrt( ax*ax+ay*ay )+(float)Math.sqrt( bx*bx+by*by ) );
		if( alen>MAX_VERTICES ){
			alen=MAX_VERTICES;
		}else if( alen<12 ){
			alen=12;
		}else{
			alen&=~3;
		}
		// Turns the box into a centre and radii.
		w/=2;h/=2;
		x+=w;y+=h;

		Begin( alen,alen,null );

		for( int i=0;i<alen;++i ){
			float th=i * 6.283185307f / alen;
			float x0=(float)(x+Math.cos(th) * w);
			float y0=(float)(y+Math.sin(th) * h);
			float x1=x0*ix+y0*jx+tx;
			float y1=x0*iy+y0*jy+ty;
			vertices[vp]=x1;
			vertices[vp+1]=y1;
			colors[cp]=colorARGB[0];
			vp+=4;
			cp++;
		}
		
		return 0;
	}

	/**
	 * The second endpoint uses colour 1 when per-vertex colour is on.
	 */
	int DrawLine( float x0,float y0,float x1,float y1 ){
		float tx0=x0*ix+y0*jx+tx;
		float ty0=x0*iy+y0*jy+ty;
		float tx1=x1*ix+y1*jx+tx;
		float ty1=x1*iy+y1*jy+ty;

		Begin( 2,2,null );
		
		vertices[vp]=tx0;
		vertices[vp+1]=ty0;
		vertices[vp+4]=tx1;
		vertices[vp+5]=ty1;
		
		colors[cp]=colorARGB[0];
		colors[cp+1]=colorARGB[colorAdvance];
		
		return 0;
	}
	
	/**
	 * Requires at least 3 points and at most MAX_VERTICES points; otherwise nothing is drawn. The
	 * point count is also the type, so the polygon is drawn as one fan.
	 */
	int DrawPoly( float[] verts ){
		if( verts.length<6 || verts.length>MAX_VERTICES*2 ) return 0;
	
		Begin( verts.length/2,verts.length/2,null );

		for( int i=0;i<verts.length;i+=2 ){
			float x=verts[i],y=verts[i+1];
			vertices[vp]=x*ix+y*jx+tx;
			vertices[vp+1]=x*iy+y*jy+ty;
			colors[cp]=colorARGB[0];
			vp+=4;
			cp++;
		}
		
		return 0;
	}

	/**
	 * Each point uses 4 floats: x, y, u and v. u and v are pixels inside the surface, offset by sx
	 * and sy and scaled to texture coordinates. surf must not be null.
	 */
	int DrawPoly2( float[] verts,gxtkSurface surf,int sx,int sy ){
		int len=verts.length/4;
		
		if( len<1 || len>MAX_VERTICES ) return 0;
	
		Begin( len,len,surf );

		for( int i=0;i<len;++i ){
			int j=i*4;

			float x0=verts[j],y0=verts[j+1];
			float tx0=x0*ix+y0*jx+tx;
			float ty0=x0*iy+y0*jy+ty;

			float u0=sx+verts[j+2],v0=sy+verts[j+3];
			u0*=surf.uscale;
			v0*=surf.vscale;
			
			vertices[vp]=tx0;
			vertices[vp+1]=ty0;
			vertices[vp+2]=u0;
			vertices[vp+3]=v0;
			colors[cp]=colorARGB[0]; 
			
			vp+=4;
			cp+=1;
		}
		
		return 0;
	}
	
	/**
	 * Takes 5 floats per vertex. The positions are not passed through the 2D matrix, and colours
	 * step through colorARGB when colorAdvance is 1. The type is len, so the vertices form one
	 * fan.
	 */
	int Draw3DUVPoly( float[] verts, gxtkSurface surf, int len )
	{
	  if( len<1 || len>MAX_VERTICES ) return 0;
		Begin( len,len,surf );
		
    int co = 0;
	  for( int i=0;i<len;++i ) {
		  int j=i*5;

		  float x0=verts[j],y0=verts[j+1],z0=verts[j+2];
		  float tx0=x0;
		  float ty0=y0;

		  float u0=verts[j+3],v0=verts[j+4];
			
	    vertices[vp+0]=tx0;
	    vertices[vp+1]=ty0;
	    vertices[vp+2]=z0;
	    vertices[vp+3]=u0;
	    vertices[vp+4]=v0;
	    colors[cp]=colorARGB[co]; 
	    co+=colorAdvance;
			
	    vp+=5;
	    cp+=1;
	  }
		return 0;
	}
			
	/**
	 * Triangle list with one packed colour for every vertex; only x, y and z are written, so UV
	 * slots keep old data.
	 */
	int Draw3DTriList_Shadow( float[] verts, int color, int len )
	{
	  if( len<1 || len>MAX_VERTICES ) return 0;
		Begin( 3,len,null );
		
	  for( int i=0;i<len;++i ) {
		  int j=i*5;

		  float x0=verts[j],y0=verts[j+1],z0=verts[j+2];

	    vertices[vp+0]=x0;
	    vertices[vp+1]=y0;
	    vertices[vp+2]=z0;
	    colors[cp]=color; 
	    vp+=5;
	    cp+=1;
	  }
		return 0;
	}
			
	/**
	 * Triangle list with 5 floats per vertex and one packed colour per vertex taken from colsets.
	 */
	int Draw3DTriList( float[] verts, int[] colsets, gxtkSurface surf, int len )
	{
	  if( len<1 || len>MAX_VERTICES ) return 0;
		Begin( 3,len,surf );
		
    int co = 0;
    int sv = 0;
	  for( int i=0;i<len;++i ) {

		  float x0=verts[sv+0],y0=verts[sv+1],z0=verts[sv+2];
	    float u0=verts[sv+3],v0=verts[sv+4];
			
	    vertices[vp+0]=x0;
	    vertices[vp+1]=y0;
	    vertices[vp+2]=z0;
	    vertices[vp+3]=u0;
	    vertices[vp+4]=v0;
	    colors[cp]=colsets[co]; 
	    co += 1;
			
	    vp+=5;
	    cp+=1;
	    sv+=5;
	  }
		return 0;
	}
			
			
	/**
	 * Quads with 4 floats per vertex: x and y, which go through the matrix, and pixel u and v,
	 * which are scaled by the surface. Colours come from the parameter, which shadows the field,
	 * hence this.colors. len should be a multiple of 4.
	 */
	int DrawSurfaceQuadsTransformed( gxtkSurface surf, float[] data, int[] colors, int len )
	{
	  if( len<1 || len>MAX_VERTICES ) return 0;
		Begin( 4, len, surf );
    
    for (int i = 0; i < len; i++)
    {
      int j = i*4;
      
      vertices[vp + 0] = data[j]*ix + data[j+1]*jx + tx;
      vertices[vp + 1] = data[j]*iy + data[j+1]*jy + ty;
      vertices[vp + 2] = data[j+2]*surf.uscale;
      vertices[vp + 3] = data[j+3]*surf.vscale;
      this.colors[cp] = colors[i];
      vp+=4;
      cp+=1;
    }
    return 0;
  }     
                
	/**
	 * Axis-aligned rectangle from (tx0,ty0) to (tx3,ty3) with texture coordinates used as given,
	 * without uscale or vscale.
	 */
	int DrawSurfaceRaw( gxtkSurface surf, float tx0, float ty0, float sx0, float sy0, float tx3, float ty3, float sx3, float sy3 )
	{

    float tx1 = tx3, ty1 = ty0;
    float tx2 = tx3, ty2 = ty3;
    
    float dx0 = tx0*ix+ty0*jx+tx;
    float dy0 = tx0*iy+ty0*jy+ty;
    float dx1 = tx1*ix+ty1*jx+tx;
    float dy1 = tx1*iy+ty1*jy+ty;
    float dx2 = tx2*ix+ty2*jx+tx;
    float dy2 = tx2*iy+ty2*jy+ty;
    float dx3 = tx0*ix+ty3*jx+tx;
    float dy3 = tx0*iy+ty3*jy+ty;
    
    float u0 = sx0;
    float u1 = sx3;
    float v0 = sy0;
    float v1 = sy3;
    
		Begin( 4,4,surf );		
		
		vertices[vp+0]=dx0;
		vertices[vp+1]=dy0;
		vertices[vp+2]=u0;
		vertices[vp+3]=v0;
			
		vertices[vp+4]=dx1;
		vertices[vp+5]=dy1;
		vertices[vp+6]=u1;
		vertices[vp+7]=v0;
			
		vertices[vp+8]=dx2;
		vertices[vp+9]=dy2;
		vertices[vp+10]=u1;
		vertices[vp+11]=v1;
			
		vertices[vp+12]=dx3;
		vertices[vp+13]=dy3;
		vertices[vp+14]=u0;
		vertices[vp+15]=v1;
		
		int co=0;
		colors[cp]=colorARGB[co]; co+=colorAdvance;
		colors[cp+1]=colorARGB[co]; co+=colorAdvance;
		colors[cp+2]=colorARGB[co]; co+=colorAdvance;
		colors[cp+3]=colorARGB[co];
		
		return 0;
	}

	// Writes one triangle into space already reserved with ReserveTris
	int DrawSurfaceTriRaw( gxtkSurface surf, float tx0, float ty0, float sx0, float sy0, float tx1, float ty1, float sx1, float sy1, float tx2, float ty2, float sx2, float sy2 )
	{
	  // Transformed corners are also kept in the gtx/gty fields. There is no Begin call; vp and cp
	  // advance by one triangle, so successive calls fill the reserved space in order.
	  gtx0 = tx0*ix+ty0*jx+tx;
	  gty0 = tx0*iy+ty0*jy+ty;
	  gtx1 = tx1*ix+ty1*jx+tx;
	  gty1 = tx1*iy+ty1*jy+ty;
	  gtx2 = tx2*ix+ty2*jx+tx;
	  gty2 = tx2*iy+ty2*jy+ty;
    
	  vertices[vp+0]=gtx0;
	  vertices[vp+1]=gty0;
	  vertices[vp+2]=sx0;
	  vertices[vp+3]=sy0;
			
	  vertices[vp+4]=gtx1;
	  vertices[vp+5]=gty1;
	  vertices[vp+6]=sx1;
	  vertices[vp+7]=sy1;
			
	  vertices[vp+8]=gtx2;
	  vertices[vp+9]=gty2;
	  vertices[vp+10]=sx2;
	  vertices[vp+11]=sy2;
	  vp+=4*3;
		
	  int co=0;
	  colors[cp]=colorARGB[co]; co+=colorAdvance;
	  colors[cp+1]=colorARGB[co]; co+=colorAdvance;
	  colors[cp+2]=colorARGB[co];
	  cp+=3;
		
		return 0;
	}

	/**
	 * Same as DrawSurfaceTriRaw but reads 12 floats: x, y, u and v for each of the three corners.
	 */
	int DrawSurfaceTriRawFromArray( gxtkSurface surf, float[] data )
	{
	  vertices[vp+0]=data[0]*ix+data[1]*jx+tx;
	  vertices[vp+1]=data[0]*iy+data[1]*jy+ty;
	  vertices[vp+2]=data[2];
	  vertices[vp+3]=data[3];
			
	  vertices[vp+4]=data[4]*ix+data[5]*jx+tx;
	  vertices[vp+5]=data[4]*iy+data[5]*jy+ty;
	  vertices[vp+6]=data[6];
	  vertices[vp+7]=data[7];
			
	  vertices[vp+8]=data[8]*ix+data[9]*jx+tx;
	  vertices[vp+9]=data[8]*iy+data[9]*jy+ty;
	  vertices[vp+10]=data[10];
	  vertices[vp+11]=data[11];
	  vp+=4*3;
		
	  int co=0;
	  colors[cp]=colorARGB[co]; co+=colorAdvance;
	  colors[cp+1]=colorARGB[co]; co+=colorAdvance;
	  colors[cp+2]=colorARGB[co];
	  cp+=3;
		
		return 0;
	}

	/**
	 * Draws the whole surface at its pixel size; uscale and vscale turn pixel extents into texture
	 * coordinates.
	 */
	int DrawSurface( gxtkSurface surf,float x0,float y0 ){
		float x1=x0+surf.width;
		float y1=y0+surf.height;
		
		float u0=0;
		float v0=0;
		float u1=surf.width*surf.uscale;
		float v1=u0;
		float u2=u1;
		float v2=surf.height*surf.vscale;
		float u3=u0;
		float v3=v2;
		
		float tx0=x0*ix+y0*jx+tx;
		float ty0=x0*iy+y0*jy+ty;
		float tx1=x1*ix+y0*jx+tx;
		float ty1=x1*iy+y0*jy+ty;
		float tx2=x1*ix+y1*jx+tx;
		float ty2=x1*iy+y1*jy+ty;
		float tx3=x0*ix+y1*jx+tx;
		float ty3=x0*iy+y1*jy+ty;
		
		Begin( 4,4,surf );
		
		vertices[vp+0]=tx0;
		vertices[vp+1]=ty0;
		vertices[vp+2]=u0;
		vertices[vp+3]=v0;
			
		vertices[vp+4]=tx1;
		vertices[vp+5]=ty1;
		vertices[vp+6]=u1;
		vertices[vp+7]=v1;
			
		vertices[vp+8]=tx2;
		vertices[vp+9]=ty2;
		vertices[vp+10]=u2;
		vertices[vp+11]=v2;
			
		vertices[vp+12]=tx3;
		vertices[vp+13]=ty3;
		vertices[vp+14]=u3;
		vertices[vp+15]=v3;
		
		int co=0;
		colors[cp]=colorARGB[co]; co+=colorAdvance;
		colors[cp+1]=colorARGB[co]; co+=colorAdvance;
		colors[cp+2]=colorARGB[co]; co+=colorAdvance;
		colors[cp+3]=colorARGB[co];
		
		return 0;
	}
		
	/**
	 * Draws the source rectangle at srcx, srcy, srcw, srch at its own size, with its top-left
	 * corner at x0, y0.
	 */
	int DrawSurface2( gxtkSurface surf,float x0,float y0,int srcx,int srcy,int srcw,int srch ){
		float x1=x0+srcw;
		float y1=y0+srch;
		
		float u0=srcx*surf.uscale;
		float v0=srcy*surf.vscale;
		float u1=(srcx+srcw)*surf.uscale;
		float v1=(srcy+srch)*surf.vscale;
		
		float u2=u1;
		float v2=v1;
		float u3=u0;
		float v3=v1;
		
		float tx0=x0*ix+y0*jx+tx;
		float ty0=x0*iy+y0*jy+ty;
		float tx1=x1*ix+y0*jx+tx;
		float ty1=x1*iy+y0*jy+ty;
		float tx2=x1*ix+y1*jx+tx;
		float ty2=x1*iy+y1*jy+ty;
		float tx3=x0*ix+y1*jx+tx;
		float ty3=x0*iy+y1*jy+ty;
		
		Begin( 4,4,surf );
		
		vertices[vp+0]=tx0;
		vertices[vp+1]=ty0;
		vertices[vp+2]=u0;
		vertices[vp+3]=v0;
			
		vertices[vp+4]=tx1;
		vertices[vp+5]=ty1;
		vertices[vp+6]=u1;
		vertices[vp+7]=v0;
			
		vertices[vp+8]=tx2;
		vertices[vp+9]=ty2;
		vertices[vp+10]=u2;
		vertices[vp+11]=v2;
			
		vertices[vp+12]=tx3;
		vertices[vp+13]=ty3;
		vertices[vp+14]=u3;
		vertices[vp+15]=v3;
		
		int co=0;
		colors[cp]=colorARGB[co]; co+=colorAdvance;
		colors[cp+1]=colorARGB[co]; co+=colorAdvance;
		colors[cp+2]=colorARGB[co]; co+=colorAdvance;
		colors[cp+3]=colorARGB[co];
		
		return 0;
	}
	
	/**
	 * Reserves count triangles, which is count*3 vertices of type 3, for the DrawSurfaceTriRaw
	 * calls that follow.
	 */
	void ReserveTris( gxtkSurface surf,int count ){
		Begin( 3,count*3,surf );
	}

	/**
	 * Copies the sw×sh block that starts at index unpackBufferWidth+2 into a compact (sw+2)×(sh+2)
	 * block at the start of testIntBuff. The edge pixels are repeated to form a one-pixel border,
	 * and the block is uploaded at (dx-1,dy-1). The copy is in place: dst advances sw+2 per row
	 * and src advances unpackBufferWidth, so dst stays behind src while sw+2 ≤ unpackBufferWidth.
	 */
	void PasteRLEToSurface( gxtkSurface ds,int dx,int dy,int sw,int sh )
	{
		// An existing texture from the current seq is bound directly; otherwise Bind is called on
		// the surface.
		if( ds.texId!=0 && ds.seq==seq ) {
			if( GLES11.glIsTexture( ds.texId ) ) GLES11.glBindTexture( GLES11.GL_TEXTURE_2D,ds.texId );
		}else{
			ds.Bind();
		}		
			
		int src=unpackBufferWidth+2;
		
		int dst=0,x,y;

		testIntBuff[dst++]=testIntBuff[src];
		for(x=0;x<sw;x++) {
			testIntBuff[dst++]=testIntBuff[src+x];
		}
		testIntBuff[dst++]=testIntBuff[src+sw-1];
		
		for(y=0;y<sh;y++){
			testIntBuff[dst++]=testIntBuff[src];
			for(x=0;x<sw;x++){
				testIntBuff[dst++]=testIntBuff[src+x];
			}
			testIntBuff[dst++]=testIntBuff[src+sw-1];
			src+=unpackBufferWidth;
		}
		
		src-=unpackBufferWidth;
		
		testIntBuff[dst++]=testIntBuff[src];
		for(x=0;x<sw;x++) {
			testIntBuff[dst++]=testIntBuff[src+x];
		}
		testIntBuff[dst++]=testIntBuff[src+sw-1];
		
		unpackBuffer.position(0);
		unpackBuffer.put( testIntBuff,0,dst );
		unpackByteBuffer.position(0);

		GLES11.glTexSubImage2D( GLES11.GL_TEXTURE_2D,0,dx-1,dy-1,sw+2,sh+2,GLES11.GL_RGBA,GLES11.GL_UNSIGNED_BYTE,unpackByteBuffer );
		
		// Puts the packing cursor back at (1,1) for the next paste or unpack.
		unpackX=1;
		unpackY=1;
		maxFrameHeight=0;		
	}
	

	void RLEReset(){
		unpackX=1;
		unpackY=1;
		maxFrameHeight=0;
	}
	
	
	
	/**
	 * Reads a width×height region of the surface's bitmap into testIntBuff at index
	 * unpackBufferWidth+2. It then decodes the frame's runs over it, replacing only the RGB bits
	 * and keeping each pixel's alpha from the bitmap. With the cursor at (1,1), decoding starts at
	 * unpackBufferWidth+1, so pixel data lands at +2, where getPixels wrote.
	 */
	int RLEUnpackWithSurfaceAlpha( gxtkSurface surf, int x0, int y0, int rlehandle, int frame, int width, int height ) {
		int src,irl,cnt,idx,rl0,rl1,rl2,rl3,gap;
		
		RLEData rle=rleData[rlehandle];
	
		int[] pal=rle.palette;
		int ppos=rle.palSize;
		
		// Shelf packing: a frame too wide for the rest of the row moves the cursor to a new shelf
		// below the tallest frame so far. maxFrameHeight holds that height plus 1.
		if( unpackBufferWidth<unpackX+width+2 ){
			unpackX=1;
			unpackY+=maxFrameHeight;
			maxFrameHeight=height+1;
		}else if( height>=maxFrameHeight ){
			maxFrameHeight=height+1;
		}
		
		// Not enough rows left, so the buffer height doubles and the old pixels are copied into
		// the new array. RLEUpload later recreates the texture at the new size.
		if( unpackBufferHeight<unpackY+height+1 ){
			unpackBufferHeight*=2;
			
			unpackByteBuffer=null;
			unpackByteBuffer=ByteBuffer.allocateDirect( unpackBufferWidth*unpackBufferHeight*4 );

			int[] tmpIntBuff=new int[unpackBufferWidth*unpackBufferHeight];
			System.arraycopy( testIntBuff, 0, tmpIntBuff, 0, testIntBuff.length );
			testIntBuff=tmpIntBuff;
			
			unpackBuffer=unpackByteBuffer.asIntBuffer();
		}
		
    surf.bitmap.getPixels(testIntBuff,unpackBufferWidth+2,unpackBufferWidth,x0,y0,width,height );
  
  	// Amount added to src when a row ends, so writing continues at the same column of the next
  	// row.
  	gap=unpackBufferWidth-width;
		src=unpackX+(unpackY*unpackBufferWidth);
    
		cnt=1;
		testIntBuff[src++]=0;
		
		// The frame's data words run from frameStarts[frame] up to frameStarts[frame+1].
		irl=rle.frameStarts[frame];
		int frame2=rle.frameStarts[frame+1];

		// Each data word packs four bytes; a byte below palSize is a colour,
		// otherwise it is a run length for the next colour (0 skips a row gap)
		while( irl<frame2 )
		{
			idx=rle.data[irl] & 0xff;
			if( idx>=ppos ){
				rl0=idx-ppos; if( rl0==0 ) { src+=gap;rl0=1; }
			}else{
				rl0=1;
				while( cnt>0 ){ testIntBuff[src]=((pal[idx]&0x00FFFFFF)+(testIntBuff[src]&0xFF000000)); cnt-=1; src+=1; }
			}
			cnt=rl0;
			
			idx=(rle.data[irl]>>8) & 0xff;
			if( idx>=ppos ){
				rl1=idx-ppos; if( rl1==0 ) { src+=gap;rl1=1; }
			}else{
				rl1=1;
				while( cnt>0 ){ testIntBuff[src]=((pal[idx]&0x00FFFFFF)+(testIntBuff[src]&0xFF000000)); cnt-=1; src+=1; }
			}
			cnt=rl1;
			
			idx=(rle.data[irl]>>16) & 0xff;
			if( idx>=ppos ){
				rl2=idx-ppos; if( rl2==0 ) { src+=gap;rl2=1; }
			}else{
				rl2=1;
				while( cnt>0 ){ testIntBuff[src]=((pal[idx]&0x00FFFFFF)+(testIntBuff[src]&0xFF000000)); cnt-=1; src+=1; }
			}
			cnt=rl2;
			
			idx=(rle.data[irl]>>24) & 0xff;
			if( idx>=ppos ){
				rl3=idx-ppos; if( rl3==0 ) { src+=gap;rl3=1; }
			}else{
				rl3=1;
				while( cnt>0 ){ testIntBuff[src]=((pal[idx]&0x00FFFFFF)+(testIntBuff[src]&0xFF000000)); cnt-=1; src+=1; }
			}

			cnt=rl3;irl+=1;
		}
		
    return 0;
	}
	
	/**
	 * Decodes one frame into the atlas at the packing cursor, with a zero-filled border around it,
	 * and returns its texture rectangle in uv as u0, v0, u1, v1 fractions. The cursor then moves
	 * width+2 columns right.
	 */
	int RLEUnpack( int handle, int frame, float[] uv, int width, int height )
	{
		int src,irl,org,cnt,idx,gap,rl0,rl1,rl2,rl3,sx,ex;
		
		int x;
		
		RLEData rle=rleData[handle];
	
		int[] pal=rle.palette;
		int ppos=rle.palSize;

		if( unpackBufferWidth<unpackX+width+2 ){
			unpackX=1;
			unpackY+=maxFrameHeight;
			maxFrameHeight=height+1;
		}else if( height>=maxFrameHeight ){
			maxFrameHeight=height+1;
		}
		
		if( unpackBufferHeight<unpackY+height+1 ){
			unpackBufferHeight*=2;
			
			unpackByteBuffer=null;
			unpackByteBuffer=ByteBuffer.allocateDirect( unpackBufferWidth*unpackBufferHeight*4 );

			int[] tmpIntBuff=new int[unpackBufferWidth*unpackBufferHeight];
			System.arraycopy( testIntBuff, 0, tmpIntBuff, 0, testIntBuff.length );
			testIntBuff=tmpIntBuff;
			
			unpackBuffer=unpackByteBuffer.asIntBuffer();
		}

		sx=unpackX;
		ex=unpackX+width;
		// One less than in RLEUnpackWithSurfaceAlpha, because each row-end code also writes a zero
		// on both sides of the row break.
		gap=unpackBufferWidth-(width+1);
		
		// Zeroes the row above the frame.
		org=sx+((unpackY-1)*unpackBufferWidth);
		src=org;
		for(x=sx;x<ex;++x){
			testIntBuff[src++]=0;
		}
		
		// cnt=1 means the first colour byte writes one pixel. A run byte sets cnt so the next
		// colour is written that many times. With palSize 16, byte 20 makes the next colour cover
		// 4 pixels.
		src=unpackX+(unpackY*unpackBufferWidth);
		cnt=1;
		testIntBuff[src++]=0;
		
		irl = rle.frameStarts[frame];
		int frame2 = rle.frameStarts[frame+1];
		
		while( irl<frame2 )
		{
			idx=rle.data[irl] & 0xff;
			if( idx>=ppos ){
				rl0=idx-ppos; if( rl0==0 ) { testIntBuff[src]=0;src+=gap;testIntBuff[src++]=0;rl0=1;}
			}else{
				rl0=1;
				while( cnt>0 ){ testIntBuff[src]=pal[idx]; cnt-=1; src++; }
			}
			cnt=rl0;
			
			idx=(rle.data[irl]>>8) & 0xff;
			if( idx>=ppos ){
				rl1=idx-ppos; if( rl1==0 ) { testIntBuff[src]=0;src+=gap;testIntBuff[src++]=0;rl1=1;}
			}else{
				rl1=1;
				while( cnt>0 ){ testIntBuff[src]=pal[idx]; cnt-=1; src++; }
			}
			cnt=rl1;

			idx=(rle.data[irl]>>16) & 0xff;
			if( idx>=ppos ){
				rl2=idx-ppos; if( rl2==0 ) { testIntBuff[src]=0;src+=gap;testIntBuff[src++]=0;rl2=1;}
			}else{
				rl2=1;
				while( cnt>0 ){ testIntBuff[src]=pal[idx]; cnt-=1; src++; }
			}
			cnt=rl2;

			idx=(rle.data[irl]>>24) & 0xff;
			if( idx>=ppos ){
				rl3=idx-ppos; if( rl3==0 ) { testIntBuff[src]=0;src+=gap;testIntBuff[src++]=0;rl3=1;}
			}else{
				rl3=1;
				while( cnt>0 ){ testIntBuff[src]=pal[idx]; cnt-=1; src++; }
			}

			cnt=rl3;irl++;
		}

		// Zeroes the row below the frame.
		src=sx+((unpackY+height)*unpackBufferWidth);
		for(x=sx;x<=ex;++x){
			testIntBuff[src++]=0;
		}
		
		
		// With a 1024×512 buffer, the cursor at (1,1), and a 32×16 frame, u runs from 2/1024 to
		// 34/1024 and v from 1/512 to 17/512.
		uv[0] = (unpackX+1.0f)/unpackBufferWidth;
	  uv[1] = (float)(unpackY)/unpackBufferHeight;
	  uv[2] = (unpackX+width+1.0f)/unpackBufferWidth;
	  uv[3] = (float)(unpackY+height)/unpackBufferHeight;
	  
		unpackX += width+2;
		
		return 0;
	}
	
	
	/**
	 * Grows the unpack buffers and recreates the atlas surface only if ubw×ubh is larger in either
	 * dimension. It grows the data table to nrle entries while keeping the existing ones, resets
	 * the cursor, and returns the atlas surface.
	 */
	gxtkSurface RLEInit( int ubw, int ubh, int nrle )
	{
		if( unpackBufferWidth<ubw || unpackBufferHeight<ubh ){
			unpackByteBuffer=null;
			unpackByteBuffer=ByteBuffer.allocateDirect( ubw*ubh*4 );
			testIntBuff=new int[ubw*ubh]; 
			
			unpackBufferWidth=ubw;
			unpackBufferHeight=ubh;
		
			if( rleSurf!=null ){
				rleSurf.Discard();
				rleSurf=null;
			}
		
			rleSurf = CreateSurface( ubw,ubh );
			unpackBuffer=unpackByteBuffer.asIntBuffer();
		}
		
		if( rleDataCount<nrle ){
			RLEData[] tmp=new RLEData[nrle];
			
			if( rleData!=null ){
				for( int i=0;i<rleDataCount;++i ){
					tmp[i]=rleData[i];
				}
			}
			rleData=null;
			rleData=tmp;
			
			rleDataCount=nrle;
		}

		
		unpackX=1;
		unpackY=1;
		maxFrameHeight=0;
		
		return rleSurf;
	}
	

	/**
	 * Replaces the slot with an empty RLEData rather than null.
	 */
	int RLEDiscardData( int handle )
	{
		rleData[handle]=new RLEData();
		return 0;
	}

	/**
	 * Stores the arrays by reference. Byte values from palSize up are run codes and exactly
	 * palSize marks a row end, so palette length decides how the data bytes are read.
	 */
	int RLERegisterData( int handle, int[] pal, int[] frames, int[] data )
	{
		RLEData rle=new RLEData();
		rleData[handle]=rle;
		
		rle.palette=pal;
		rle.frameStarts = frames;
		rle.data = data;
		rle.palSize=rle.palette.length;
		return 0;
	}

	/**
	 * Returns the atlas unchanged when nothing has been unpacked since the last reset. Otherwise
	 * it rebuilds the surface if the buffer size changed, uploads the whole buffer with one
	 * glTexSubImage2D, and resets the cursor.
	 */
	gxtkSurface RLEUpload()
	{
		if( maxFrameHeight==0 ) return rleSurf;

		if( rleSurf.width!=unpackBufferWidth || rleSurf.height!=unpackBufferHeight ){
			rleSurf.Discard();
			rleSurf=null;
			rleSurf = CreateSurface( unpackBufferWidth,unpackBufferHeight );
		}
		
		if( rleSurf.texId==0 || rleSurf.seq!=seq ){
			rleSurf.Bind();
		}else{
			if( GLES11.glIsTexture( rleSurf.texId ) ) GLES11.glBindTexture( GLES11.GL_TEXTURE_2D,rleSurf.texId );
		}

		unpackBuffer.position( 0 );
		unpackBuffer.put( testIntBuff );
		unpackByteBuffer.position(0);
		GLES11.glTexSubImage2D( GLES11.GL_TEXTURE_2D,0,0,0,unpackBufferWidth,unpackBufferHeight,GLES11.GL_RGBA,GLES11.GL_UNSIGNED_BYTE,unpackByteBuffer );

		unpackX=1;
		unpackY=1;
		
		maxFrameHeight=0;
		
		return rleSurf;
	}

	/**
	 * Returns null when the bitmap cannot be loaded. keepBitmap is set before SetBitmap so that it
	 * can act on the flag.
	 */
	gxtkSurface LoadSurface( String url,boolean keepPixels ){

		gxtkSurface surf=new gxtkSurface();
		
		surf.keepBitmap=keepPixels;

		Bitmap bitmap=game.LoadBitmap( url );
		if( bitmap==null ){
			surf=null;
		}else{
			surf.SetBitmap( bitmap );
		}
		return surf;
	}
	
	/**
	 * Loads into an existing surface and returns false, without calling SetBitmap, when the bitmap
	 * cannot be loaded.
	 */
	boolean LoadSurface__UNSAFE__( gxtkSurface surf,String url ){
	
		Bitmap bitmap=game.LoadBitmap( url );
		if( bitmap==null ){
			return false;
		}else{
			surf.SetBitmap( bitmap );
			return true;
		}
	}
	
	String GetLanguageCode(){
		// Locale.toString form, such as en_GB.
		return Locale.getDefault().toString();
	}
	
	String GetOSVersion(){
		return "0";
	}
	
	/**
	 * Reads the first line of /proc/meminfo, for example "MemTotal: 2048000 kB". The second token,
	 * 2048000, divided by 1024 gives 2000. Each token is also logged with the whole line as the
	 * tag.
	 */
	int RamInMB(){
		long mem=0;
	    try{
	    	final FileReader fr=new FileReader("/proc/meminfo");
	        final BufferedReader br=new BufferedReader(fr,8192);
	        final String ln=br.readLine();
	        final String[] mems=ln.split("\\s+");
	        for(String s:mems){
	        	Log.i(ln,s+"\t"); 
	        }
	        mem=Integer.valueOf(mems[1]).intValue()/1024;
	        br.close();
	    }catch(final IOException ex){
	        // On a read error 0 is returned
	    }
		return (int)mem;
	}
	
	void StartProfile(){
		surfaceChangeCount=0;
	}
	
	int ProfileSurfaceChanges(){
		return surfaceChangeCount;
	}
	
    /**
     * Size read from the game view at construction and again in BeginRender.
     */
    int Width(){
		return width;
	}
	
	int Height(){
		return height;
	}
	
	/**
	 * Flushes first so that queued drawing is in the framebuffer. y is flipped to GL's bottom-left
	 * origin, and GL's first row, the bottom one, goes to the last destination row. Each int
	 * arrives with red in its lowest byte; swapping the lowest and third bytes gives 0xAARRGGBB.
	 */
	int ReadPixels( int[] pixels,int x,int y,int w,int h,int offset,int pitch ){
		Flush();
		
		int[] rgba=new int[w*h];
		IntBuffer ib=IntBuffer.wrap( rgba );
		
		GLES11.glReadPixels( x,Height()-y-h,w,h,GLES11.GL_RGBA,GLES11.GL_UNSIGNED_BYTE,ib );
		
		int p,q=0;
		for( int i=h-1;i>=0;--i ){
			p=offset+i*pitch;
			for( int j=0;j<w;++j ){
				int n=rgba[q++];
				pixels[p++]=(n<<16)&0xff0000 | (n)&0xff00 | (n>>16)&0xff | n&0xff000000;
			}
		}
		return 0;
	}
	
	/**
	 * Writes into the surface's bitmap, not its texture, and then calls Invalidate on the surface;
	 * WritePixels2 does the same.
	 */
	int WritePixels3( gxtkSurface surface, int[] pixels, int x, int y, int width, int height, int offset, int pitch )
	{
		surface.bitmap.setPixels( pixels, offset, pitch, x, y, width, height );
		surface.Invalidate();
		return 0;
	}

	int WritePixels2( gxtkSurface surface, int[] pixels, int x, int y, int width, int height, int offset, int pitch ){
		surface.bitmap.setPixels( pixels,offset,pitch,x,y,width,height );
		surface.Invalidate();
		return 0;
	}
	
	
	/**
	 * Writes pixels straight into the surface's texture with glTexSubImage2D, leaving the bitmap
	 * as it was. If the texture is missing or from an older seq, it is created with Bind first.
	 */
	int WritePixelsQuick(gxtkSurface surface, int[] pixels, int x, int y, int width, int height, int offset, int pitch) {
		if( surface.texId==0 || surface.seq!=seq ){
			surface.Bind();
		}else{
			if( GLES11.glIsTexture( surface.texId ) ) GLES11.glBindTexture( GLES11.GL_TEXTURE_2D,surface.texId );
		}
		
		if( bb==null) {bb=ByteBuffer.allocate(pixels.length*4 );}
		
		if( bb.capacity()<pixels.length*4) {
			bb=ByteBuffer.allocate( pixels.length*4 );
		}
		
		// A fresh IntBuffer view writes from byte 0 each call, so the shared buffer never needs
		// its position reset.
		bb.asIntBuffer().put( pixels );
		GLES11.glTexSubImage2D( GLES11.GL_TEXTURE_2D,0,x,y,width,height,GLES11.GL_RGBA,GLES11.GL_UNSIGNED_BYTE,bb );
	
		return 0;
	}
	
	/**
	 * Taken from the shared game object when the graphics object is created.
	 */
	BBAndroidGame game=BBAndroidGame.AndroidGame();
	int width=game.GetGameView().getWidth();
	int height=game.GetGameView().getHeight();
	
	/**
	 * Compares two fixed strings, so it is always false and every GLES 1.1 branch runs.
	 */
	boolean gles20=("0").equals("1");
	
	
	/**
	 * Floats per vertex: 4 after BeginRender and Go2D, 5 after Go3D. Begin and Flush use it to
	 * place vertices and to size uploads.
	 */
	int VERT_STRIDE=4;
	
	/**
	 * Size of the RLE pixel buffer, in pixels; RLEUnpack can double the height.
	 */
	int unpackBufferWidth=0;
	int unpackBufferHeight=0;
	/**
	 * Packing cursor in the buffer. It starts at (1,1), leaving a one-pixel border row and column.
	 */
	int unpackX=1;
	int unpackY=1;
	
	IntBuffer unpackBuffer = null;
	ByteBuffer unpackByteBuffer = null;
	/**
	 * CPU copy of the whole buffer, row-major with unpackBufferWidth ints per row, copied into
	 * unpackBuffer on upload.
	 */
	int[] testIntBuff;

	/**
	 * Height plus 1 of the tallest frame on the current shelf; 0 means nothing has been unpacked
	 * since the last reset.
	 */
	int maxFrameHeight = 0;

	/**
	 * Current length of rleData.
	 */
	int rleDataCount;
	RLEData[] rleData=null;
	gxtkSurface rleSurf=null;
	
	static class RLEData{
		int[] palette;
		int[] frameStarts;
		int[] data;
		int palSize;
	};
	
	/**
	 * A run of vertices with one primitive type and surface. count is the number of vertices, and
	 * alpha is the AND of the colours merged into it.
	 */
	static class RenderOp{
		gxtkSurface surf;
		int type;
		int count;
		int alpha;
	};
 
	/**
	 * A saved batch for RenderFromCaches. Flush replaces the preallocated arrays with clones of
	 * the live batch arrays.
	 */
	static class RenderCache {
	    
	    static final int MAX_VERTS = 4096;
	    RenderCache() {}
	    
	    gxtkSurface surf;
	    int type;
	    int count;
	    int alpha;
	    
	    float[] vertices = new float[MAX_VERTS*4];
	    int[] colors = new int[MAX_VERTS];
	    IntBuffer cbuffer;
	    FloatBuffer vbuffer;
	};
	
	int defaultFBO = 0;
	/**
	 * Framebuffer currently bound by BindFBO; 0 means the default one.
	 */
	int activeFBO = 0;
	/**
	 * Reuses the surface's framebuffer if it is positive, from the current seq, and has bit 0x8000
	 * clear; otherwise it creates one with the surface's texture as colour attachment. Each path
	 * flushes first so queued vertices go to the previous target. On success, the viewport is set
	 * to the surface size.
	 */
	void BindFBO(gxtkSurface s) {
	    if ((s.fbo > 0) && (s.seq == seq) && ((s.fbo&0x8000)==0)) {
	        if (activeFBO == s.fbo) return;
	        Flush();
	        GLES11Ext.glBindFramebufferOES(GLES11Ext.GL_FRAMEBUFFER_OES, s.fbo);
	    } else {
	        Flush();
	        
	        // Creates the texture when it is missing or from an older seq, since the framebuffer
	        // attaches s.texId.
	        if (s.texId == 0 || s.seq != seq) {
                s.Bind();
                // unbind texture to avoid any accidental operations in the bound tex....
                GLES11.glBindTexture( GLES11.GL_TEXTURE_2D,0 );
            }
	        int[] id = new int[1]; 
	 	    GLES11Ext.glGenFramebuffersOES(1, id, 0);
	  	    s.fbo = id[0];
	 	    GLES11Ext.glBindFramebufferOES(GLES11Ext.GL_FRAMEBUFFER_OES, s.fbo);
	        GLES11Ext.glFramebufferTexture2DOES(GLES11Ext.GL_FRAMEBUFFER_OES, GLES11Ext.GL_COLOR_ATTACHMENT0_OES, GLES11.GL_TEXTURE_2D, s.texId, 0);
	        
	        int status = GLES11Ext.glCheckFramebufferStatusOES(GLES11Ext.GL_FRAMEBUFFER_OES);
	        // On an incomplete framebuffer, the new object is deleted and the previous binding
	        // restored. The negative status stored in s.fbo fails the reuse test, so the next call
	        // tries again.
	        if (status != GLES11Ext.GL_FRAMEBUFFER_COMPLETE_OES ) {
                GLES11Ext.glDeleteFramebuffersOES(1, id, 0);
                GLES11Ext.glBindFramebufferOES(GLES11Ext.GL_FRAMEBUFFER_OES, activeFBO);
                s.fbo =  -status;
                return;
	        }
	    }
	    activeFBO = s.fbo;
	    GLES11.glViewport(0,0,s.width, s.height);
	}
	

    /**
     * Flushes into the bound framebuffer, then restores the default framebuffer and the full-view
     * viewport; it does nothing if no framebuffer is bound.
     */
    void UnbindFBO() {
        if (activeFBO != 0) {
            Flush();
            GLES11.glViewport(0,0,width, height);
            GLES11Ext.glBindFramebufferOES(GLES11Ext.GL_FRAMEBUFFER_OES, 0);
            activeFBO = 0;
        }
    }

}
