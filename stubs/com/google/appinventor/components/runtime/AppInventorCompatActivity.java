// Stand-in for the component runtime's AppInventorCompatActivity: only the members that viewapp calls.
package com.google.appinventor.components.runtime;

import android.app.Activity;

/** The activity that forms extend. */
public class AppInventorCompatActivity extends Activity {
    /** Whether the screen was built for the classic look, as its blocks say. */
    protected static boolean classicMode;

    public static void setClassicModeFromYail(boolean classic) {
        classicMode = classic;
    }
}
