/*
 * Draws its children with the global tween value remapped into the range from m_f to m_t, then
 * restores the tween value afterwards. For example, m_f 0.5, m_t 1 and a tween of 0.5 give the
 * children 0.75.
 */
package uk.seltedor.newstarsoccergstory;

class c_GelTweenRemap extends c_Gel
{
	static c_GelTweenRemap m__pool;


	float m_f=.0f;
	float m_t=.0f;
	public final c_GelTweenRemap m_GelTweenRemap_new()
	{
		super.m_Gel_new();
		return this;
	}
	@Override public final int p_Draw()
	{
		c_GMatrix savedTrans=null;
		c_InstantiatableNode w=null;
		float saveTween=c_Tweener.m_tween;
		// remap the tween value into [m_f, m_t] while the children draw
		c_Tweener.m_tween=bb_functions.g_Lerp(this.m_f,this.m_t,c_Tweener.m_tween);
		savedTrans=c_Gel.m_transtack;
		w=this.m_child;
		while(w!=null){
			// Each child starts from the same transform, so one child's changes to the transform
			// stack do not reach its siblings.
			c_Gel.m_transtack=savedTrans;
			(w).p_Draw();
			w=w.m_rsib;
			// The children form a circular sibling list, so the loop ends when it comes back to
			// the first child.
			if(w==this.m_child){
				break;
			}
		}
		c_Tweener.m_tween=saveTween;
		return 0;
	}
	@Override public final int p_ImprintInstance()
	{
		super.p_ImprintInstance();
		c_GelTweenRemap gm=bb_std_lang.as(c_GelTweenRemap.class,m_instance);
		gm.m_f=this.m_f;
		gm.m_t=this.m_t;
		return 0;
	}
	@Override public final c_Instantiatable p__Fact()
	{
		return new c_GelTweenRemap().m_GelTweenRemap_new();
	}
	@Override public final c_Instantiatable p__Pool()
	{
		return m__pool;
	}
}
