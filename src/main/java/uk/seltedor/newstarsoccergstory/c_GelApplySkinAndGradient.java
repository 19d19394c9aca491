/*
 * Passes a skin, a model buffer and a gradient map to the render engine. p_Render queues one
 * packet per call that carries these three fields, and state requirements are taken from the skin
 * alone.
 */
package uk.seltedor.newstarsoccergstory;

class c_GelApplySkinAndGradient extends c_Gel {
	
	c_ModelBuffer m_buffer;
	c_GImage m_skin;
	c_GradientMap m_gradient;
	c_GelApplySkinAndGradient() {

	}

	
	@Override
	public final int p_StateRequirements(int[] requirements) { 
		// * Pass the skin's state requirements through
		if (m_skin!=null) {
			// Without a skin, the requirements array is left untouched.
			m_skin.p_StateRequirements ( requirements );
		}
		return 0;
	}
	
	@Override
	public final int p_ImprintInstance() {
		super.p_ImprintInstance();
		// The clone gets the same skin, buffer and gradient references.
		c_GelApplySkinAndGradient instance=bb_std_lang.as(c_GelApplySkinAndGradient.class, m_instance);
		instance.m_skin=m_skin;
		instance.m_buffer=m_buffer;
		instance.m_gradient=m_gradient;
		return 0;
	}

	
	// - Render-Engine action
	
	@Override
	public final int p_Render() {
		// The packet is queued first and filled afterwards, so its fields must all be set before
		// this method returns.
		c_ApplySkinAndGradientPacket  packet = c_RenderPool11.m_AllocateAndQueue();
		packet.skin = m_skin;  
		packet.buffer = m_buffer; 
		packet.gradient = m_gradient;
		return 0;
	}
	
	static c_GelApplySkinAndGradient m__pool;

	
@Override
public final c_Instantiatable p__Fact() {
	return new c_GelApplySkinAndGradient().m_GelApplySkinAndGradient_new();
}

@Override
public final c_Instantiatable p__Pool() {
	return m__pool;
}

	public final c_GelApplySkinAndGradient m_GelApplySkinAndGradient_new() {
		super.m_Gel_new();
		return this;
	}
	
}
