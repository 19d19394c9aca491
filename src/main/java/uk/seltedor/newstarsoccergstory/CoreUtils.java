/*
 * Shows native alert dialogs for the game without blocking the calling thread. Each ShowDialog
 * overload forwards to CreateDialog, which posts the dialog to the activity's UI thread and
 * returns at once. The game then polls GetDialogButton until the static dialogButton changes from
 * 0. The other helpers return fixed values.
 */
package uk.seltedor.newstarsoccergstory;

import android.app.AlertDialog;
import android.content.DialogInterface;

class CoreUtils {

	private static CoreUtils s_instance = null;

	/**
	 * 0 while a dialog is open, 1 to 3 for the button pressed, or the caller's onBackPressed value
	 * if the dialog is cancelled.
	 */
	public static int dialogButton;

	public static CoreUtils GetInstance()
	{
		if (null == s_instance) 
		{
			s_instance = new CoreUtils();
		}
		return s_instance;
	}

	public static String GetDeviceType()
	{
		return "";
	}

	public boolean RateAppDialog()
	{
		return false;
	}

	public static void ShowDialog(String Title, String Message, String Button1, int onBackPressed)
	{
		CreateDialog(Title, Message, Button1, "", "", onBackPressed);
	}

	public static void ShowDialog(String Title, String Message, String Button1, String Button2, int onBackPressed)
	{
		CreateDialog(Title, Message, Button1, Button2, "", onBackPressed);
	}

	public static void ShowDialog(final String Title, final String Message,final  String Button1, final String Button2,final String Button3, final int onBackPressed)
	{
		CreateDialog(Title, Message, Button1, Button2, Button3, onBackPressed);
	}
	
	/**
	 * Always returns -1; callers poll GetDialogButton instead.
	 */
	public static int WaitForDialog() 
	{
		return -1;
	}

	public static int GetDialogButton() 
	{
		return CoreUtils.dialogButton;
	}
	
	// Builds and shows the dialog on the UI thread; the chosen button is stored in dialogButton
	private static void CreateDialog(final String Title, final String Message,final  String Button1, final String Button2,final String Button3, final int onBackPressed)
	{
		// Reset before the dialog is posted, so a poll made before the UI thread runs still reads
		// 0 and not the previous dialog's answer.
		CoreUtils.dialogButton = 0;
		 
		BBAndroidGame.AndroidGame().GetActivity().runOnUiThread(new Runnable() {
	        @Override
	        public void run() {
	        	
				AlertDialog.Builder builder = new AlertDialog.Builder(BBAndroidGame.AndroidGame().GetActivity());
				builder.setTitle(Title);
				builder.setMessage(Message);
				builder.setPositiveButton(Button1, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
						CoreUtils.dialogButton = 1;
					}
				});
		        // Passing "" for Button2 or Button3 leaves out that button, so the one-button
		        // overload shows only the positive button.
		        if (Button2.length() > 0) 
		        {
					builder.setNegativeButton(Button2, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
							CoreUtils.dialogButton = 2;
						}
					});

		        }
		        if (Button3.length() > 0) 
		        {
					builder.setNeutralButton(Button3, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
							CoreUtils.dialogButton = 3;
						}
					});
		        }
				// Cancelling the dialog (for example with the back key) stores the onBackPressed
				// code, so the caller picks what a dismissal means.
				builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
							public void onCancel(DialogInterface dialog) 
							{
								CoreUtils.dialogButton = onBackPressed;
							}
				});
		        builder.show();
	      }});
}
}
