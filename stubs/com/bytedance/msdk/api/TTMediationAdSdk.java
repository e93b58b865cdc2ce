// Stand-in for the mediation ad SDK, which can't be had here: it serves placeholder ads, no ad service.
package com.bytedance.msdk.api;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class TTMediationAdSdk {

    private static boolean sConfigLoaded = false;
    private static final List<TTSettingConfigCallback> sConfigCallbacks = new ArrayList<>();

    public static void requestPermissionIfNecessary(Context context) {
        if (context instanceof Activity && context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            ((Activity) context).requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, 0);
        }
    }

    /** The config arrives on a later turn of the main looper; each registered callback hears of it once. */
    public static void initialize(Context context, TTAdConfig config) {
        new Handler(Looper.getMainLooper()).post(() -> {
            sConfigLoaded = true;
            for (TTSettingConfigCallback callback : sConfigCallbacks) {
                callback.configLoad();
            }
            sConfigCallbacks.clear();
        });
    }

    public static boolean configLoadSuccess() {
        return sConfigLoaded;
    }

    public static void registerConfigCallback(TTSettingConfigCallback callback) {
        sConfigCallbacks.add(callback);
    }
}
