/*
 * Holds a clip's length, type and loop start, which c_GelAnimInstance.p_Draw uses to place the
 * shared frame anchors. Drawing the clip draws each child against the same incoming transform.
 */
package uk.seltedor.newstarsoccergstory;

class c_GelAnimation extends c_Gel {
	
	float m_length;
	int m_type;
	float m_loopstart;
	
	// * Defaults
	c_GelAnimation () {
		m_length = 0;
		m_type = 0;
		m_loopstart = 0;
	}
	@Override
	public final int p_ImprintInstance() {
		super.p_ImprintInstance();
		c_GelAnimation animation=bb_std_lang.as(c_GelAnimation.class, m_instance);
		animation.m_length = m_length;
		animation.m_type = m_type;
		animation.m_loopstart = m_loopstart;
		
		return 0;
	}
	
	@Override
	public final int p_Shelve() {
		m_loopstart=0;
		super.p_Shelve();
		return 0;
	}

	@Override
	public final int p_Draw() {
		c_GMatrix transform=c_Gel.m_transtack;
		// Each child starts from the captured transform, so one child's changes don't carry into
		// the next. The walk ends on null or when the sibling chain wraps back to the first child.
		for (c_InstantiatableNode child=m_child;child!=null;child=child.m_rsib) {
			c_Gel.m_transtack=transform;
			child.p_Draw();
			if (child.m_rsib==m_child) {
				break;
			}
		}

		return 0;
	}

	
	static c_GelAnimation m__pool;

	
@Override
public final c_Instantiatable p__Fact() {
	return new c_GelAnimation().m_GelAnimation_new();
}

@Override
public final c_Instantiatable p__Pool() {
	return m__pool;
}

	public final c_GelAnimation m_GelAnimation_new() {
		super.m_Gel_new();
		return this;
	}
	

	

	
}
