/*
 * Queues a crowd packet holding the baked position, the tiling geometry from c_GelDrawTiled, a
 * size and a seed.
 */
package uk.seltedor.newstarsoccergstory;

class c_GelCrowd extends c_GelDrawTiled {
int m_size;
int m_seed;

	c_GelCrowd() {
		m_size = 1;
		m_seed=0;
	}
	
	@Override
	public final int p_Render(){
		CrowdPacket  packet = c_RenderPool24.m_AllocateAndQueue();
		packet.leftx=m_bakedTrans.m_x;
		packet.topy=m_bakedTrans.m_y;
		packet.w=m_w;
		packet.h=m_h;
		packet.sx=m_sx;
		packet.sy=m_sy;
		packet.tx=m_tx;
		packet.ty=m_ty;
		packet.hx=m_hx;
		packet.hy=m_hy;
		packet.size=m_size;
		// The seed is taken from the millisecond clock the first time it is zero and then kept.
		// Later packets and imprinted clones reuse that value.
		if (m_seed==0) {
			m_seed=diddy.systemMillisecs();
		}
		packet.seed=m_seed;
		return 0;

		
	}

	@Override
	public final int p_ImprintInstance() {
		super.p_ImprintInstance();
		
		c_GelCrowd ps=bb_std_lang.as(c_GelCrowd.class, m_instance);
		ps.m_size=m_size;
		// A seed created here is stored on this Gel too, so the source and its clone hold the same
		// value.
		if (m_seed==0) {
			m_seed=diddy.systemMillisecs();
		}
		ps.m_seed=m_seed;
		return 0;
	}


	static c_GelCrowd m__pool;

@Override
public final c_Instantiatable p__Fact() {
	return new c_GelCrowd().m_GelCrowd_new();
}

@Override
public final c_Instantiatable p__Pool() {
	return m__pool;
}

	public final c_GelCrowd m_GelCrowd_new() {
		super.m_GelDrawTiled_new();
		return this;
	}

	@Override
	public final int p_Shelve() {
		super.p_Shelve();
		// Shelving resets m_size to its constructor value of 1.
		m_size=1;
		return 0;
	}

}
