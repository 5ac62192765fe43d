// Stand-in for AndEngine GLES1's Debug: writes errors to the Android log.
package org.anddev.andengine.util;

import android.util.Log;

public class Debug {
    public static void e(Throwable throwable) {
        Log.e("AndEngine", "", throwable);
    }
}
