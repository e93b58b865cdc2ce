// Stand-in for the direct ad SDK, which can't be had here: it serves placeholder ads, no ad service.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
