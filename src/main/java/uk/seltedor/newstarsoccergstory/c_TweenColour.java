/*
 * Tweens a gel's whole colour from a snapshot taken at parse time to a parsed target colour,
 * blending with p_LerpCol on each update.
 */
package uk.seltedor.newstarsoccergstory;

class c_TweenColour extends c_Tweener{
	public final c_TweenColour m_TweenColour_new(){
		super.m_Tweener_new();
		return this;
	}
	@Override
	public final int p_ImprintInstance(){
		super.p_ImprintInstance();
		c_TweenColour t=bb_std_lang.as(c_TweenColour.class,m_instance);
		t.m_fc=m_fc;
		t.m_tc=m_tc;
		return 0;
	}
	c_GColour m_fc=null;
	c_GColour m_tc=null;
	@Override
	public final int p_Parse(String buf){
		c_Phrase p=c_Phrase.m_ParseFromBuffer(null,0).p_PopTupleContents();
		c_TweenColour twn=c_Instance98.m_Allocate();
		twn.m_flags=c_Language.m_Flags;
		c_Doodad.m_gelForDoodads().p_AppendDoodad(twn);
		if(c_Doodad.m_gelForDoodads().m_colour==null){
			c_Doodad.m_gelForDoodads().m_colour=(new c_GColour().m_GColour_new5());
		}
		// A new GColour is built from the current colour, so the start value is a separate object
		// from the gel's colour, which Update2 overwrites on every step.
		twn.m_fc=((new c_GColour().m_GColour_new4(c_Doodad.m_gelForDoodads().m_colour)));
		// The target colour comes from the tuple and is null when absent; the items after it give
		// the powers.
		twn.m_tc=p.p_PopColour(null);
		twn.p_ParsePowers2(p);
		p.p_Shelve();
		twn.p_ParseCaveats();
		return 0;
	}
	@Override
	public final int p_Update2(c_Gel gel){
		float lerp=this.p_GetLerp();
		gel.m_colour.p_LerpCol(this.m_fc,this.m_tc,lerp);
		return 0;
	}
	@Override
	public final c_Instantiatable p__Fact(){
		return (new c_TweenColour()).m_TweenColour_new();
	}
	@Override
	public final c_Instantiatable p__Pool(){
		return c_TweenColour.m__pool;
	}
	static c_TweenColour m__pool;
}
