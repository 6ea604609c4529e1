// Stand-in for the component runtime's util.RetValManager: only the members that viewapp calls.
// The live companion's channel has no host here, so errors go to the Android log.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

/** Passes the app's results and errors on. */
public class RetValManager {
    public static void sendError(String error) {
        Log.e("RetValManager", String.valueOf(error));
    }
}
