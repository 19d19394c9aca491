/*
 * Sweeps a draw gel between two x positions. m_pos eases toward the shared static m_targetPos on
 * each update. The gel's x is the lerp from left to right at that position, its alpha rises and
 * falls with it, and its width narrows near either end.
 */
package uk.seltedor.newstarsoccergstory;

class c_Shine extends c_Doodad{
	public final c_Shine m_Shine_new(){
		super.m_Doodad_new();
		return this;
	}
	float m_pos=-1;
	float m_left=0;
	float m_right=0;
	static float m_targetPos;
	public final int p_ImprintInstance(){
		super.p_ImprintInstance();
		c_Shine i=bb_std_lang.as(c_Shine.class,(m_instance));
		i.m_pos=this.m_pos;
		i.m_left=this.m_left;
		i.m_right=this.m_right;
		return 0;
	}
	static c_Shine m__pool;
	public final c_Instantiatable p__Fact(){
		return new c_Shine().m_Shine_new();
	}
	public final c_Instantiatable p__Pool(){
		return m__pool;
	}
	public final int p_Parse(String str){
		c_Shine i=c_Instance62.m_Allocate();
		i.m_flags=c_Language.m_Flags;
		c_Phrase q=c_Phrase.m_ParseFromBuffer(null,0).p_PopTupleContents();
		i.m_left=q.p_PopFloat(0);
		i.m_right=q.p_PopFloat(0);
		c_Doodad.m_gelForDoodads().p_AppendDoodad(i);
		i.p_ParseCaveats();
		q.p_Shelve();
		return 0;
	}
	public final int p_Shelve(){
		// Resetting to -1 makes a reused doodad start before the left end, where the alpha clamps
		// to 0.
		m_pos=-1;
		super.p_Shelve();
		return 0;
	}
	public final int p_Update2(c_Gel ges){
		c_GelDraw d=bb_std_lang.as(c_GelDraw.class, ges);
		m_pos=bb_timers.g_frameLerp.p_Do(m_pos, m_targetPos, 0.05f);
		// Alpha is 8·p·(1−p) clamped to 0..1: p 0.1 gives 0.72, p 0.5 gives 2 and is clamped to 1,
		// and p 0 or 1 gives 0.
		ges.m_colour.m_a=bb_math2.g_Clamp2(m_pos*2*(1-m_pos)*4, 0f,1f);	
		d.m_trans.m_x=bb_functions.g_Lerp(m_left,m_right,m_pos);
		// Width is twice the distance to the nearer end, capped at 84. With left 0, right 400 and
		// x 20, the width is 40 and m_hx is 20.
		d.m_w=bb_math2.g_Min2(84,bb_math2.g_Min2(d.m_trans.m_x-m_left,m_right-d.m_trans.m_x)*2);
		d.m_hx=d.m_w*0.5f;
		return 0;
	}
}
