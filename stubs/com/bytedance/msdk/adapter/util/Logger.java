// Stand-in for the mediation ad SDK, which can't be had here: it serves placeholder ads, no ad service.
package com.bytedance.msdk.adapter.util;

import android.util.Log;

public class Logger {

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
