/*
 * Asks Android's connectivity service, reached through the game's activity, for every network
 * entry and scans them by type name. IsOnMobileNetwork looks only for a connected mobile entry;
 * IsOnline accepts a connected WIFI or MOBILE entry. Both stop at the first match.
 */
package uk.seltedor.newstarsoccergstory;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

class Skn3CheckOnline {
	public static boolean IsOnMobileNetwork() {
		ConnectivityManager manager = (ConnectivityManager) BBAndroidGame.AndroidGame()
				.GetActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo[] networkInfo = manager.getAllNetworkInfo();

		boolean isMobileOnline = false;

		for (int i = 0; i < networkInfo.length; i++) {
			// Names are matched case-insensitively; entries of any other type never count as
			// online.
			if (networkInfo[i].getTypeName().equalsIgnoreCase("MOBILE")
					&& networkInfo[i].isConnected() == true) {
				isMobileOnline = true;
				break;
			}
		}

		return isMobileOnline;
	}

	public static boolean IsOnline() {
		ConnectivityManager manager = (ConnectivityManager) BBAndroidGame.AndroidGame()
				.GetActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo[] networkInfo = manager.getAllNetworkInfo();
		for (int i = 0; i < networkInfo.length; i++) {
			if ((networkInfo[i].getTypeName().equalsIgnoreCase("WIFI") && networkInfo[i]
					.isConnected() == true)
					|| (networkInfo[i].getTypeName().equalsIgnoreCase("MOBILE") && networkInfo[i]
							.isConnected() == true)) {
				return true;
			}
		}
		return false;
	}
}
