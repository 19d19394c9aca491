/*
 * Builds a sliced image whose border slices keep their size while the middle slices stretch to the
 * requested width and height. m_CreateSliced precomputes m_renderData: entries 0 and 1 hold the
 * total fixed border width and height, and each following 12-float record describes one slice.
 * p_Render2 replays the records as image-rect draws for the requested size. The packet methods
 * queue a pooled packet that points back at this image; atlas images are unpacked first when RLE
 * data exists for their atlas.
 */
package uk.seltedor.newstarsoccergstory;

class c_GSlicedImage extends c_GImage
{
	/**
	 * Shared buffer that the unpacked texture coordinates are read back from.
	 */
	static float[] m_uvs;
	public final c_GSlicedImage m_GSlicedImage_new(){
		super.m_GImage_new();
		return this;
	}
	// Writes one slice as two corners, each stored as stretch factor x/y, fixed offset x/y and uv x/y
	public final int p_AddSlicedPoly(int currentlength,float a1x,float a1y,float a2x,float a2y,float a3x,float a3y,float b1x,float b1y,float b2x,float b2y,float b3x,float b3y,boolean atlas,float resizex,float resizey){
		// For atlas images, the v coordinates are measured from the opposite edge of the image
		// height.
		if(atlas){
			a3y=(float)m_image.m_height-a3y;
			b3y=(float)m_image.m_height-b3y;
		}
		int local_index=currentlength+0;
		m_renderData[local_index]=a1x;
		local_index=local_index+1;
		m_renderData[local_index]=a1y;
		local_index=local_index+1;
		m_renderData[local_index]=a2x*resizex;
		local_index=local_index+1;
		m_renderData[local_index]=a2y*resizey;
		local_index=local_index+1;
		m_renderData[local_index]=a3x/(float)m_image.m_width;
		local_index=local_index+1;
		m_renderData[local_index]=a3y/(float)m_image.m_height;
		local_index=local_index+1;
		m_renderData[local_index]=b1x;
		local_index=local_index+1;
		m_renderData[local_index]=b1y;
		local_index=local_index+1;
		m_renderData[local_index]=b2x*resizex;
		local_index=local_index+1;
		m_renderData[local_index]=b2y*resizey;
		local_index=local_index+1;
		m_renderData[local_index]=b3x/(float)m_image.m_width;
		local_index=local_index+1;
		m_renderData[local_index]=b3y/(float)m_image.m_height;
		// The caller must have sized m_renderData for every record it adds. For a 64-pixel-wide
		// image, a3x 16 gives u = 0.25.
		return currentlength+12;
	}
	/**
	 * Returns an empty sliced image with no image or render data unless atlases run as normal or
	 * override is set. pivotx and pivoty are passed to p_AddSlicedPoly as the resize factors, so
	 * they scale the fixed border sizes.
	 */
	public static c_GImage m_CreateSliced(c_Image image,float left,float right,float top,float bottom,float pivotx,float pivoty,String imagename,boolean override,boolean atlas){
		c_GSlicedImage local_slicedimg=(new c_GSlicedImage()).m_GSlicedImage_new();
		if(c_AtlasManager.m_runAsNormal || override){
			local_slicedimg.m_image=image;
			// Columns are 1 plus one for each positive left/right border, and rows are 1 plus one
			// for each positive top/bottom border. With all four borders positive, there are 3 x 3
			// records: 9 * 12 + 2 = 110 floats.
			int local_length=1;
			int local_width=1;
			if(left>(float)0){
				local_width+=1;
			}
			if(right>(float)0){
				local_width+=1;
			}
			if(top>(float)0){
				local_length+=1;
			}
			int local_lines=local_length;
			if(bottom>(float)0){
				local_lines+=1;
			}
			local_slicedimg.m_renderData=new float[local_lines*2*6*local_width+2];
			local_slicedimg.m_renderDataLength=bb_std_lang.length(local_slicedimg.m_renderData);
			// Fixed border total that p_Render2 subtracts from the requested size to get the
			// stretch amount.
			local_slicedimg.m_renderData[0]=(left+right)*pivotx;
			local_slicedimg.m_renderData[1]=(top+bottom)*pivoty;
			float local_w=(float)image.m_width;
			float local_h=(float)image.m_height;
			local_slicedimg.m_originalImageWidth=local_w*pivotx;
			local_slicedimg.m_originalImageHeight=local_h*pivoty;
			int local_index=2;
			if(top>(float)0){
				if(left>(float)0){
					// Top-left corner: neither corner stretches, so it always spans 0..left by
					// 0..top (times pivot).
					local_index=local_slicedimg.p_AddSlicedPoly(local_index,(float)0,(float)0,(float)0,(float)0,(float)0,(float)0,(float)0,(float)0,left,top,left,top,atlas,pivotx,pivoty);
				}
				if(right>(float)0){
					local_index=local_slicedimg.p_AddSlicedPoly(local_index,(float)1,(float)0,left,(float)0,local_w-right,(float)0,(float)1,(float)0,left+right,top,local_w,top,atlas,pivotx,pivoty);
				}
				// Top middle: x runs from left to one full stretch past left, so it takes all the
				// extra width.
				local_index=local_slicedimg.p_AddSlicedPoly(local_index,(float)0,(float)0,left,(float)0,left,(float)0,(float)1,(float)0,left,top,local_w-right,top,atlas,pivotx,pivoty);
			}
			if(bottom>(float)0){
				if(left>(float)0){
					local_index=local_slicedimg.p_AddSlicedPoly(local_index,(float)0,(float)1,(float)0,top,(float)0,local_h-bottom,(float)0,(float)1,left,top+bottom,left,local_h,atlas,pivotx,pivoty);
				}
				if(right>(float)0){
					local_index=local_slicedimg.p_AddSlicedPoly(local_index,(float)1,(float)1,left,top,local_w-right,local_h-bottom,(float)1,(float)1,left+right,top+bottom,local_w,local_h,atlas,pivotx,pivoty);
				}
				local_index=local_slicedimg.p_AddSlicedPoly(local_index,(float)0,(float)1,left,top,left,local_h-bottom,(float)1,(float)1,left,top+bottom,local_w-right,local_h,atlas,pivotx,pivoty);
			}
			if(left>(float)0){
				local_index=local_slicedimg.p_AddSlicedPoly(local_index,(float)0,(float)0,(float)0,top,(float)0,top,(float)0,(float)1,left,top,left,local_h-bottom,atlas,pivotx,pivoty);
			}
			if(right>(float)0){
				local_index=local_slicedimg.p_AddSlicedPoly(local_index,(float)1,(float)0,left,top,local_w-right,top,(float)1,(float)1,left+right,top,local_w,local_h-bottom,atlas,pivotx,pivoty);
			}
			// Centre slice stretches in both directions. With pivot 1, w 100 and left = right =
			// 10, the stretch is 80 and the centre spans x 10..90.
			local_index=local_slicedimg.p_AddSlicedPoly(local_index,(float)0,(float)0,left,top,left,top,(float)1,(float)1,left,top,local_w-right,local_h-bottom,atlas,pivotx,pivoty);
			local_slicedimg.m_refname=imagename;
		}
		return local_slicedimg;
	}
	@Override
	public final int p_Render2(float x,float y,float w,float h,float ix,float iy,float jx,float jy,float hx,float hy){
		float local_xfactor=1.0f;
		float local_yfactor=1.0f;
		float local_w=w;
		float local_h=h;
		if(local_w<(float)0){
			local_xfactor=-1.0f;
			local_w=-local_w;
		}
		if(local_h<(float)0){
			local_yfactor=-1.0f;
			local_h=-local_h;
		}
		bb_graphics.g_SetMatrix(ix,iy,jx,jy,x,y);
		bb_graphics.g_Translate(-hx,-hy);
		bb_graphics.g_Scale(local_xfactor,local_yfactor);
		float local_sw=local_w-m_renderData[0];
		float local_sh=local_h-m_renderData[1];
		// Each record gives one draw. A corner's position is stretch factor times the stretch
		// amount plus its fixed offset, followed by that corner's u and v.
		for(int i=2;i<m_renderDataLength;i+=12){
			bb_graphics.g_DrawImageRectRaw(m_image,m_renderData[i]*local_sw+m_renderData[i+2],m_renderData[i+1]*local_sh+m_renderData[i+3],m_renderData[i+4],m_renderData[i+5],m_renderData[i+6]*local_sw+m_renderData[i+8],m_renderData[i+7]*local_sh+m_renderData[i+9],m_renderData[i+10],m_renderData[i+11]);
		}
		return 0;
	}
	@Override
	public final int p_UnpackImage(){
		// Unpacks only when the master key differs from this image's key, so repeated calls reuse
		// the same unpack until the master key changes.
		if(m_cleanKey!=c_GImage.m_unpackMasterKey){
			m_cleanKey=c_GImage.m_unpackMasterKey;
			bb_graphics.g_RLEUnpack(m_atlas,m_frame,m_uvs,m_trimmedWidth,m_trimmedHeight);
			// Only the first slice record's coordinates are replaced: slots 6 and 7 are its first
			// corner's u and v, and slots 12 and 13 are its second corner's.
			m_renderData[6]=m_uvs[0];
			m_renderData[13]=m_uvs[1];
			m_renderData[12]=m_uvs[2];
			m_renderData[7]=m_uvs[3];
		}
		return 0;
	}
	@Override
	public final int p_CreateRenderPacket(c_GMatrix matrix,float w,float h,float hx,float hy,c_GColour colour,int sourceBlend,int destinationBlend){
		c_SlicedImagePacket local_packet=c_RenderPool.m_AllocateAndQueue();
		local_packet.m_x=matrix.m_x;
		local_packet.m_y=matrix.m_y;
		local_packet.m_w=w;
		local_packet.m_h=h;
		local_packet.m_ix=matrix.ix;
		local_packet.m_iy=matrix.iy;
		local_packet.m_jx=matrix.jx;
		local_packet.m_jy=matrix.jy;
		local_packet.m_hx=hx;
		local_packet.m_hy=hy;
		local_packet.m_col.p_Dissolve(colour);
		if(m_coltwk!=null){
			local_packet.m_col.p_Mix(m_coltwk.m_col);
		}
		local_packet.m_source=this;
		local_packet.m_srcblend=sourceBlend;
		local_packet.m_destblend=destinationBlend;
		// The non-negative check keeps the index into m_rleData in range.
		if(m_atlas>=0){
			if(c_AtlasManager.m_rleData[m_atlas]!=null){
				p_UnpackImage();
			}
		}
		if(m_cel!=null){
			m_cel.p_CreateRenderPacket(matrix,w,h,hx,hy,colour,sourceBlend,destinationBlend);
		}
		return 0;
	}
	@Override
	public final int p_CreateSpineRenderPacket(c_GMatrix matrix,c_GColour colour){
		c_SlicedImagePacket local_packet=c_RenderPool.m_AllocateAndQueue();
		local_packet.m_x=matrix.m_x;
		local_packet.m_y=matrix.m_y;
		local_packet.m_w=m_originalImageWidth;
		local_packet.m_h=m_originalImageHeight;
		local_packet.m_ix=matrix.ix;
		local_packet.m_iy=matrix.iy;
		local_packet.m_jx=matrix.jx;
		local_packet.m_jy=matrix.jy;
		local_packet.m_hx=m_originalImageWidth*0.5f;
		local_packet.m_hy=m_originalImageHeight*0.5f;
		local_packet.m_col.p_Dissolve(colour);
		local_packet.m_source=this;
		local_packet.m_srcblend=1;
		local_packet.m_destblend=771;
		return 0;
	}
	@Override
	public final c_TiledImagePacket p_CreateTiledRenderPacket(){
		return c_RenderPool26.m_AllocateAndQueue();
	}
}
