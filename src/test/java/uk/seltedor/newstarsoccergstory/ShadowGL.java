package uk.seltedor.newstarsoccergstory;

import android.opengl.GLES10;
import android.opengl.GLES11;
import android.opengl.GLES11Ext;

import java.util.HashSet;
import java.util.Set;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the GL device (Robolectric shadows, registered in robolectric.properties): it hands
 * out texture, buffer and framebuffer ids, reports every framebuffer complete and draws nothing.
 * Only the GL calls of gxtkGraphics and gxtkSurface whose answers the game reads are here; the
 * other GL calls stay Robolectric's no-ops.
 */
public class ShadowGL{
	static int lastId;
	static final Set<Integer> textures=new HashSet<Integer>();

	static void newIds(int n,int[] ids,int offset,Set<Integer> kept){
		for(int i=0;i<n;++i){
			ids[offset+i]=++lastId;
			if(kept!=null) kept.add(lastId);
		}
	}

	@Implements(GLES10.class)
	public static class Textures{
		@Implementation
		protected static void glGenTextures(int n,int[] ids,int offset){
			newIds(n,ids,offset,textures);
		}

		@Implementation
		protected static void glDeleteTextures(int n,int[] ids,int offset){
			for(int i=0;i<n;++i) textures.remove(ids[offset+i]);
		}
	}

	@Implements(GLES11.class)
	public static class Buffers{
		@Implementation
		protected static void glGenBuffers(int n,int[] ids,int offset){
			newIds(n,ids,offset,null);
		}

		@Implementation
		protected static boolean glIsTexture(int id){
			return textures.contains(id);
		}
	}

	@Implements(GLES11Ext.class)
	public static class Framebuffers{
		@Implementation
		protected static void glGenFramebuffersOES(int n,int[] ids,int offset){
			newIds(n,ids,offset,null);
		}

		@Implementation
		protected static int glCheckFramebufferStatusOES(int target){
			return GLES11Ext.GL_FRAMEBUFFER_COMPLETE_OES;
		}
	}
}
