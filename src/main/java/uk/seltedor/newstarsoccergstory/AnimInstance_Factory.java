package uk.seltedor.newstarsoccergstory;

class AnimInstance_Factory extends SceneFactory implements BufferParsable
{
	public final AnimInstance_Factory init()
	{
		super.init();
		return this;
	}

	/**
	 * Tuple order is x, y, anim name, frame, speed, play flag. Missing entries default to 0, 0, no
	 * anim, frame 0, speed 1 and play.
	 */
	@Override public final int parse(String code)
	{
		GelAnimInstance agraphic = Instance23.allocate();
		Phrase localfield = Phrase.parseFromBuffer(null, 0).popTupleContents();
		SceneFactory.workTrans.setIdentity();
		SceneFactory.workTrans.x = localfield.popFloat(0.0f);
		SceneFactory.workTrans.y = localfield.popFloat(0.0f);
		// The position is made relative to the current origin on the stack before it is copied
		// into the instance.
		SceneFactory.workTrans.invConcat(SceneFactory.origin[SceneFactory.originstack]);
		String animname = localfield.popString("");
		if (animname.length() > 0)
		{
			GelAnimation friendlyanim = GScreen.loading.getAnimation(animname);
			agraphic.setAnim2(friendlyanim);
		}
		agraphic.frame = localfield.popFloat(0.0f);
		agraphic.speed = localfield.popFloat(1.0f);
		int animeffect = localfield.popInt(1);
		// A nonzero flag plays from the parsed frame at the parsed speed; 0 skips play3.
		if (animeffect != 0)
		{
			agraphic.play3(agraphic.frame, agraphic.speed);
		}
		agraphic.trans.clone2(SceneFactory.workTrans);
		SceneFactory.appendToScreen(agraphic);
		localfield.shelve();
		return 0;
	}

}
