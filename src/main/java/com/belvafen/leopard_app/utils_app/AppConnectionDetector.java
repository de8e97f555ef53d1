/*
 * Reports whether a WIFI or MOBILE network is currently connected, using the context given at
 * construction to reach ConnectivityManager. It walks every NetworkInfo returned by
 * getAllNetworkInfo and returns true at the first connected entry whose type name matches either
 * label, ignoring case; otherwise it returns false.
 */
package com.belvafen.leopard_app.utils_app;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class AppConnectionDetector {

    private Context _contextapp;

    public AppConnectionDetector(Context context) {
        this._contextapp = context;
    }

    /**
     * Checking for all possible internet providers
     * **/
    public boolean isConnectingToInternetapp(){
        ConnectivityManager connectivity = (ConnectivityManager) _contextapp
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] info = connectivity.getAllNetworkInfo();
        for (NetworkInfo networkInfo : info) {
            if (networkInfo.getTypeName().equalsIgnoreCase("WIFI"))
                for (int i = 0; i < info.length; i++) {
                    if (networkInfo.isConnected())
                    {
                        return true;
                    }
                }
            if (networkInfo.getTypeName().equalsIgnoreCase("MOBILE"))
                if (networkInfo.isConnected())
                {
                    return true;
                }
        }
        // Also the result when the array is empty or no entry has a matching type name.
        return false;
    }


}
