package uk.seltedor.newstarsoccergstory;

/**
 * New-appearance side of the match screen. c_TScreen_Match forwards to these functions when the
 * new appearance is active; each one passes the match state to the script screen through tweak
 * values in the "Match" category (and the stadium colours in "StadiumCol").
 */
class c_AScreen_Match {
	public static int m_SetScore(int t_score1, int t_score2) {
		c_TweakValueFloat.m_Set("Match", "Score1", (float)(t_score1));
		c_TweakValueFloat.m_Set("Match", "Score2", (float)(t_score2));
		return 0;
	}

	public static int m_SetTime(int t_matchtime) {
		c_TweakValueFloat.m_Set("Match", "Time", (float)(t_matchtime));
		return 0;
	}

	public static int m_UpdatePenalties() {
		c_TweakValueFloat.m_Set("Match", "Penalties1", (float)(c_TMatch.m_fixture.m_penscore1));
		c_TweakValueFloat.m_Set("Match", "Penalties2", (float)(c_TMatch.m_fixture.m_penscore2));
		return 0;
	}

	/**
	 * t_data holds the minute and the text; t_comtype is c_TScreen_Match's comment type (0 neutral,
	 * 1 and 2 for the two sides).
	 */
	public static int m_AddCommentary(String[] t_data, String t_txtcol, String t_bgcol, int t_comtype, boolean t_highlight) {
		c_TweakValueString.m_Set("Match", "CommentaryMinute", t_data[0]);
		c_TweakValueString.m_Set("Match", "Commentary", t_data[1]);
		c_TweakValueString.m_Set("Match", "CommentaryTextCol", t_txtcol);
		c_TweakValueString.m_Set("Match", "CommentaryBackCol", t_bgcol);
		c_TweakValueFloat.m_Set("Match", "CommentaryType", (float)(t_comtype));
		c_TweakValueFloat.m_Set("Match", "CommentaryHighlight", t_highlight ? 1.0f : 0.0f);
		return 0;
	}

	/**
	 * Names the match event (KickOff, PlayerGoal, Offside...) that the script screen shows with
	 * its own animated comment.
	 */
	public static int m_CheckRichComment(String t_event) {
		c_TweakValueString.m_Set("Match", "RichComment", t_event);
		return 0;
	}

	/**
	 * Work rate and focus as chosen, and whether they can be changed yet: a substitute can change
	 * them only from the minute he comes on.
	 */
	public static int m_UpdateActionButtons() {
		c_TPlayer t_p = GameGlobals.g_player;
		c_TweakValueFloat.m_Set("Match", "WorkRate", (float)(t_p.m_workrate));
		c_TweakValueFloat.m_Set("Match", "Focus", (float)(t_p.m_focus));
		boolean t_enabled = t_p.m_subtime >= 0 && (t_p.m_subtime <= 0 || c_TMatch.m_matchmin >= t_p.m_subtime);
		c_TweakValueFloat.m_Set("Match", "ActionButtonsEnabled", t_enabled ? 1.0f : 0.0f);
		return 0;
	}

	public static int m_ButtonWorkRate() {
		m_UpdateActionButtons();
		return 0;
	}

	public static int m_ButtonPlayerFocus() {
		m_UpdateActionButtons();
		return 0;
	}

	public static int m_ButtonMatchSpeed() {
		c_TweakValueFloat.m_Set("Match", "MatchSpeed", (float)(c_TMatch.m_textspeed));
		return 0;
	}

	public static int m_ButtonPlay() {
		c_TweakValueFloat.m_Set("Match", "ShowPlay", 0.0f);
		return 0;
	}

	public static int m_DoHalfEnd() {
		c_TweakValueFloat.m_Set("Match", "ShowPlay", 1.0f);
		return 0;
	}

	public static int m_ButtonMinimiseCommentary() {
		c_TweakValueFloat.m_Set("Match", "CommentaryMaximised", 0.0f);
		return 0;
	}

	public static int m_ButtonMaximiseCommentary() {
		c_TweakValueFloat.m_Set("Match", "CommentaryMaximised", 1.0f);
		return 0;
	}

	public static int m_SetUpStadium() {
		c_TweakValueString.m_Set("StadiumCol", "SeatColHome", c_TMatch.m_team1.m_labelcolour);
		c_TweakValueString.m_Set("StadiumCol", "SeatColAway", c_TMatch.m_team2.m_labelcolour);
		return 0;
	}

	public static int m_Update() {
		c_TweakValueFloat.m_Set("Match", "Energy", GameGlobals.g_player.m_energy);
		return 0;
	}
}
