/*
 * Builds render packets for this image. Each call takes a packet from a render pool and fills it
 * with position, axes, size, handle, colour and blend values for later drawing.
 */
package uk.seltedor.newstarsoccergstory;

class c_GStrippedImage extends c_GImage
{
	public c_GStrippedImage() {
	}
	public final c_GStrippedImage m_GStrippedImage_new() {
		super.m_GImage_new();
		return this;
	}
	public final int p_CreateRenderPacket(c_GMatrix t_matrix,float t_w,float t_h,float t_hx,float t_hy,c_GColour t_colour,int t_srcblend,int t_destblend) {
		c_StrippedImagePacket t_pack=c_RenderPool27.m_AllocateAndQueue();
		t_pack.m_x=t_matrix.m_x;
		t_pack.m_y=t_matrix.m_y;
		t_pack.m_w=t_w;
		t_pack.m_h=t_h;
		t_pack.m_ix=t_matrix.ix;
		t_pack.m_iy=t_matrix.iy;
		t_pack.m_jx=t_matrix.jx;
		t_pack.m_jy=t_matrix.jy;
		t_pack.m_hx=t_hx;
		t_pack.m_hy=t_hy;
		t_pack.m_col.p_Dissolve(t_colour);
		// The colour tweak, when present, is mixed in after the caller's colour is applied.
		if(m_coltwk!=null){
			t_pack.m_col.p_Mix(m_coltwk.m_col);
		}
		t_pack.m_source=this;
		t_pack.m_srcblend=t_srcblend;
		t_pack.m_destblend=t_destblend;
		// If this image's atlas slot still holds run-length data, the image is unpacked now.
		if(m_atlas>=0 && c_AtlasManager.m_rleData[m_atlas]!=null){
			p_UnpackImage();
		}
		// A set cel gets its own packet with the same arguments, so one call can queue two
		// packets.
		if(m_cel!=null){
			m_cel.p_CreateRenderPacket(t_matrix,t_w,t_h,t_hx,t_hy,t_colour,t_srcblend,t_destblend);
		}
		return 0;
	}
	public final int p_CreateSpineRenderPacket(c_GMatrix t_matrix,c_GColour t_colour) {
		c_StrippedImagePacket t_pack=c_RenderPool27.m_AllocateAndQueue();
		t_pack.m_x=t_matrix.m_x;
		t_pack.m_y=t_matrix.m_y;
		t_pack.m_w=m_originalImageWidth;
		t_pack.m_h=m_originalImageHeight;
		t_pack.m_ix=t_matrix.ix;
		t_pack.m_iy=t_matrix.iy;
		t_pack.m_jx=t_matrix.jx;
		t_pack.m_jy=t_matrix.jy;
		// Size and handle come from the original image size, with the handle at its centre. The
		// blend values are fixed rather than passed in.
		t_pack.m_hx=m_originalImageWidth*0.5f;
		t_pack.m_hy=m_originalImageHeight*0.5f;
		t_pack.m_col.p_Dissolve(t_colour);
		t_pack.m_source=this;
		t_pack.m_srcblend=1;
		t_pack.m_destblend=771;
		return 0;
	}
	public final c_TiledImagePacket p_CreateTiledRenderPacket() {
		return c_RenderPool28.m_AllocateAndQueue();
	}
}
