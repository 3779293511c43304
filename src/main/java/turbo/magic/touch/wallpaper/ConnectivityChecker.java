/*
 * Reports whether the device has an available, connected active network, through one shared
 * instance whose connected field keeps the last result.
 */
package turbo.magic.touch.wallpaper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public class ConnectivityChecker {

	static Context appContext;
	private static ConnectivityChecker instance = new ConnectivityChecker();
	ConnectivityManager connectivityManager;
	boolean connected = false;

	public static ConnectivityChecker getInstance(Context context) {
		appContext = context;
		return instance;
	}

	public boolean isOnline(Context context) 
	{
		try {
			connectivityManager = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
			// A null NetworkInfo means there is no active network and gives false.
			connected = networkInfo != null && networkInfo.isAvailable() && networkInfo.isConnected();
			return connected;
		} 
		catch (Exception e) 
		{
			System.out.println("CheckConnectivity Exception: " + e.getMessage());
			Log.v("connectivity", e.toString());
		}

		// Reached only after an exception; returns the result of the last successful check, or
		// false if none succeeded.
		return connected;
	}

	
}
