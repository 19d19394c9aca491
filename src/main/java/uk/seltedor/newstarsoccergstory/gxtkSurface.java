package uk.seltedor.newstarsoccergstory;

import android.graphics.Bitmap;
import android.opengl.GLES11;
import android.opengl.GLUtils;

import java.util.ArrayList;

/**
 * An image's bitmap and its GL texture. The texture is made on the first Bind and again after
 * the graphics were discarded (gxtkGraphics.seq moved on) or the pixels changed.
 */
class gxtkSurface{
	/**
	 * Textures given up by Discard, deleted at the next Bind on the GL thread.
	 */
	static ArrayList<Integer> discarded=new ArrayList<Integer>();
	Bitmap bitmap;
	int width,height;
	int texId,seq,fbo;
	float uscale,vscale;
	boolean hasAlpha;
	boolean keepBitmap;
	boolean invalid;
	gxtkSurface(){
	}
	gxtkSurface(Bitmap bitmap){
		SetBitmap(bitmap);
	}
	void SetBitmap(Bitmap bitmap){
		this.bitmap=bitmap;
		width=bitmap.getWidth();
		height=bitmap.getHeight();
		hasAlpha=bitmap.hasAlpha();
		uscale=1.0f/width;
		vscale=1.0f/height;
	}
	void Invalidate(){
		invalid=true;
	}
	void Bind(){
		if(!discarded.isEmpty()){
			int[] ids=new int[discarded.size()];
			for(int i=0;i<ids.length;++i) ids[i]=discarded.get(i);
			discarded.clear();
			GLES11.glDeleteTextures(ids.length,ids,0);
		}
		if(texId!=0 && seq==gxtkGraphics.seq && !invalid){
			GLES11.glBindTexture(GLES11.GL_TEXTURE_2D,texId);
			return;
		}
		if(texId==0 || seq!=gxtkGraphics.seq){
			int[] ids=new int[1];
			GLES11.glGenTextures(1,ids,0);
			texId=ids[0];
			seq=gxtkGraphics.seq;
			GLES11.glBindTexture(GLES11.GL_TEXTURE_2D,texId);
			GLES11.glTexParameteri(GLES11.GL_TEXTURE_2D,GLES11.GL_TEXTURE_MAG_FILTER,GLES11.GL_LINEAR);
			GLES11.glTexParameteri(GLES11.GL_TEXTURE_2D,GLES11.GL_TEXTURE_MIN_FILTER,GLES11.GL_LINEAR);
			GLES11.glTexParameteri(GLES11.GL_TEXTURE_2D,GLES11.GL_TEXTURE_WRAP_S,GLES11.GL_CLAMP_TO_EDGE);
			GLES11.glTexParameteri(GLES11.GL_TEXTURE_2D,GLES11.GL_TEXTURE_WRAP_T,GLES11.GL_CLAMP_TO_EDGE);
		}else{
			GLES11.glBindTexture(GLES11.GL_TEXTURE_2D,texId);
		}
		if(bitmap!=null) GLUtils.texImage2D(GLES11.GL_TEXTURE_2D,0,bitmap,0);
		invalid=false;
	}
	/**
	 * Gives up the texture and the bitmap.
	 */
	int Discard(){
		if(texId!=0 && seq==gxtkGraphics.seq) discarded.add(texId);
		texId=0;
		bitmap=null;
		return 0;
	}
	/**
	 * Keeps the texture and drops the bitmap.
	 */
	int DiscardData(){
		if(texId==0 || seq!=gxtkGraphics.seq) Bind();
		if(!keepBitmap) bitmap=null;
		return 0;
	}
	/**
	 * The bitmap loaded on the worker thread goes to GL at its first Bind.
	 */
	void OnUnsafeLoadComplete(boolean keepPixels){
		keepBitmap=keepPixels;
	}
	int Width(){
		return width;
	}
	int Height(){
		return height;
	}
	float MungeU(float u){
		return u*uscale;
	}
	float MungeV(float v){
		return v*vscale;
	}
	int FBO(){
		return fbo;
	}
	int ID(){
		return texId;
	}
}
