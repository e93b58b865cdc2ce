// Stand-in for the mediation ad SDK, which can't be had here: it serves placeholder ads, no ad service.
// Its placeholder splash is the one of the direct ad SDK's stand-in.
package com.bytedance.msdk.api.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;

public class TTSplashAd {

    private final Activity mActivity;
    private TTSplashAdListener mListener;
    private com.bytedance.sdk.openadsdk.TTSplashAd mSplashAd;

    /**
     * The ad unit id is ignored, unlike the mediation SDK, which loads the splash configured for
     * that unit.
     */
    public TTSplashAd(Activity activity, String adUnitId) {
        mActivity = activity;
    }

    public void setTTAdSplashListener(TTSplashAdListener listener) {
        mListener = listener;
    }

    public void loadAd(AdSlot adSlot, TTSplashAdLoadCallback callback, int timeout) {
        TTAdSdk.getAdManager().createAdNative(mActivity).loadSplashAd(null, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                callback.onSplashAdLoadFail(new AdError(code, message));
            }

            @Override
            public void onTimeout() {
            }

            @Override
            public void onSplashAdLoad(com.bytedance.sdk.openadsdk.TTSplashAd ad) {
                mSplashAd = ad;
                ad.setSplashInteractionListener(new com.bytedance.sdk.openadsdk.TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                    }

                    @Override
                    public void onAdSkip() {
                        mListener.onAdSkip();
                    }

                    @Override
                    public void onAdTimeOver() {
                        mListener.onAdDismiss();
                    }
                });
                callback.onSplashAdLoadSuccess();
            }
        }, timeout);
    }

    public void showAd(ViewGroup container) {
        container.addView(mSplashAd.getSplashView());
    }
}
