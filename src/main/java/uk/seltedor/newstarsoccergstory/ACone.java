/*
 * A training cone whose look is picked by the static randomize and shared through ref by every
 * cone created afterwards. init clones the template at the object's position and registers itself
 * as the object's aitem. hit attaches a gadget named from ref, "Hit" and the ball's direction,
 * then hides the cone root's first child.
 */
package uk.seltedor.newstarsoccergstory;

class ACone implements ATrainingObject{
	//FIELDS---
	c_GGadget gadget;
	static String ref;
	//CTOR---
	public ACone(){
		gadget = null;
	}
	
	//METHODS---
	public static int randomize(){
		// Truncating picks index 0 to 2 for the three cone looks; any other value leaves ref
		// unchanged.
		int r = (int)bb_random.g_Rnd2(0.0f,3.0f);
		if(r==0){
			ref="ConeOneStripe";
		}else if(r==1){
			ref="ConeTwoStripes";
		}else if(r==2){
			ref="ConeHollow";
		}
		return 0;
	}
	public ACone init(c_TTrainingObject cone, GScreen screen) {
		cone.m_aitem = this;
		gadget = c_GTemplate.m_CreateDisposable(screen,ACone.ref,0,0).p_CloneDurable();
		gadget.m_root.p_SetParent(screen.root);
		gadget.p_SetPosition2(cone.m_x,cone.m_y,true);
		return this;
	}
	public ACone initNoArgs(){
		return this;
	}
	@Override
	public int hit() {
		// Cardinal directions are folded into diagonals (north and east to north-east, south to
		// south-west, west to north-west), so the hit name always ends in a diagonal.
		String dir = ABall.getBallDir();
		if(dir.compareTo(AnimController.CDIR_NORTH)==0){ dir = AnimController.CDIR_N_EAST; }
		if(dir.compareTo(AnimController.CDIR_SOUTH)==0){ dir = AnimController.CDIR_S_WEST; }
		if(dir.compareTo(AnimController.CDIR_WEST)==0){ dir = AnimController.CDIR_N_WEST; }
		if(dir.compareTo(AnimController.CDIR_EAST)==0){ dir = AnimController.CDIR_N_EAST; }
		
		c_GGadget hit = c_GTemplate.m_CreateDisposable3(ACone.ref+"Hit"+dir,0,0).p_CloneDurable();
		hit.m_root.p_SetParent(gadget.m_root);
		hit.p_SetPosition2(0.0f,0.0f,true);
		this.gadget.m_root.p_Child(0).p_Hide();
		return 0;
	}
	@Override
	public int release() {
		gadget=null;
		return 0;
	}
	
}
