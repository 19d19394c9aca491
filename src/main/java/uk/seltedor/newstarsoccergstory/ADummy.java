package uk.seltedor.newstarsoccergstory;

class ADummy implements ATrainingObject {
	//FIELDS---
	GGadget gadget;
	//CTOR---
	public ADummy(){
		gadget=null;
	}
	//METHODS---
	public ADummy initNoArgs(){
		return this;
	}
	public ADummy init(TTrainingObject dummy, GScreen screen) {
		dummy.aitem = this;
		gadget = GTemplate.createDisposable(screen,"Dummy",0,0).cloneDurable();
		gadget.root.setParent(screen.root);
		gadget.setPosition2(dummy.x, dummy.y, true);
		return this;
	}
	@Override
	public int hit() {
		GColour col;
		
		// Only training 6 counts a dummy hit as a success (result 1); any other mode scores 5.
		if(TMatch.training == 6) {
			col = TweakValueColour.get("Training", "ColHittedDummyPositive").col;
			TMatch.chanceResult = 1;
		} else {
			col = TweakValueColour.get("Training", "ColHittedDummyNegative").col;
			TMatch.chanceResult = 5;
		}

		GGadget hit = gadget.createDisposableSubGadget("DummyColour",0,0);
		hit.setElementColour2(0, col);
		return 0;
	}
	@Override
	public int release() {
		gadget = null;
		return 0;
	}
	
}
