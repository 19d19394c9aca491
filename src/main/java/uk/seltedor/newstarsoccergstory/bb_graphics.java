/*
 * Mojo-style 2D drawing on top of a gxtkGraphics device. State such as colour, alpha, blend,
 * scissor, font and a 2x3 matrix is stored in g_context. Setters hand that state to g_device as
 * well, and each draw call first runs g_context.p_Validate and then passes the shapes to
 * g_renderDevice. The matrix functions compose transforms in g_context and push or pop them six
 * floats at a time. Device-level extras (3D, caching, RLE, FBOs) go straight to g_device.
 */
package uk.seltedor.newstarsoccergstory;

import android.opengl.GLES11;

/**
 * Drawing state (colour, alpha, blend, scissor, matrix stack) kept in g_context and passed to the
 * render device, which is set only between g_BeginRender and g_EndRender.
 */
class bb_graphics{
	/**
	 * The device set through g_SetGraphicsDevice; setters and loaders use it at any time.
	 */
	static gxtkGraphics g_device;
	/**
	 * Equal to g_device only inside a frame, since g_BeginRender sets it and g_EndRender clears
	 * it, so drawing must happen between those two calls.
	 */
	static gxtkGraphics g_renderDevice;
	static c_GraphicsContext g_context;
	/**
	 * The horizontal limits that g_DrawImageRectClipped applies when its clip flag is set.
	 */
	static float g_mojo_XClipMin;
	static float g_mojo_XClipMax;
	public static int g_SetGraphicsDevice(gxtkGraphics dev){
		g_device=dev;
		return 0;
	}
	public static gxtkGraphics g_GetGraphicsDevice(){
		return g_device;
	}
	public static gxtkGraphics g_GetDevice(){
		return g_device;
	}
	public static c_GraphicsContext g_GetGraphicsContext(){
		return g_context;
	}
	public static int g_GraphicsDeviceWidth(){
		return g_device.Width();
	}
	public static int g_GraphicsDeviceHeight(){
		return g_device.Height();
	}
	/**
	 * Starts a frame with the identity matrix, white, alpha 1, alpha blending and no scissor.
	 */
	public static int g_BeginRender(){
		g_renderDevice=g_device;
		// Empties the matrix stack, so a push left without its pop in the last frame does not
		// carry over.
		g_context.m_matrixSp=0;
		g_SetMatrix(1.0f,0.0f,0.0f,1.0f,0.0f,0.0f);
		// Vertex 0 here, so the context's colour is updated and not only the device's.
		g_SetColor(255.0f,255.0f,255.0f,0);
		g_SetAlpha(1.0f,0);
		g_SetBlend(0);
		// g_SetScissor clamps to the device, so this covers the whole screen.
		g_SetScissor(0.0f,0.0f,(float)bb_app.g_DeviceWidth(),(float)bb_app.g_DeviceHeight());
		return 0;
	}
	public static int g_EndRender(){
		g_renderDevice=null;
		return 0;
	}
	public static c_Image g_LoadImage(String path,int frameCount,int flags,boolean keepPixels){
		gxtkSurface surf=g_device.LoadSurface(bb_data.g_FixDataPath(path),keepPixels);
		if(surf==null) return null;
		return new c_Image().m_Image_new().p_Init2(surf,frameCount,flags);
	}
	/**
	 * Frames of frameWidth x frameHeight, left to right and then down the image. A ".txt" path
	 * names a packed sheet: the text lists the frames ("x,y,w,h,ox,oy;..."), the image is the
	 * ".png" of the same name.
	 */
	public static c_Image g_LoadImage2(String path,int frameWidth,int frameHeight,int frameCount,int flags){
		String specs=null;
		if(path.endsWith(".txt")){
			specs=bb_app.g_LoadString(path).trim();
			// Swaps the extension, so "Sheets/Kit.txt" loads "Sheets/Kit.png" for its pixels.
			path=bb_std_lang.slice(path,0,-4)+".png";
		}
		gxtkSurface surf=g_device.LoadSurface(bb_data.g_FixDataPath(path),false);
		if(surf==null) return null;
		// The full image is wrapped as a single frame, and the frames are grabbed from it.
		c_Image whole=new c_Image().m_Image_new().p_Init2(surf,1,0);
		c_Image img=new c_Image().m_Image_new();
		if(specs!=null){
			img.grabWithString(specs,frameWidth,frameHeight,frameCount,flags,whole);
		}else{
			img.grab(0,0,frameWidth,frameHeight,frameCount,flags,whole);
		}
		// Clears the reference to that full-image wrapper after grabbing.
		img.source=null;
		return img;
	}
	public static c_Image g_CreateImage(int width,int height,int frameCount,int flags){
		// The frames sit side by side, so the surface is frameCount times as wide as one frame.
		gxtkSurface surf=g_device.CreateSurface(width*frameCount,height);
		if(surf==null) return null;
		return new c_Image().m_Image_new().p_Init2(surf,frameCount,flags);
	}
	/**
	 * font null: the default font, from its first character 32.
	 */
	public static int g_SetFont(c_Image font,int firstChar){
		if(font==null){
			// The default font is loaded only once, as 96 frames, and kept in the context.
			if(g_context.m_defaultFont==null) g_context.m_defaultFont=g_LoadImage("mojo_font.png",96,2,false);
			font=g_context.m_defaultFont;
			firstChar=32;
		}
		g_context.m_font=font;
		g_context.m_firstChar=firstChar;
		return 0;
	}
	public static int g_SetColor(float r,float g,float b,int vertex){
		// Only vertex 0 sets the context's colour; other vertex numbers go only to the device.
		if(vertex==0){
			g_context.m_color_r=r;
			g_context.m_color_g=g;
			g_context.m_color_b=b;
		}
		g_device.SetColor(r,g,b,vertex);
		return 0;
	}
	public static int g_SetAlpha(float alpha,int vertex){
		if(vertex==0) g_context.m_alpha=alpha;
		g_device.SetAlpha(alpha,vertex);
		return 0;
	}
	public static int g_SetColorAndPerVertexAlpha(float r,float g,float b,float a0,float a1,float a2,float a3){
		g_device.SetColorAndPerVertexAlpha(r,g,b,a0,a1,a2,a3);
		return 0;
	}
	public static int g_SetPerVertexColor(boolean state){
		g_device.SetPerVertexColor(state);
		return 0;
	}
	public static int g_EncodeColourAsInt(){
		// Packs the context's current colour and alpha with the device's encoding.
		return g_device.EncodeColour(g_context.m_color_r,g_context.m_color_g,g_context.m_color_b,g_context.m_alpha);
	}
	public static int g_EncodeColourAsInt2(float r,float g,float b,float a){
		return g_device.EncodeColour(r,g,b,a);
	}
	/**
	 * 0 alpha blending, 1 additive.
	 */
	public static int g_SetBlend(int blend){
		g_device.blend=blend;
		// Additive adds source to destination; any other value uses ONE, ONE_MINUS_SRC_ALPHA,
		// where the source colour is not multiplied by its alpha.
		if(blend==1){
			g_SetBlend2(GLES11.GL_ONE,GLES11.GL_ONE);
		}else{
			g_SetBlend2(GLES11.GL_ONE,GLES11.GL_ONE_MINUS_SRC_ALPHA);
		}
		return 0;
	}
	public static int g_SetBlend2(int src,int dst){
		g_context.m_srcblend=src;
		g_context.m_destblend=dst;
		g_device.SetBlend(src,dst);
		return 0;
	}
	/**
	 * Clipped to the device.
	 */
	public static int g_SetScissor(float x,float y,float width,float height){
		// Example on an 800x480 device: x=-10, y=20, width=100, height=50 gives l=0, t=20, r=90,
		// b=70, so the device gets 0,20,90,50.
		int l=Math.max((int)x,0);
		int t=Math.max((int)y,0);
		int r=Math.min((int)(x+width),bb_app.g_DeviceWidth());
		int b=Math.min((int)(y+height),bb_app.g_DeviceHeight());
		// Keeps a rectangle wholly off screen at zero size rather than negative.
		int w=Math.max(r-l,0);
		int h=Math.max(b-t,0);
		g_context.m_scissor_x=l;
		g_context.m_scissor_y=t;
		g_context.m_scissor_width=w;
		g_context.m_scissor_height=h;
		g_device.SetScissor(l,t,w,h);
		return 0;
	}
	public static int g_SetMatrix(float ix,float iy,float jx,float jy,float tx,float ty){
		g_context.m_ix=ix;
		g_context.m_iy=iy;
		g_context.m_jx=jx;
		g_context.m_jy=jy;
		g_context.m_tx=tx;
		g_context.m_ty=ty;
		// Flags the matrix for p_Validate, which then sends it to the device before the next draw.
		g_context.m_matDirty=1;
		return 0;
	}
	public static int g_Transform(float ix,float iy,float jx,float jy,float tx,float ty){
		c_GraphicsContext c=g_context;
		// Applies the given transform inside the current one: points go through the new matrix
		// first. With a current scale of 2, g_Translate(5,3) sets tx to 5*2=10 and ty to 3*2=6.
		g_SetMatrix(ix*c.m_ix+iy*c.m_jx,ix*c.m_iy+iy*c.m_jy,jx*c.m_ix+jy*c.m_jx,jx*c.m_iy+jy*c.m_jy,tx*c.m_ix+ty*c.m_jx+c.m_tx,tx*c.m_iy+ty*c.m_jy+c.m_ty);
		return 0;
	}
	public static int g_Translate(float x,float y){
		return g_Transform(1.0f,0.0f,0.0f,1.0f,x,y);
	}
	public static int g_Scale(float x,float y){
		return g_Transform(x,0.0f,0.0f,y,0.0f,0.0f);
	}
	/**
	 * angle in degrees.
	 */
	public static int g_Rotate(float angle){
		// bb_std_lang.D2R converts degrees to radians before the trig calls.
		float c=(float)Math.cos(angle*bb_std_lang.D2R);
		float s=(float)Math.sin(angle*bb_std_lang.D2R);
		// For 90 degrees this passes (0,-1,1,0), which maps the x axis to (0,-1).
		return g_Transform(c,-s,s,c,0.0f,0.0f);
	}
	public static int g_PushMatrix(){
		c_GraphicsContext c=g_context;
		int sp=c.m_matrixSp;
		// Doubles the float array when a push would run past its end.
		if(sp==c.m_matrixStack.length) c.m_matrixStack=bb_std_lang.resize(c.m_matrixStack,sp*2,float.class);
		c.m_matrixStack[sp+0]=c.m_ix;
		c.m_matrixStack[sp+1]=c.m_iy;
		c.m_matrixStack[sp+2]=c.m_jx;
		c.m_matrixStack[sp+3]=c.m_jy;
		c.m_matrixStack[sp+4]=c.m_tx;
		c.m_matrixStack[sp+5]=c.m_ty;
		// Each entry is six floats, so the stack pointer counts floats and not matrices.
		c.m_matrixSp=sp+6;
		return 0;
	}
	public static int g_PopMatrix(){
		c_GraphicsContext c=g_context;
		// Expects a matching g_PushMatrix, since it reads the six floats just below the pointer.
		int sp=c.m_matrixSp-6;
		g_SetMatrix(c.m_matrixStack[sp+0],c.m_matrixStack[sp+1],c.m_matrixStack[sp+2],c.m_matrixStack[sp+3],c.m_matrixStack[sp+4],c.m_matrixStack[sp+5]);
		c.m_matrixSp=sp;
		return 0;
	}
	public static int g_Cls(float r,float g,float b){
		g_renderDevice.Cls(r,g,b);
		return 0;
	}
	public static int g_DrawPoint(float x,float y){
		g_context.p_Validate();
		g_renderDevice.DrawPoint(x,y);
		return 0;
	}
	public static int g_DrawRect(float x,float y,float w,float h){
		g_context.p_Validate();
		g_renderDevice.DrawRect(x,y,w,h);
		return 0;
	}
	public static int g_DrawLine(float x1,float y1,float x2,float y2){
		g_context.p_Validate();
		g_renderDevice.DrawLine(x1,y1,x2,y2);
		return 0;
	}
	/**
	 * With the current font, one frame a character; xalign/yalign 0.5 centre the text.
	 */
	public static int g_DrawText(String text,float x,float y,float xalign,float yalign){
		c_Image font=g_context.m_font;
		if(font==null) return 0;
		int w=font.p_Width();
		int h=font.p_Height();
		// Alignment moves the start by a share of the full width: 3 characters of width 8 with
		// xalign 0.5 move left by floor(12)=12.
		x-=(float)Math.floor(w*text.length()*xalign);
		y-=(float)Math.floor(h*yalign);
		for(int i=0;i<text.length();++i){
			// The character code minus the font's first character picks the frame; characters
			// outside the font draw nothing but still take their space.
			int ch=text.charAt(i)-g_context.m_firstChar;
			if(ch>=0 && ch<font.frameCount()) g_DrawImage(font,x+i*w,y,ch);
		}
		return 0;
	}
	public static int g_DrawImage(c_Image image,float x,float y,int frame){
		c_Frame f=image.frames[frame];
		g_context.p_Validate();
		// With flag bit 0x10000 set the whole surface is drawn; otherwise the frame's rectangle is
		// cut from it.
		if((image.m_flags&0x10000)!=0){
			g_renderDevice.DrawSurface(image.m_surface,x-image.handleX,y-image.handleY);
		}else{
			g_renderDevice.DrawSurface2(image.m_surface,x-image.handleX,y-image.handleY,f.m_x,f.m_y,image.m_width,image.m_height);
		}
		return 0;
	}
	/**
	 * rotation in degrees, about the image's handle.
	 */
	public static int g_DrawImage2(c_Image image,float x,float y,float rotation,float scaleX,float scaleY,int frame){
		c_Frame f=image.frames[frame];
		// Translate, rotate, scale and then shift by minus the handle, so rotation and scaling
		// turn about the handle at x,y; the push and pop give the caller back its matrix.
		g_PushMatrix();
		g_Translate(x,y);
		g_Rotate(rotation);
		g_Scale(scaleX,scaleY);
		g_Translate(-image.handleX,-image.handleY);
		g_context.p_Validate();
		if((image.m_flags&0x10000)!=0){
			g_renderDevice.DrawSurface(image.m_surface,0.0f,0.0f);
		}else{
			g_renderDevice.DrawSurface2(image.m_surface,0.0f,0.0f,f.m_x,f.m_y,image.m_width,image.m_height);
		}
		g_PopMatrix();
		return 0;
	}
	public static int g_DrawImageRect2(c_Image image,float x,float y,int srcX,int srcY,float srcWidth,float srcHeight,float rotation,float scaleX,float scaleY,int frame){
		c_Frame f=image.frames[frame];
		g_PushMatrix();
		g_Translate(x,y);
		g_Rotate(rotation);
		g_Scale(scaleX,scaleY);
		g_Translate(-image.handleX,-image.handleY);
		g_context.p_Validate();
		// The source rectangle is offset by the frame's position inside the surface.
		g_renderDevice.DrawSurface2(image.m_surface,0.0f,0.0f,srcX+f.m_x,srcY+f.m_y,(int)srcWidth,(int)srcHeight);
		g_PopMatrix();
		return 0;
	}
	/**
	 * The source rectangle drawn at x,y, cut to g_mojo_XClipMin..g_mojo_XClipMax across when clip
	 * is set.
	 */
	public static int g_DrawImageRectClipped(c_Image image,float x,float y,float srcX,float srcY,float srcWidth,float srcHeight,int frame,boolean clip){
		c_Frame f=image.frames[frame];
		// Clipping works on the top-left corner, so the handle is taken off first.
		x-=image.handleX;
		y-=image.handleY;
		if(clip){
			// Example: XClipMin 100, x 80, srcX 0, srcWidth 50 gives srcX 20, srcWidth 30, x 100;
			// with XClipMax 120 the width then drops to 20.
			if(x<g_mojo_XClipMin){
				srcX+=g_mojo_XClipMin-x;
				srcWidth-=g_mojo_XClipMin-x;
				x=g_mojo_XClipMin;
			}
			if(x+srcWidth>g_mojo_XClipMax) srcWidth=g_mojo_XClipMax-x;
			// Returns without drawing when clipping leaves nothing.
			if(srcWidth<=0.0f) return 0;
		}
		g_context.p_Validate();
		g_renderDevice.DrawSurface2(image.m_surface,x,y,(int)srcX+f.m_x,(int)srcY+f.m_y,(int)srcWidth,(int)srcHeight);
		return 0;
	}
	public static int g_DrawImageRectRaw(c_Image image,float tx0,float ty0,float sx0,float sy0,float tx3,float ty3,float sx3,float sy3){
		g_context.p_Validate();
		g_renderDevice.DrawSurfaceRaw(image.m_surface,tx0,ty0,sx0,sy0,tx3,ty3,sx3,sy3);
		return 0;
	}
	public static int g_PreDrawImageTriRaw(gxtkSurface surf,int tris){
		g_context.p_Validate();
		// Validates the context and reserves room for tris triangles on the surface before the
		// g_DrawImageTriRaw calls that fill them.
		g_renderDevice.ReserveTris(surf,tris);
		return 0;
	}
	public static int g_DrawImageTriRaw(c_Image image,float tx0,float ty0,float sx0,float sy0,float tx1,float ty1,float sx1,float sy1,float tx2,float ty2,float sx2,float sy2){
		// Draws without validating the context, so it relies on state already sent, as after
		// g_PreDrawImageTriRaw.
		g_renderDevice.DrawSurfaceTriRaw(image.m_surface,tx0,ty0,sx0,sy0,tx1,ty1,sx1,sy1,tx2,ty2,sx2,sy2);
		return 0;
	}
	public static int g_DrawSurfaceQuadsTransformed(c_Image image,float[] data,int[] colors,int len){
		g_context.p_Validate();
		g_renderDevice.DrawSurfaceQuadsTransformed(image.m_surface,data,colors,len);
		return 0;
	}
	public static int g_Draw3DUVPoly(float[] verts,c_Image image,int len){
		g_renderDevice.Draw3DUVPoly(verts,image.m_surface,len);
		return 0;
	}
	public static int g_Draw3DTriList(float[] verts,int[] colors,c_Image image,int len){
		// A null image passes a null surface, for untextured triangles.
		g_renderDevice.Draw3DTriList(verts,colors,image!=null ? image.m_surface : null,len);
		return 0;
	}
	public static int g_Draw3DTriList_Shadow(float[] verts,int color,int len){
		g_renderDevice.Draw3DTriList_Shadow(verts,color,len);
		return 0;
	}
	public static int g_Go2D(){
		g_device.Go2D();
		return 0;
	}
	public static int g_Go3D(){
		g_device.Go3D();
		return 0;
	}
	public static int g_ForceFlush(){
		g_device.ForceFlush();
		return 0;
	}
	public static int g_SetOrigin(float[] modelView,float[] projection){
		g_device.SetOrigin(modelView,projection);
		return 0;
	}
	public static int g_SetModelView(float[] modelView){
		g_device.SetModelView(modelView);
		return 0;
	}
	public static int g_SetProjection(float[] projection){
		g_device.SetProjection(projection);
		return 0;
	}
	public static int g_BackFaceCulling(boolean enable){
		g_device.BackFaceCulling(enable);
		return 0;
	}
	public static int g_AlphaTest(boolean enable){
		g_device.AlphaTest(enable);
		return 0;
	}
	public static int g_BindFBO(c_Image image){
		g_device.BindFBO(image.m_surface);
		return 0;
	}
	public static int g_UnbindFBO(){
		g_device.UnbindFBO();
		return 0;
	}
	/**
	 * The index of the first cache of what is drawn from now on.
	 */
	public static int g_BeginRenderCaching(){
		// The index is read before caching starts, so it names the first cache the coming draws
		// fill.
		int index=g_device.GetRenderCacheIndex();
		g_device.BeginCaching();
		return index;
	}
	public static int g_EndRenderCaching(){
		g_device.EndCaching();
		return 0;
	}
	public static int g_ResetRenderCaches(){
		g_device.ResetRenderCaches();
		return 0;
	}
	/**
	 * Draws caches start..finish under the given model-view and projection.
	 */
	public static int g_RenderFromCaches(int start,int finish,float[] modelView,float[] projection){
		// The origin is reset afterwards so later drawing does not keep these matrices.
		g_device.SetOrigin(modelView,projection);
		g_device.RenderFromCaches(start,finish);
		g_device.ResetOrigin();
		return 0;
	}
	public static gxtkSurface g_RLEInit(int width,int height,int count){
		return g_device.RLEInit(width,height,count);
	}
	public static gxtkSurface g_RLEUpload(){
		return g_device.RLEUpload();
	}
	public static int g_RLEReset(){
		g_device.RLEReset();
		return 0;
	}
	public static int g_RLERegisterData(int handle,int[] palette,int[] frames,int[] data){
		return g_device.RLERegisterData(handle,palette,frames,data);
	}
	public static int g_RLEDiscardData(int handle){
		return g_device.RLEDiscardData(handle);
	}
	public static int g_RLEUnpack(int handle,int frame,float[] uv,int width,int height){
		return g_device.RLEUnpack(handle,frame,uv,width,height);
	}
	public static int g_RLEUnpackWithImageAlpha(c_Image image,int x,int y,int handle,int frame,int width,int height){
		return g_device.RLEUnpackWithSurfaceAlpha(image.m_surface,x,y,handle,frame,width,height);
	}
	public static int g_PasteRLEToImage(c_Image image,int x,int y,int width,int height){
		g_device.PasteRLEToSurface(image.m_surface,x,y,width,height);
		return 0;
	}
	public static int g_RamInMB(){
		return g_device.RamInMB();
	}
	public static String g_GetLanguageCode(){
		return g_device.GetLanguageCode();
	}
}
