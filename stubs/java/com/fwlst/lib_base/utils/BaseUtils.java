// Stand-in for the maker's base library (lib_base), not served here: screen helpers.
package com.fwlst.lib_base.utils;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;

public class BaseUtils {

    private static long lastClickTime;

    public static void setStatusBar(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }

    /** True for a tap less than half a second after the last one. */
    public static boolean isFastDoubleClick() {
        long time = SystemClock.elapsedRealtime();
        if (time > lastClickTime && time - lastClickTime < 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
