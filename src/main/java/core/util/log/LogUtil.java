/*
 * Writes debug messages to the Android log under one fixed tag; the tag and label arguments are
 * only prepended to the message text.
 */
package core.util.log;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "anquan";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(TAG, tag + msg);
    }

    public static void d(String tag, String label, String msg) {
        Log.d(TAG, tag + label + msg);
    }
}
