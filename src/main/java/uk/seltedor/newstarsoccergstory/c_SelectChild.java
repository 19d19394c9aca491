/*
 * Doodad that shows exactly one child of its gel, chosen by the value of a parsed expression.
 * Update2 acts only when the value changes, clearing the hidden flag on the chosen child and
 * setting it on every other.
 */
package uk.seltedor.newstarsoccergstory;

class c_SelectChild extends c_Doodad{
	int m_oldValue=0;
	public final c_SelectChild m_SelectChild_new(){
		super.m_Doodad_new();
		return this;
	}
	public final int p_ImprintInstance(){
		super.p_ImprintInstance();
		c_SelectChild t_new=bb_std_lang.as(c_SelectChild.class,m_instance);
		// -1 forces the first update to apply, unless the expression itself yields -1.
		t_new.m_oldValue=-1;
		return 0;
	}
	public final int p_Parse(String t_captureString){
		c_Phrase.m_ParseFromBuffer(null,0);
		// The expression is captured on a newly allocated instance, not on this object.
		c_SelectChild t_newExp=c_Instance61.m_Allocate();
		t_newExp.p_CaptureExps(1);
		return 0;
	}
	public final int p_Shelve(){
		m_oldValue=-1;
		super.p_Shelve();
		return 0;
	}
	public final int p_Update2(c_Gel t_gel){
		int t_val=(int)(m_exps[0].p_AsFloat());
		if(m_oldValue!=t_val){
			m_oldValue=t_val;
			int t_childNum=0;
			c_InstantiatableNode t_instant=t_gel.m_child;
			c_InstantiatableNode t_first=t_instant;
			// Show only the child at the selected index, hide the rest
			do{
				if(t_instant==null){
					break;
				}
				c_Gel t_child=(c_Gel)t_instant;
				// An index outside the child range leaves every child hidden. &= -2 clears bit 0,
				// the same hidden bit ScrollingList skips.
				if(t_childNum==t_val){
					t_child.m_flags&=-2;
				}else{
					t_child.m_flags|=1;
				}
				t_childNum+=1;
				t_instant=t_instant.m_rsib;
			}while(!(t_instant==t_first));
		}
		return 0;
	}
	public final c_Instantiatable p__Fact(){
		return new c_SelectChild().m_SelectChild_new();
	}
	static c_SelectChild m__pool;
	public final c_Instantiatable p__Pool(){
		return m__pool;
	}
}
