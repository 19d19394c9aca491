/*
 * Doodad that sets a rectangle's width to show a value between a minimum and a maximum input.
 * p_Parse reads the bar's settings from the phrase tuple, links the named source, total and wrap
 * tweak values, appends the bar to the doodad gel and parses caveats. p_Update2 interpolates the
 * width from emptySize to fullSize. p_ImprintInstance copies every setting onto the instance, and
 * p_Shelve drops the tweak links before shelving.
 */
package uk.seltedor.newstarsoccergstory;

class c_ProgressBar extends c_Doodad{
	static c_ProgressBar m__pool;
	c_TweakValueFloat m_sourceTweak;
	float m_maxInput;
	float m_fullSize;
	float m_emptySize;
	float m_minInput;
	c_TweakValueFloat m_wrapTweak;
	c_TweakValueFloat m_totalTweak;
	float m_fixedVal;
	public c_ProgressBar(){
		m_sourceTweak=null;
		m_maxInput=0.0f;
		m_fullSize=0.0f;
		// Default empty width; p_Parse applies the same default when the tuple gives none.
		m_emptySize=4.0f;
		m_minInput=0.0f;
		m_wrapTweak=null;
		m_totalTweak=null;
		m_fixedVal=0.0f;
	}
	public final c_ProgressBar m_ProgressBar_new(){
		super.m_Doodad_new();
		return this;
	}
	@Override
	public final int p_ImprintInstance(){
		super.p_ImprintInstance();
		c_ProgressBar c=bb_std_lang.as(c_ProgressBar.class,this.m_instance);
		c.m_fullSize=this.m_fullSize;
		c.m_emptySize=this.m_emptySize;
		c.m_minInput=this.m_minInput;
		c.m_maxInput=this.m_maxInput;
		c.m_sourceTweak=this.m_sourceTweak;
		c.m_wrapTweak=this.m_wrapTweak;
		c.m_totalTweak=this.m_totalTweak;
		c.m_fixedVal=this.m_fixedVal;
		return 0;
	}
	@Override
	public final int p_Parse(String s){
		// Items are popped in a fixed order: source name and group, min (default 0), max (default
		// 100), empty size (default 4), total name and group, then wrap name and group. Reordering
		// these lines changes which field each item fills.
		c_Phrase p=c_Phrase.m_ParseFromBuffer(null,0).p_PopTupleContents();
		c_ProgressBar bar=c_Instance68.m_Allocate();
		bar.p_SetSourceTweakValue(p.p_PopString(""),p.p_PopString(""));
		// Full width is the gel's current width, so at the maximum the bar spans the doodad area.
		bar.m_fullSize=c_Doodad.m_gelForDoodads().p_Width();
		bar.m_minInput=p.p_PopFloat(0.0f);
		bar.m_maxInput=p.p_PopFloat(100.0f);
		bar.m_emptySize=p.p_PopFloat(4.0f);
		bar.p_SetTotalTweakValue(p.p_PopString(""),p.p_PopString(""));
		bar.p_SetWrapTweakValue(p.p_PopString(""),p.p_PopString(""));
		bar.m_fixedVal=0.0f;
		bar.m_flags=c_Language.m_Flags;
		c_Doodad.m_gelForDoodads().p_AppendDoodad(bar);
		bar.p_ParseCaveats();
		p.p_Shelve();
		return 0;
	}
	public final int p_SetSourceTweakValue(String varName,String groupName){
		// Both names must be non-empty; otherwise the current link is kept, which is null on a new
		// bar.
		if(varName.length()>0 && groupName.length()>0){
			this.m_sourceTweak=c_TweakValueFloat.m_Get(varName,groupName);
		}
		return 0;
	}
	public final int p_SetTotalTweakValue(String varName,String groupName){
		if(varName.length()>0 && groupName.length()>0){
			this.m_totalTweak=c_TweakValueFloat.m_Get(varName,groupName);
		}
		return 0;
	}
	public final int p_SetWrapTweakValue(String varName,String groupName){
		if(varName.length()>0 && groupName.length()>0){
			this.m_wrapTweak=c_TweakValueFloat.m_Get(varName,groupName);
		}
		return 0;
	}
	@Override
	public final int p_Shelve(){
		this.m_sourceTweak=null;
		this.m_wrapTweak=null;
		this.m_totalTweak=null;
		super.p_Shelve();
		return 0;
	}
	@Override
	public final int p_Update2(c_Gel gel){
		// A positive fixedVal takes the place of the tweaks and is divided by the range without
		// subtracting min: min 0, max 100 and fixedVal 25 give a fraction of 0.25.
		if(this.m_fixedVal>0.0f){
			bb_std_lang.as(c_GelRect.class,gel).m_w=bb_functions.g_Lerp(this.m_emptySize,this.m_fullSize,this.m_fixedVal/(this.m_maxInput-this.m_minInput));
		}else{
			if(this.m_totalTweak!=null){
				// When a total tweak is set, its output becomes the maximum on each update.
				this.m_maxInput=this.m_totalTweak.p_Output();
			}
			if(this.m_sourceTweak!=null && gel!=null){
				// The source is capped at max and offset by min, but not floored at min: min 10,
				// max 110 and source 60 give val 50 and a fraction of 0.5, while a source of 5
				// gives a negative fraction.
				float val=bb_math2.g_Min2(this.m_maxInput,this.m_sourceTweak.p_Output())-this.m_minInput;
				bb_std_lang.as(c_GelRect.class,gel).m_w=bb_functions.g_Lerp(this.m_emptySize,this.m_fullSize,val/(this.m_maxInput-this.m_minInput));
			}
		}
		return 0;
	}
	@Override
	public final c_Instantiatable p__Fact(){
		return new c_ProgressBar().m_ProgressBar_new();
	}
	@Override
	public final c_Instantiatable p__Pool(){
		return c_ProgressBar.m__pool;
	}
}
