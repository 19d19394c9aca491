/*
 * Draws an image into the Gel's rect. m_blend packs the source blend mode into its low 16 bits and
 * the destination mode into its high 16 bits.
 */
package uk.seltedor.newstarsoccergstory;

class c_GelDraw extends c_GelRect {
	c_GImage m_source;
	int m_blend;
	
	c_GelDraw() {
		m_source = null;
		// Splits into 0x0001 for the source and 0x0303 for the destination.
		m_blend = 0x3030001;
	}
	
	/**
	 * When one size is zero, it is derived from the other to keep the image's default aspect. A
	 * 64x32 default with sy 16 gives sx = 64 * 16 / 32 = 32, and both sizes zero give 64x32.
	 */
	public static c_GelDraw m_Create( c_GImage source, float ox,float oy, float sx,float sy,String ref) {
		c_GelDraw draw=c_Instance14.m_Allocate();
		
		// - Sort out default sizes
		if (sx==0 && sy==0) {
			sx=source.p_DefaultWidth();
			sy=source.p_DefaultHeight();
		} else if(sx==0) {
			sx=source.p_DefaultWidth() * sy / source.p_DefaultHeight();
		} else if(sy==0) {
			sy=source.p_DefaultHeight() * sx / source.p_DefaultWidth();
			
		}
		
		draw.m_source = source;
		draw.m_trans.m_x = ox;
		draw.m_trans.m_y = oy;
		draw.m_w = sx;
		draw.m_h = sy;
		draw.m_ref = bb_gel.g_HashRef( ref );
		draw.m_parent = null;
		return draw;
	}
	
	@Override
	public int p_Render() {
		// Unpacks m_blend into source (low 16 bits) and destination (high 16 bits) for the packet,
		// and uses the current top colour.
		this.m_source.p_CreateRenderPacket(this.m_bakedTrans, this.m_w, this.m_h, this.m_hx, this.m_hy, c_Gel.m_colstack.p_Top(), 
			 	                                    m_blend & 0xffff, m_blend >> 16);
		return 0;
	}
	
	public final int p_SetSrcBlend(int src){ // integer
		// Keeps the destination half and adds src into the cleared low half, so src must be below
		// 0x10000 or it carries into the destination bits.
		m_blend = (m_blend & 0xffff0000) + src;
		return 0;
	}
		
	public final int p_SetDestBlend(int dest){ // integer
		m_blend = (m_blend & 0x0000ffff) + (dest<<16);
		return 0;
	}
		
	public final int p_SetBlendModes(int src,int dest){ // integer
		m_blend = (dest<<16) + src;
		return 0;
	}
	
	@Override
	public final int p_StateRequirements(int[] requirements) {
		// Returns -1 when there is no source image.
		return m_source!=null?m_source.p_StateRequirements(requirements):-1;
	}
	
	@Override
	public int p_ImprintInstance() {
		super.p_ImprintInstance();
		c_GelDraw draw=bb_std_lang.as(c_GelDraw.class, m_instance);
		draw.m_source=m_source;
		draw.m_blend=m_blend;
		return 0;
	}
	
	@Override
	public int p_Shelve() {
		super.p_Shelve();
 		m_source = null;
		// Restores the constructor's default blend pair.
		m_blend = 0x3030001;
		return 0;
	}
	

	
	
	static c_GelDraw m__pool;


    @Override
    public c_Instantiatable p__Fact(){
       return new c_GelDraw().m_GelDraw_new();
    }

    @Override
    public c_Instantiatable p__Pool(){
       return m__pool;
    }

	public final c_GelDraw m_GelDraw_new () {
		super.m_GelRect_new();
		return this;
	}

}
