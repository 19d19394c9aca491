/*
 * Training setup. m_CreateItems turns each c_TTrainingObject in the global list into a cone,
 * dummy, pole or line item, chosen by its type code, and adds it to the static trainingItems.
 * m_SetUp sets the stadium, chance tweaks and, for menu training, the HUD lives. m_Release
 * releases every item, resets the training tweak and HUD, and empties the list.
 */
package uk.seltedor.newstarsoccergstory;

class c_ATraining
{
	static ArrayList18 trainingItems;
	public static int m_CreateItems(GScreen gs)
	{
		ACone.randomize();
		// A null list adds nothing.
		if (c_TTrainingObject.m_glist != null)
		{
			c_Enumerator17 objectEnum = c_TTrainingObject.m_glist.objectEnumerator();
			while (objectEnum.hasNext())
			{
				c_TTrainingObject ttoi = objectEnum.nextObject();
				// Objects with any other type code add no item.
				if (ttoi.m_type == bb_class_training.g_CTRAININGITEM_CONE)
				{
					trainingItems.add43(new ACone().init(ttoi, gs));
				}
				if (ttoi.m_type == bb_class_training.g_CTRAININGITEM_DUMMY)
				{
					trainingItems.add43(new ADummy().init(ttoi, gs));
				}
				if (ttoi.m_type == bb_class_training.g_CTRAININGITEM_POLE)
				{
					trainingItems.add43(new c_APole().m_APole_new(ttoi, gs));
				}
				if (ttoi.m_type == bb_class_training.g_CTRAININGITEM_LINE)
				{
					trainingItems.add43(new ALine().init(ttoi, gs));
				}
			}
		}
		return 0;
	}

	public static int m_Release()
	{
		c_IDepEnumerator15 objectEnum2 = trainingItems.objectEnumerator();
		while (objectEnum2.hasNext())
		{
			ATrainingObject atoi = objectEnum2.nextObject();
			atoi.release();
		}
		c_TweakValueFloat.m_Set("Training", "TrainingType", 0.0f);
		c_MinigameHud.m_Release();
		// The list is emptied after release so the next build starts with no items.
		trainingItems.clear();
		return 0;
	}

	public static int m_SetUp()
	{
		if (c_TMatch.m_menuTraining)
		{
			// Menu training always uses daytime 1 and the club's stadium colours 1 to 3 when there
			// is a club; a match uses its own daytime.
			MatchStadium.get().setDaytime(1);
			if (GameGlobals.g_player.m_myclub != null)
			{
				MatchStadium.get().setColors(GameGlobals.g_player.m_myclub.p_GetStadiumColour(1), GameGlobals.g_player.m_myclub.p_GetStadiumColour(2), GameGlobals.g_player.m_myclub.p_GetStadiumColour(3));
			}
		}
		else
		{
			MatchStadium.get().setDaytime(c_TMatch.m_daytime);
		}
		c_MatchChance.m_Reset();
		c_TweakValueFloat.m_Set("Match", "ChanceSuccess", 0.0f);
		c_TweakValueFloat.m_Set("Training", "TrainingType", c_TMatch.m_training);
		if (c_TMatch.m_menuTraining)
		{
			c_MinigameHud.m_Init();
			c_MinigameHud.m_SetLives(c_TMatch.m_lives);
			// Three lives hides the training panel, and any other count shows it.
			if (c_TMatch.m_lives == 3)
			{
				c_MinigameHud.m_HideTraining();
			}
			else
			{
				c_MinigameHud.m_ShowTraining();
			}
		}
		return 0;
	}

}
