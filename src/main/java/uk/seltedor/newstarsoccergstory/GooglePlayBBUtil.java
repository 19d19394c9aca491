/*
 * Logging and activity lookup helpers for the billing wrapper, all sharing one log tag. Print is
 * gated by the flag that EnableLog sets, while PrintError and PrintList always log.
 */
package uk.seltedor.newstarsoccergstory;

import android.app.Activity;
import android.util.Log;

import java.util.List;

class GooglePlayBBUtil
{
	//--- variables ---

	private static String m_tag = "GooglePlayBB";
	private static boolean m_enableDebugging = false;

	//--- functions ---

	public static void EnableLog(boolean value)
	{
		m_enableDebugging = value;
	}

	/**
	 * Logs whether the game returned an activity, then returns it even when it is null.
	 */
	public static Activity GetActivity()
	{
		Activity activity = BBAndroidGame.AndroidGame().GetActivity();
		if(activity == null)
		{
			PrintError("Error! Invalid activity!\n");
		}
		else
		{
			Print("Got activity\n");
		}

		return activity;
	}

	public static String GetTag()
	{
		return m_tag;
	}

	public static void Print(String message)
	{
		if (m_enableDebugging)
			Log.v(m_tag, message);
	}

	public static void PrintError(String message)
	{
		Log.e(m_tag, "Error! " + message);
	}

	public static void PrintList(List<String> messages)
	{
		String res = "";

		for (String message : messages)
		{
			res += message + "\n";
		}
		Log.v(m_tag, res);
	}
}
