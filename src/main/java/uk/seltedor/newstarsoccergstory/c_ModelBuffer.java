/*
 * Holds one model's per-frame vertex data and turns it into a textured, coloured triangle list for
 * drawing. Each frame, p_Prep clears the model and the root-motion count. Then either p_Transform
 * copies a static model and lights it from its normals, or p_Unpack calls decode quantised
 * animation frames and sum them by blend weight, with negative weights giving a mirrored pose.
 * p_ApplySkin expands the vertices into per-corner position, UV and colour records, and p_Render
 * or p_Render_Shadow passes those records to the graphics layer. Buffers are shared by string key
 * through m_Get, and their arrays only grow.
 */
package uk.seltedor.newstarsoccergstory;

class c_ModelBuffer extends Object{
    /**
     * Vertex positions, three floats per vertex, filled by p_Transform or the p_Unpack family.
     */
    float[] m_vert_XYZ=bb_std_lang.emptyFloatArray;
    /**
     * Per-vertex fixed-point brightness; p_ApplySkin uses the bits from 16 up as an index into the
     * gradient colour table.
     */
    int[] m_vert_Brightness=bb_std_lang.emptyIntArray;
    /**
     * One packed colour per triangle corner, built by p_ApplySkin.
     */
    int[] m_poly_Cols=bb_std_lang.emptyIntArray;
    /**
     * Five floats per triangle corner: x, y, z copied from m_vert_XYZ, then u, v written by
     * p_DereferenceUVs.
     */
    float[] m_poly_XYZUV=bb_std_lang.emptyFloatArray;
    /**
     * Ten slots for root-motion vectors, filled once by the constructor and reused in place;
     * m_rootMotions counts how many are set this frame.
     */
    c_Vec3[] m_rootMotion=new c_Vec3[10];
    float[] m_rootMotionBaseAngle=new float[10];
    int m_rootMotions=0;
    /**
     * Model the current frame's data belongs to. p_Prep sets it to null, and the unpack and
     * locator methods read null as "no frame yet, so overwrite instead of add".
     */
    c_ModelBase m_skinModel=null;
    /**
     * Value of m_masterKey when the UVs were last derived; a mismatch makes p_ApplySkin redo them.
     */
    int m_key=0;
    /**
     * Set whenever the vertex data changes, so p_ApplySkin knows to rebuild corner positions and
     * colours.
     */
    boolean m_polyDirty=true;
    c_GImage m_skinImage=null;
    /**
     * Model whose UVs are currently in m_poly_XYZUV; cleared when that array is reallocated so the
     * UVs get rewritten.
     */
    c_ModelBase m_uvModel=null;
    c_Mat4[] m_locators=new c_Mat4[0];
    c_IlluminationMap m_lighting=null;
    /**
     * Added to each vertex's lighting index when unpacking normally and subtracted when unpacking
     * mirrored; the result wraps within 0 to 255.
     */
    int m_illuminationoffset=0;
    /**
     * Scratch vectors reused by p_Transform so that it allocates nothing per call.
     */
    c_Vec3 m_translightdir=(new c_Vec3()).m_Vec3_new();
    c_Vec3 m_worknorm=(new c_Vec3()).m_Vec3_new();
    c_SetIlluminationMapPacket m_lastIlluminationPacket=null;
    /**
     * Registry of buffers by key, used by m_Get.
     */
    static c_StringMap41 m_map;
    /**
     * Changing this makes every buffer re-derive its UVs at its next p_ApplySkin, because each
     * buffer compares it with its own m_key.
     */
    static int m_masterKey;
    /**
     * Returns the buffer stored under the key, creating and storing an empty one on the first
     * request, so repeated calls with one key share the same state.
     */
    public static c_ModelBuffer m_Get(String t_key){
        c_ModelBuffer t_cell0=m_map.p_Get(t_key);
        if(t_cell0==null){
            t_cell0=new c_ModelBuffer().m_ModelBuffer_new();
            m_map.p_Set50(t_key,t_cell0);
        }
        return t_cell0;
    }
    /**
     * Gives every root-motion slot its own vector so that p_AddRootMotion can write into the slots
     * in place.
     */
    public final c_ModelBuffer m_ModelBuffer_new(){
        int t_i=0;
        t_i=0;
        while(t_i<bb_std_lang.length(this.m_rootMotion)){
            this.m_rootMotion[t_i]=(new c_Vec3()).m_Vec3_new();
            t_i+=1;
        }
        return this;
    }
    /**
     * Stores the scaled difference between vec and origin in the next slot and records the
     * origin's z as the base angle. A negative scale marks a mirrored pose, so y and the base
     * angle are negated. The arrays hold ten entries, and only p_Prep resets the count.
     */
    public final int p_AddRootMotion(c_Vec3 t_vec,c_Vec3 t_origin,float t_scale){
        this.m_rootMotion[this.m_rootMotions].p_SetScaled(t_vec.p_Minus3(t_origin),t_scale);
        if(t_scale>=0.0f){
            this.m_rootMotionBaseAngle[this.m_rootMotions]=t_origin.m_z;
        }else{
            this.m_rootMotion[this.m_rootMotions].m_y*=-1.0f;
            this.m_rootMotionBaseAngle[this.m_rootMotions]=-t_origin.m_z;
        }
        this.m_rootMotions+=1;
        return 0;
    }
    /**
     * Builds the drawable corner list from the vertex data; it does nothing when no model is set.
     */
    public final int p_ApplySkin(c_GImage t_image,c_GradientMap t_gradient){
        int[] t_cols=null;
        int[] t_tris=null;
        int t_n=0;
        int t_v=0;
        int t_vi=0;
        int t_ci0=0;
        int t_perPixel=0;
        if(this.m_skinModel!=null){
            t_n=this.m_skinModel.m_polyCornerCount;
            // The arrays only grow. A fresh array has no UVs, so m_uvModel is cleared to force the
            // UV pass below.
            if(bb_std_lang.length(this.m_poly_Cols)<t_n){
                this.m_poly_Cols=new int[t_n];
                this.m_poly_XYZUV=new float[t_n*5];
                this.m_uvModel=null;
            }
            // UVs depend only on the image, the model and the master key, so they are rebuilt only
            // when one of these changes, not every frame.
            if(t_image!=this.m_skinImage || this.m_key!=m_masterKey || this.m_uvModel!=this.m_skinModel){
                p_DereferenceUVs(t_image);
                this.m_skinImage=t_image;
                this.m_uvModel=this.m_skinModel;
            }
            // Positions and colours are rebuilt only after p_Transform or p_Unpack has flagged new
            // vertex data.
            if(this.m_polyDirty){
                this.m_polyDirty=false;
                this.m_skinImage=t_image;
                t_cols=t_gradient.m_cols;
                t_tris=this.m_skinModel.tris;
                t_vi=0;
                t_v=0;
                while(t_v<t_n){
                    // tris maps each corner to a vertex index; multiplying by three gives that
                    // vertex's offset in m_vert_XYZ.
                    t_ci0=t_tris[t_v]*3;
                    this.m_poly_XYZUV[t_vi]=this.m_vert_XYZ[t_ci0];
                    this.m_poly_XYZUV[t_vi+1]=this.m_vert_XYZ[t_ci0+1];
                    this.m_poly_XYZUV[t_vi+2]=this.m_vert_XYZ[t_ci0+2];
                    // The shift drops the 16 fractional bits of brightness. Example: in
                    // p_Transform a normal at right angles to the light gives 0x800000, and
                    // 0x800000>>16 is 128, so that corner takes gradient colour 128.
                    t_perPixel=this.m_vert_Brightness[t_tris[t_v]]>>16;
                    this.m_poly_Cols[t_v]=t_cols[t_perPixel];
                    t_vi+=5;
                    t_v+=1;
                }
            }
        }
        return 0;
    }
    /**
     * Writes u and v for each corner into slots 3 and 4 of its 5-float record, mapping the model's
     * 0..1 UVs into the image area bounded by m_renderData[2], [3], [6] and [7], and records the
     * current master key.
     */
    public final int p_DereferenceUVs(c_GImage t_image){
        int t_row=0;
        float t_u=.0f;
        float t_v=.0f;
        this.m_key=m_masterKey;
        int t_n=this.m_skinModel.m_polyCornerCount;
        float[] t_uv=this.m_skinModel.uvs;
        int[] t_tris=this.m_skinModel.tris;
        float[] t_renderData=t_image.m_renderData;
        // UVs live after the xyz triple of each 5-float corner
        int t_vi=3;
        int t_c=0;
        while(t_c<t_n){
            t_row=t_tris[t_c]*2;
            t_u=t_uv[t_row];
            // The two v flips cancel. Example: a model v of 0.25 becomes 0.75, then 1 - 0.75 =
            // 0.25 of the way from renderData[3] to renderData[7]. u likewise runs from
            // renderData[2] at 0 to renderData[6] at 1.
            t_v=1.0f-t_uv[t_row+1];
            t_u=(t_renderData[6]-t_renderData[2])*t_u+t_renderData[2];
            t_v=t_renderData[3]+(1.0f-t_v)*(t_renderData[7]-t_renderData[3]);
            this.m_poly_XYZUV[t_vi]=t_u;
            this.m_poly_XYZUV[t_vi+1]=t_v;
            t_vi+=5;
            t_c+=1;
        }
        return 0;
    }
    /**
     * Starts a new frame. Clearing the model makes the next p_Unpack or p_UpdateLocators overwrite
     * rather than accumulate, and root motions restart at slot zero.
     */
    public final int p_Prep(){
        this.m_skinModel=null;
        this.m_rootMotions=0;
        return 0;
    }
    /**
     * Relies on p_ApplySkin having set the skin image and the corner data for the current model.
     */
    public final int p_Render(){
        bb_graphics.g_Draw3DTriList(this.m_poly_XYZUV,this.m_poly_Cols,this.m_skinImage.m_image,this.m_skinModel.m_polyCornerCount);
        return 0;
    }
    public final int p_Render_Shadow(c_GColour t_col){
        int t_shadowColor=bb_graphics.g_EncodeColourAsInt2(t_col.m_r,t_col.m_g,t_col.m_b,t_col.m_a);
        bb_graphics.g_Draw3DTriList_Shadow(this.m_poly_XYZUV,t_shadowColor,this.m_skinModel.m_polyCornerCount);
        return 0;
    }
    /**
     * Static-model path: records the model and copies its positions, then lights each vertex from
     * its normal. verts holds six floats per vertex, the position followed by the normal.
     */
    public final int p_Transform(c_StaticModel t_model2,c_Vec3 t_diffuseLight){
        int t_vcount2=0;
        float[] t_verts=null;
        int t_i=0;
        int t_j=0;
        this.m_skinModel=t_model2;
        this.m_polyDirty=true;
        t_vcount2=this.m_skinModel.m_vertCount;
        t_verts=t_model2.verts;
        // Growth is decided by the vertex count alone; m_vert_XYZ is reallocated at the same time,
        // so both arrays keep room for every vertex.
        if(t_vcount2>bb_std_lang.length(this.m_vert_Brightness)){
            this.m_vert_XYZ=new float[t_vcount2*3];
            this.m_vert_Brightness=new int[t_vcount2];
        }
        // Moves the light direction into model space through the inverse model transform without
        // translation, so it can be dotted with the untransformed normals.
        c_RenderPacket.m_currentModelTrans.p_Inverse().p_TimesNoTrans(t_diffuseLight,this.m_translightdir);
        this.m_translightdir.p_Set44(this.m_translightdir.p_Normalize());
        t_i=0;
        t_j=0;
        int t_v=0;
        while(t_v<t_vcount2){
            this.m_vert_XYZ[t_j]=t_verts[t_i];
            this.m_vert_XYZ[t_j+1]=t_verts[t_i+1];
            this.m_vert_XYZ[t_j+2]=t_verts[t_i+2];
            this.m_worknorm.m_x=t_verts[t_i+3];
            this.m_worknorm.m_y=t_verts[t_i+4];
            this.m_worknorm.m_z=t_verts[t_i+5];
            t_i+=6;
            t_j+=3;
            // fixed-point brightness; the bits above 16 index the gradient map in p_ApplySkin
            this.m_vert_Brightness[t_v]=(int)(this.m_translightdir.p_Dot2(this.m_worknorm)*-8323072.0f)+0x800000;
            t_v+=1;
        }
        return 0;
    }
    /**
     * Decodes one animation frame scaled by t_blend. The first call after p_Prep, while
     * m_skinModel is null, records the model and overwrites the arrays; later calls add into them
     * through p_Unpack_Blend, so a pose is the weighted sum of its frames. A negative blend
     * selects the mirrored variants, using the weight's magnitude. A zero blend only marks the
     * data dirty and leaves the model unset.
     */
    public final int p_Unpack(AnimModel t_model,c_AnimFrame t_frame1,float t_blend){
        int t_vcount2=0;
        float[] t_xyz=null;
        int[] t_vd=null;
        int[] t_lighting=null;
        float t_tx=.0f;
        float t_ty=.0f;
        float t_tz=.0f;
        float t_sx=.0f;
        float t_sy=.0f;
        float t_sz=.0f;
        int t_j=0;
        int t_ind=0;
        int t_light=0;
        int t_blend_fix=0;
        this.m_polyDirty=true;
        if(t_blend==0.0f){
            return 0;
        }
        t_vcount2=t_model.m_vertCount;
        if(t_vcount2>bb_std_lang.length(this.m_vert_Brightness)){
            this.m_vert_XYZ=new float[t_vcount2*3];
            this.m_vert_Brightness=new int[t_vcount2];
        }
        if(this.m_skinModel!=null){
            if(t_blend<0.0f){
                return p_Unpack_Blend_Flipped(t_frame1,-t_blend);
            }
            return p_Unpack_Blend(t_frame1,t_blend);
        }
        this.m_skinModel=t_model;
        if(t_blend<0.0f){
            return p_Unpack_Flipped(t_frame1,-t_blend);
        }
        t_xyz=t_frame1.m_bounds;
        t_vd=t_frame1.m_vertexData;
        t_tx=t_blend*t_xyz[0];
        t_ty=t_blend*t_xyz[1];
        t_tz=t_blend*t_xyz[2];
        // 0.00390625 is 1/256, so a coordinate is byte × bounds[3..5] / 256 + bounds[0..2], all
        // premultiplied by the weight. Byte 0 lands on the offset, and byte 255 lands 255/256 of
        // the way across the size.
        t_sx=t_blend*0.00390625f*t_xyz[3];
        t_sy=t_blend*0.00390625f*t_xyz[4];
        t_sz=t_blend*0.00390625f*t_xyz[5];
        t_lighting=this.m_lighting.lighting;
        // Weight in 16-bit fixed point: when the blends sum to 1, the summed brightness holds
        // roughly the lighting value above bit 16, where p_ApplySkin reads it. Example: a blend of
        // 0.5 gives 32767.
        t_blend_fix=(int)(65535.0f*t_blend);
        t_j=0;
        int t_v=0;
        // packed vertex: quantised x, y, z in the low three bytes, lighting index in the top byte
        while(t_v<t_vcount2){
            t_ind=t_vd[t_v];
            this.m_vert_XYZ[t_j]=(float)(t_ind&0xff)*t_sx+t_tx;
            this.m_vert_XYZ[t_j+1]=(float)(t_ind>>8&0xff)*t_sy+t_ty;
            // The & 0xff wraps the top byte plus the offset, including a negative result from the
            // signed shift, so the lighting table index always stays within 0 to 255.
            t_light=((t_ind>>24)+this.m_illuminationoffset)&0xff;
            this.m_vert_XYZ[t_j+2]=(float)(t_ind>>16&0xff)*t_sz+t_tz;
            this.m_vert_Brightness[t_v]=t_blend_fix*t_lighting[t_light];
            t_j+=3;
            t_v+=1;
        }
        return 0;
    }
    /**
     * Decodes like p_Unpack but adds weighted values into the arrays, so it needs an earlier
     * overwriting call in the same frame; the vertex count comes from the recorded model.
     */
    public final int p_Unpack_Blend(c_AnimFrame t_frame,float t_blend){
        int t_vcount2=0;
        float[] t_xyz=null;
        int[] t_vd=null;
        int[] t_lighting=null;
        float t_tx=.0f;
        float t_ty=.0f;
        float t_tz=.0f;
        float t_sx=.0f;
        float t_sy=.0f;
        float t_sz=.0f;
        int t_j=0;
        int t_ind=0;
        int t_light=0;
        int t_blend_fix=0;
        t_vcount2=this.m_skinModel.m_vertCount;
        t_xyz=t_frame.m_bounds;
        t_vd=t_frame.m_vertexData;
        t_tx=t_blend*t_xyz[0];
        t_ty=t_blend*t_xyz[1];
        t_tz=t_blend*t_xyz[2];
        t_sx=t_blend*0.00390625f*t_xyz[3];
        t_sy=t_blend*0.00390625f*t_xyz[4];
        t_sz=t_blend*0.00390625f*t_xyz[5];
        t_lighting=this.m_lighting.lighting;
        t_blend_fix=(int)(65535.0f*t_blend);
        t_j=0;
        int t_v=0;
        while(t_v<t_vcount2){
            t_ind=t_vd[t_v];
            this.m_vert_XYZ[t_j]+=(float)(t_ind&0xff)*t_sx+t_tx;
            this.m_vert_XYZ[t_j+1]+=(float)(t_ind>>8&0xff)*t_sy+t_ty;
            t_light=((t_ind>>24)+this.m_illuminationoffset)&0xff;
            this.m_vert_XYZ[t_j+2]+=(float)(t_ind>>16&0xff)*t_sz+t_tz;
            this.m_vert_Brightness[t_v]+=t_blend_fix*t_lighting[t_light];
            t_j+=3;
            t_v+=1;
        }
        return 0;
    }
    /**
     * Mirrored accumulation: the x scale and offset are negated, the flipped lighting table is
     * used and the illumination offset is subtracted. The recorded model must be an AnimModel. The
     * first pairedVertexCount vertices are read from the end of that range backward. Example: with
     * 4 paired vertices, output 0 reads packed vertex 3 and output 3 reads packed vertex 0.
     */
    public final int p_Unpack_Blend_Flipped(c_AnimFrame t_frame,float t_blend){
        int t_vcount2=0;
        int t_vcount3=0;
        float[] t_xyz=null;
        int[] t_vd=null;
        int[] t_lighting=null;
        float t_tx=.0f;
        float t_ty=.0f;
        float t_tz=.0f;
        float t_sx=.0f;
        float t_sy=.0f;
        float t_sz=.0f;
        int t_i=0;
        int t_j=0;
        int t_ind=0;
        int t_light=0;
        int t_blend_fix=0;
        t_vcount2=this.m_skinModel.m_vertCount;
        t_vcount3=bb_std_lang.as(AnimModel.class,this.m_skinModel).pairedVertexCount;
        t_i=t_vcount3-1;
        t_xyz=t_frame.m_bounds;
        t_vd=t_frame.m_vertexData;
        t_tx=-t_blend*t_xyz[0];
        t_ty=t_blend*t_xyz[1];
        t_tz=t_blend*t_xyz[2];
        t_sx=-t_blend*0.00390625f*t_xyz[3];
        t_sy=t_blend*0.00390625f*t_xyz[4];
        t_sz=t_blend*0.00390625f*t_xyz[5];
        t_lighting=this.m_lighting.lightingFlipped;
        t_blend_fix=(int)(65535.0f*t_blend);
        t_j=0;
        int t_v=0;
        // paired vertices are read in reverse so the mirrored model keeps its winding
        while(t_v<t_vcount3){
            t_ind=t_vd[t_i-t_v];
            this.m_vert_XYZ[t_j]+=(float)(t_ind&0xff)*t_sx+t_tx;
            this.m_vert_XYZ[t_j+1]+=(float)(t_ind>>8&0xff)*t_sy+t_ty;
            t_light=((t_ind>>24)-this.m_illuminationoffset)&0xff;
            this.m_vert_XYZ[t_j+2]+=(float)(t_ind>>16&0xff)*t_sz+t_tz;
            this.m_vert_Brightness[t_v]+=t_blend_fix*t_lighting[t_light];
            t_j+=3;
            t_v+=1;
        }
        // The remaining unpaired vertices keep their own index.
        boolean t_more=true;
        while(t_more){
            if(t_v>=t_vcount2){
                t_more=false;
            }else{
                t_ind=t_vd[t_v];
                this.m_vert_XYZ[t_j]+=(float)(t_ind&0xff)*t_sx+t_tx;
                this.m_vert_XYZ[t_j+1]+=(float)(t_ind>>8&0xff)*t_sy+t_ty;
                t_light=((t_ind>>24)-this.m_illuminationoffset)&0xff;
                this.m_vert_XYZ[t_j+2]+=(float)(t_ind>>16&0xff)*t_sz+t_tz;
                this.m_vert_Brightness[t_v]+=t_blend_fix*t_lighting[t_light];
                t_j+=3;
                t_v+=1;
            }
        }
        return 0;
    }
    /**
     * Mirrored overwrite, used by the first p_Unpack of a frame when the blend is negative; it
     * decodes like p_Unpack_Blend_Flipped but assigns values instead of adding them.
     */
    public final int p_Unpack_Flipped(c_AnimFrame t_frame,float t_blend){
        int t_vcount2=0;
        int t_vcount3=0;
        float[] t_xyz=null;
        int[] t_vd=null;
        int[] t_lighting=null;
        float t_tx=.0f;
        float t_ty=.0f;
        float t_tz=.0f;
        float t_sx=.0f;
        float t_sy=.0f;
        float t_sz=.0f;
        int t_i=0;
        int t_j=0;
        int t_ind=0;
        int t_light=0;
        int t_blend_fix=0;
        t_vcount2=this.m_skinModel.m_vertCount;
        t_vcount3=bb_std_lang.as(AnimModel.class,this.m_skinModel).pairedVertexCount;
        t_xyz=t_frame.m_bounds;
        t_vd=t_frame.m_vertexData;
        t_tx=-t_blend*t_xyz[0];
        t_ty=t_blend*t_xyz[1];
        t_tz=t_blend*t_xyz[2];
        t_sx=-t_blend*0.00390625f*t_xyz[3];
        t_sy=t_blend*0.00390625f*t_xyz[4];
        t_sz=t_blend*0.00390625f*t_xyz[5];
        t_lighting=this.m_lighting.lightingFlipped;
        t_blend_fix=(int)(65535.0f*t_blend);
        t_i=t_vcount3-1;
        t_j=0;
        int t_v=0;
        while(t_v<t_vcount3){
            t_ind=t_vd[t_i-t_v];
            this.m_vert_XYZ[t_j]=(float)(t_ind&0xff)*t_sx+t_tx;
            this.m_vert_XYZ[t_j+1]=(float)(t_ind>>8&0xff)*t_sy+t_ty;
            t_light=((t_ind>>24)-this.m_illuminationoffset)&0xff;
            this.m_vert_XYZ[t_j+2]=(float)(t_ind>>16&0xff)*t_sz+t_tz;
            this.m_vert_Brightness[t_v]=t_blend_fix*t_lighting[t_light];
            t_j+=3;
            t_v+=1;
        }
        boolean t_more=true;
        while(t_more){
            if(t_v>=t_vcount2){
                t_more=false;
            }else{
                t_ind=t_vd[t_v];
                this.m_vert_XYZ[t_j]=(float)(t_ind&0xff)*t_sx+t_tx;
                this.m_vert_XYZ[t_j+1]=(float)(t_ind>>8&0xff)*t_sy+t_ty;
                t_light=((t_ind>>24)-this.m_illuminationoffset)&0xff;
                this.m_vert_XYZ[t_j+2]=(float)(t_ind>>16&0xff)*t_sz+t_tz;
                this.m_vert_Brightness[t_v]=t_blend_fix*t_lighting[t_light];
                t_j+=3;
                t_v+=1;
            }
        }
        return 0;
    }
    /**
     * Sets the locator matrices for one frame and weight. It follows the same rule as p_Unpack,
     * keyed on m_skinModel: the first call overwrites and later calls add. Negative weights
     * reflect each matrix.
     */
    public final int p_UpdateLocators(AnimModel t_model,c_AnimFrame t_frame1,float t_blend){
        int t_locatorcount2=0;
        int t_i=0;
        c_Mat4 t_owner_=null;
        float t_neg_blend=.0f;
        if(t_blend==0.0f){
            return 0;
        }
        if(this.m_skinModel!=null){
            return p_UpdateLocators_Blend(t_frame1,t_blend);
        }
        this.m_skinModel=t_model;
        t_locatorcount2=bb_std_lang.length(t_frame1.m_locators);
        // A new array with fresh matrices is made only when the frame has more locators than are
        // held; otherwise the existing matrices are reused.
        if(bb_std_lang.length(this.m_locators)<t_locatorcount2){
            this.m_locators=new c_Mat4[t_locatorcount2];
            t_i=0;
            while(t_i<t_locatorcount2){
                t_owner_=(new c_Mat4()).m_Mat4_new();
                this.m_locators[t_i]=t_owner_;
                t_i+=1;
            }
        }
        if(t_blend<0.0f){
            t_neg_blend=-t_blend;
            t_i=0;
            while(t_i<t_locatorcount2){
                this.m_locators[t_i].p_SetReflected(t_frame1.m_locators[t_i],t_neg_blend);
                t_i+=1;
            }
        }else{
            t_i=0;
            while(t_i<t_locatorcount2){
                this.m_locators[t_i].p_Set26(t_frame1.m_locators[t_i],t_blend);
                t_i+=1;
            }
        }
        return 0;
    }
    /**
     * Adds weighted locator matrices onto those set by an earlier p_UpdateLocators call, indexing
     * m_locators by the frame's locator count.
     */
    public final int p_UpdateLocators_Blend(c_AnimFrame t_frame,float t_blend){
        int t_locatorcount2=0;
        int t_i=0;
        float t_neg_blend=.0f;
        t_locatorcount2=bb_std_lang.length(t_frame.m_locators);
        if(t_blend<0.0f){
            t_neg_blend=-t_blend;
            t_i=0;
            while(t_i<t_locatorcount2){
                this.m_locators[t_i].p_AddReflected(t_frame.m_locators[t_i],t_neg_blend);
                t_i+=1;
            }
        }else{
            t_i=0;
            while(t_i<t_locatorcount2){
                this.m_locators[t_i].p_Add10(t_frame.m_locators[t_i],t_blend);
                t_i+=1;
            }
        }
        return 0;
    }
}
