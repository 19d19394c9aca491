/*
 * Debug console command "forcescreen" that opens a named game screen or message. p_Execute matches
 * the first argument against fixed names and calls that screen's setup. The message kinds go
 * through p_ForceMessage, which sets the message kind and loop count and then opens the message
 * screen.
 */
package uk.seltedor.newstarsoccergstory;

class c_ForceScreenCommand extends c_Command
{
	public final c_ForceScreenCommand m_ForceScreenCommand_new()
	{
		super.m_Command_new();
		String[] names = new String[1];
		names[0] = "forcescreen";
		p_AddCommandNames(names);
		return this;
	}

	@Override
	public final boolean p_Execute(String[] argumentArray)
	{
		// The flag stays false unless a known name matched, so a missing argument, no loaded save
		// or an unknown name each return false after a console notice.
		boolean flag = false;
		if (bb_std_lang.length(argumentArray) >= 1) {
			// Several branches use the loaded player, so this check runs before any name is
			// matched.
			if (GameGlobals.g_player == null) {
				c_DebugConsole.m_Notify("Failed - Must have a valid save game loaded");
			} else if (argumentArray[0].compareTo("interview") == 0) {
				c_TScreen_Interview.m_SetUpScreen();
				flag = true;
			} else if (argumentArray[0].compareTo("negotiate") == 0) {
				// Builds an offer for the player's club and starts negotiating it.
				c_TContractOffer.m_GetOffer(GameGlobals.g_player.m_myclub, false).p_DoNegotiation();
				flag = true;
			} else if (argumentArray[0].compareTo("dilemma") == 0) {
				c_TScreen_Dilemma.m_SetUpScreen();
				flag = true;
			} else if (argumentArray[0].compareTo("gamemenu") == 0) {
				c_TScreen_GameMenu.m_SetUpScreen(0, false);
				flag = true;
			} else if (argumentArray[0].compareTo("retirement") == 0) {
				c_TScreen_Retirement.m_SetUpScreen();
				flag = true;
			} else if (argumentArray[0].compareTo("starman") == 0) {
				c_TScreen_StarMan.m_SetUpScreen();
				flag = true;
			} else if (argumentArray[0].compareTo("seasonreview") == 0) {
				c_TScreen_SeasonReview.m_SetUpScreen();
				flag = true;
			} else if (argumentArray[0].compareTo("message") == 0) {
				p_ForceMessage("message", argumentArray, 0);
				flag = true;
			} else if (argumentArray[0].compareTo("messageboss") == 0) {
				p_ForceMessage("messageboss", argumentArray, 0);
				flag = true;
			} else if (argumentArray[0].compareTo("messageshady") == 0) {
				p_ForceMessage("messageshady", argumentArray, 0);
				flag = true;
			} else if (argumentArray[0].compareTo("messagesponsor") == 0) {
				// The last argument is the head id passed on to the message screen. Sponsor passes
				// 4, team passes 1, boyfriend and girlfriend pass 3, and the other kinds pass 0.
				p_ForceMessage("messagesponsor", argumentArray, 4);
				flag = true;
			} else if (argumentArray[0].compareTo("messagesocial") == 0) {
				p_ForceMessage("messagesocial", argumentArray, 0);
				flag = true;
			} else if (argumentArray[0].compareTo("messageteam") == 0) {
				p_ForceMessage("messageteam", argumentArray, 1);
				flag = true;
			} else if (argumentArray[0].compareTo("messagetrainer") == 0) {
				p_ForceMessage("messagetrainer", argumentArray, 0);
				flag = true;
			} else if (argumentArray[0].compareTo("messageboyfriend") == 0) {
				p_ForceMessage("messageboyfriend", argumentArray, 3);
				flag = true;
			} else if (argumentArray[0].compareTo("messagegirlfriend") == 0) {
				p_ForceMessage("messagegirlfriend", argumentArray, 3);
				flag = true;
			} else if (argumentArray[0].compareTo("messagedeplete") == 0) {
				// The deplete and warning kinds bypass p_ForceMessage and call the player's own
				// routines, passing true.
				GameGlobals.g_player.p_CheckSkillDeplete(true);
				flag = true;
			} else if (argumentArray[0].compareTo("messagewarning") == 0) {
				GameGlobals.g_player.p_ShowTrainerWarning("", true);
				flag = true;
			} else {
				c_DebugConsole.m_Notify("Failed - force screen not implemented for '" + String.valueOf(argumentArray[0]) + "'. Hunt down a developer and request it!");
			}
		} else {
			c_DebugConsole.m_Notify("Failed - Insufficient arguments specified");
		}
		return flag;
	}

	/**
	 * An optional second argument sets the loop count; for example "message 3" gives 3 loops and
	 * passes true because 3 > 1, while with no count the loops stay 0. A non-numeric count throws
	 * from Integer.parseInt.
	 */
	public final void p_ForceMessage(String str, String[] command, int headID)
	{
		int loops = 0;
		if (bb_std_lang.length(command) > 1) {
			loops = Integer.parseInt(command[1].trim());
		}
		c_SetMessageScreen.m_SetScreen(str, loops, loops > 1, "", 0);
		c_TScreen_Message.m_SetUpScreen("www.site.example", true, true, "DoRelationshipRequest", headID, "", "", 1, false, "", "", false);
	}
}
