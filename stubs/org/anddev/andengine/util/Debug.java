// Stand-in for AndEngine's Debug: logs errors.
package org.anddev.andengine.util;

import android.util.Log;

public class Debug {
    public static void e(Throwable throwable) { Log.e("AndEngine", "", throwable); }
}
