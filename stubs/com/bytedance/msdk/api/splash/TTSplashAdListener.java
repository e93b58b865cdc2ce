// Stand-in for the mediation ad SDK, which can't be had here: it serves placeholder ads, no ad service.
package com.bytedance.msdk.api.splash;

public interface TTSplashAdListener {

    void onAdSkip();

    void onAdDismiss();
}
