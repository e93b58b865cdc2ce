// Stand-in for the ad-tracking SDK, which can't be had here: it logs each custom event instead of
// reporting it.
package com.tendcloud.appcpa;

import android.content.Context;
import android.util.Log;

/**
 * Init ignores the context and only stores the app id and channel; each event then goes to the log
 * with them, or is dropped with a warning before init.
 */
public class TalkingDataAppCpa {

    private static final String TAG = "TalkingDataAppCpa";
    private static String sAppId;
    private static String sChannel;

    public static void init(Context context, String appId, String channel) {
        sAppId = appId;
        sChannel = channel;
    }

    public static void onCustEvent1() { report(1); }
    public static void onCustEvent2() { report(2); }
    public static void onCustEvent3() { report(3); }
    public static void onCustEvent4() { report(4); }
    public static void onCustEvent5() { report(5); }
    public static void onCustEvent6() { report(6); }
    public static void onCustEvent7() { report(7); }
    public static void onCustEvent8() { report(8); }
    public static void onCustEvent9() { report(9); }
    public static void onCustEvent10() { report(10); }

    private static void report(int event) {
        if (sAppId == null) {
            Log.w(TAG, "custom event " + event + " dropped: init has not run");
            return;
        }
        Log.i(TAG, "custom event " + event + " app id " + sAppId + " channel " + sChannel);
    }
}
