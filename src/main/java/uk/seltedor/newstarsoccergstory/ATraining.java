package uk.seltedor.newstarsoccergstory;

class ATraining
{
	static ArrayList18 trainingItems;
	/**
	 * Builds one scene item for each object in TTrainingObject.glist. Objects of any other type
	 * are skipped, a null list adds nothing, and the result is always 0.
	 */
	public static int createItems(GScreen gs)
	{
		// Called once before the loop, so it runs ahead of every ACone.init in this build.
		ACone.randomize();
		if (TTrainingObject.glist != null)
		{
			Enumerator17 objectEnum = TTrainingObject.glist.objectEnumerator();
			while (objectEnum.hasNext())
			{
				TTrainingObject ttoi = objectEnum.nextObject();
				if (ttoi.type == TrainingClass.CTRAININGITEM_CONE)
				{
					trainingItems.add43(new ACone().init(ttoi, gs));
				}
				if (ttoi.type == TrainingClass.CTRAININGITEM_DUMMY)
				{
					trainingItems.add43(new ADummy().init(ttoi, gs));
				}
				if (ttoi.type == TrainingClass.CTRAININGITEM_POLE)
				{
					trainingItems.add43(new APole().init(ttoi, gs));
				}
				if (ttoi.type == TrainingClass.CTRAININGITEM_LINE)
				{
					trainingItems.add43(new ALine().init(ttoi, gs));
				}
			}
		}
		return 0;
	}

	/**
	 * Every item is released before the list is cleared. The TrainingType tweak is reset to 0 for
	 * the next session.
	 */
	public static int release()
	{
		IDepEnumerator15 objectEnum2 = trainingItems.objectEnumerator();
		while (objectEnum2.hasNext())
		{
			ATrainingObject atoi = objectEnum2.nextObject();
			atoi.release();
		}
		TweakValueFloat.set("Training", "TrainingType", 0.0f);
		MinigameHud.release();
		trainingItems.clear();
		return 0;
	}

	public static int setUp()
	{
		// Menu training forces daytime 1 and, only when a club is set, that club's stadium
		// colours. Otherwise the match's own daytime is used.
		if (TMatch.menuTraining)
		{
			MatchStadium.get().setDaytime(1);
			if (GameGlobals.player.myclub != null)
			{
				MatchStadium.get().setColors(GameGlobals.player.myclub.getStadiumColour(1), GameGlobals.player.myclub.getStadiumColour(2), GameGlobals.player.myclub.getStadiumColour(3));
			}
		}
		else
		{
			MatchStadium.get().setDaytime(TMatch.daytime);
		}
		MatchChance.reset();
		TweakValueFloat.set("Match", "ChanceSuccess", 0.0f);
		TweakValueFloat.set("Training", "TrainingType", TMatch.training);
		if (TMatch.menuTraining)
		{
			MinigameHud.init();
			MinigameHud.setLives(TMatch.lives);
			// With exactly 3 lives the training panel is hidden; any other count shows it.
			if (TMatch.lives == 3)
			{
				MinigameHud.hideTraining();
			}
			else
			{
				MinigameHud.showTraining();
			}
		}
		return 0;
	}

}
