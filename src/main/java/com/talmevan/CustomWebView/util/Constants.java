/*
 * Holds shared static constants: a name string, two key strings, a default id of -1, three
 * visibility codes and two result type codes.
 */
package com.talmevan.CustomWebView.util;

public class Constants {

    public static final String PREF_NAME = "CustomWebView";

    public static final String KEY_START_VALUE = "strtvlu";

    public static final String KEY_SCREEN_NAME = "scrName";



    public static final int DEFAULT_WEBVIEW_ID = -1;

    public static final int VISIBILITY_VISIBLE = 0;
    public static final int VISIBILITY_INVISIBLE = 4;
    public static final int VISIBILITY_GONE = 8;

    /**
     * The result type codes are 1 and 2, so a zero value matches neither type.
     */
    public static final int RESULT_TYPE_STRING = 1;
    public static final int RESULT_TYPE_JSON = 2;


}
