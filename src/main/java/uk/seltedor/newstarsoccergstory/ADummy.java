/*
 * A training dummy: init clones the Dummy template at the object's position and registers itself
 * as its aitem, and hit tints it and records the chance result.
 */
package uk.seltedor.newstarsoccergstory;

class ADummy implements ATrainingObject {
	//FIELDS---
	c_GGadget gadget;
	//CTOR---
	public ADummy(){
		gadget=null;
	}
	//METHODS---
	public ADummy initNoArgs(){
		return this;
	}
	public ADummy init(c_TTrainingObject dummy, GScreen screen) {
		dummy.m_aitem = this;
		gadget = c_GTemplate.m_CreateDisposable(screen,"Dummy",0,0).p_CloneDurable();
		gadget.m_root.p_SetParent(screen.root);
		gadget.p_SetPosition2(dummy.m_x, dummy.m_y, true);
		return this;
	}
	@Override
	public int hit() {
		c_GColour col;
		
		// Only training mode 6 counts a dummy hit as positive (result 1); every other mode tints
		// it with the negative colour and records result 5.
		if(c_TMatch.m_training == 6) {
			col = c_TweakValueColour.m_Get("Training", "ColHittedDummyPositive").m_col;
			c_TMatch.m_chanceResult = 1;
		} else {
			col = c_TweakValueColour.m_Get("Training", "ColHittedDummyNegative").m_col;
			c_TMatch.m_chanceResult = 5;
		}

		c_GGadget hit = gadget.p_CreateDisposableSubGadget("DummyColour",0,0);
		hit.setElementColour2(0, col);
		return 0;
	}
	@Override
	public int release() {
		gadget = null;
		return 0;
	}
	
}
