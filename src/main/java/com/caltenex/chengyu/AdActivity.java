/*
 * Builds a bare FrameLayout as the whole content view and creates a mediation splash ad for the
 * unit at index 0 of TTAdManagerHolder2.m_CodeId. It sets the ad's listener before loading. On a
 * successful load the ad view goes into the container. Skip, dismiss and a load failure each end
 * the activity with finish().
 */
package com.caltenex.chengyu;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.splash.TTSplashAd;
import com.bytedance.msdk.api.splash.TTSplashAdListener;
import com.bytedance.msdk.api.splash.TTSplashAdLoadCallback;

/**
 * Opened by TTAdManagerHolder2.init. Shows the mediation splash ad full screen and finishes when
 * it is skipped, dismissed or fails to load.
 */
public class AdActivity extends Activity {

    private static final String TAG = "unity_AdActivity";
    /**
     * Passed unchanged as the timeout argument of loadAd.
     */
    private static final int AD_TIME_OUT = 3500;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        setContentView(container);
        TTSplashAd splashAd = new TTSplashAd(this, TTAdManagerHolder2.m_CodeId[0]);
        // Set before loadAd so that the shown ad's skip and dismiss callbacks have a listener to
        // reach.
        splashAd.setTTAdSplashListener(new TTSplashAdListener() {
            @Override
            public void onAdSkip() {
                finish();
            }

            @Override
            public void onAdDismiss() {
                finish();
            }
        });
        splashAd.loadAd(new AdSlot.Builder().build(), new TTSplashAdLoadCallback() {
            @Override
            public void onSplashAdLoadFail(AdError adError) {
                Log.e(TAG, "load splash ad error : " + adError.code + ", " + adError.message);
                finish();
            }

            @Override
            public void onSplashAdLoadSuccess() {
                splashAd.showAd(container);
            }
        }, AD_TIME_OUT);
    }
}
