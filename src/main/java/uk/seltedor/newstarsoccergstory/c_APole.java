/*
 * Visual for a training pole, created from a data object that gets a back-link to it. The gadget
 * is cloned from the "Pole" template, moved under the screen root and placed at the data position.
 * Its animation is stopped until hit() tints it and plays that animation.
 */
package uk.seltedor.newstarsoccergstory;

class c_APole implements ATrainingObject
{
	c_GGadget m_gadget = null;

	public final c_APole m_APole_new(c_TTrainingObject data,GScreen screen)
	{
		data.m_aitem=this;
		
		m_gadget=c_GTemplate.m_CreateDisposable(screen,"Pole",0,0).p_CloneDurable();
		
		// The clone is reparented directly under the screen's root element.
		m_gadget.m_root.p_SetParent(screen.root);
		m_gadget.p_SetPosition2(data.m_x,data.m_y,true);
		
		c_GGadget anim = m_gadget.p_CreateDisposableSubGadget("Anim",0,0);
		// The animation is stopped so the pole rests until it is hit.
		anim.p_AnimInst(0).p_Stop();
		
		return this;
	}
	
	public final c_APole m_APole_new2()
	{
		return this;
	}
	
	@Override
	public final int hit()
	{
		// Tints element 0 of the Colour sub-gadget with the Training "ColHittedPoleNegative" tweak
		// colour, then plays the first animation instance of Anim.
		m_gadget.p_CreateDisposableSubGadget( "Colour",0,0 ).setElementColour2( 0, c_TweakValueColour.m_Get( "Training","ColHittedPoleNegative" ).m_col );
		c_GGadget anim = m_gadget.p_CreateDisposableSubGadget("Anim",0,0);
		anim.p_AnimInst(0).p_Play3(0.0f,1.0f);
		
		return 0;
	}
	
	@Override
	public final int release()
	{
		m_gadget=null;
		
		return 0;
	}
	
}
