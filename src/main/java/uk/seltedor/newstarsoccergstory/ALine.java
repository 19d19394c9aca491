/*
 * A training line: init picks a template, anchors it at (x2,y2), then stretches and shears it to
 * reach (x,y); hit hides it.
 */
package uk.seltedor.newstarsoccergstory;

class ALine implements ATrainingObject {
	c_GGadget gadget;
	public ALine(){
		gadget=null;
	}
	public ALine initNoArgs(){
		return this;
	}
	public ALine init(c_TTrainingObject line, GScreen screen) {
		line.m_aitem = this;
		c_TTrainingLine lineObject = bb_std_lang.as(c_TTrainingLine.class, line);
		// The tall flag overrides the choice between HoloLine for ordinary lines and Line for the
		// finish line.
		String template = !lineObject.m_finishline  ? "HoloLine" : "Line";
		if (lineObject.m_tall) {
			template = "HoloLineTall";
		}
		gadget = c_GTemplate.m_CreateDisposable(screen,template,0,0).p_CloneDurable();
		gadget.m_root.p_SetParent(screen.root);
		gadget.p_SetPosition2(lineObject.m_x2, lineObject.m_y2,true);
		
		// These two steps leave w equal to x minus x2, so x 100 and x2 40 give w 60 and an x scale
		// of -60, which spans back to x.
		float w = bb_math2.g_Abs2(lineObject.m_x - lineObject.m_x2);
		if((lineObject.m_x - lineObject.m_x2) < 0.0f) { w = -w; }
		
		gadget.m_root.m_trans.p_SetScale(-w, 1.0f);
		
		float angle = (float) (Math.atan2((lineObject.m_x2 - lineObject.m_x), (lineObject.m_y2 - lineObject.m_y)) * bb_std_lang.R2D);
		angle -= 90.0f;
		
		c_Gel el = gadget.m_graphicalElements.p_Get2(0);
		// Shears the element so its far end meets the other endpoint's height; a level line, for
		// example dx -60 and dy 0, gives atan2 -90, an angle of -180 and a tan of 0, so there is
		// no shift.
		el.m_trans.iy += (float)Math.tan(bb_std_lang.D2R * angle) * w;
		return this;
	}
	@Override
	public int hit() {
		gadget.p_Hide();
		return 0;
	}
	@Override
	public int release() {
		gadget=null;
		return 0;
	}
	
}
