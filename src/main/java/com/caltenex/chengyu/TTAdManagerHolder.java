/*
 * Loads and shows a splash ad and reward-video ads through TTAdSdk for one Activity, and reports
 * reward results to the game through GameHelper.SendMessageToUnity. init stores the activity and
 * container in static fields. doInit then starts the SDK once, creates the shared TTAdNative,
 * requests the splash ad and requests the first reward video. The splash view is added to the
 * container and removed again when it is skipped or its countdown ends. LoadRewardVideoAd caches a
 * reward ad and sets a ready flag, and RewardAd consumes that ad, shows it on the UI thread and
 * starts the next load, so init must come before any other call.
 */
package com.caltenex.chengyu;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;

public class TTAdManagerHolder {

    /**
     * Index 0 is the splash code id used by OpeningAd, and index 1 is the reward code id used by
     * LoadRewardVideoAd.
     */
    private static final String[] m_CodeId = {"YOUR_SPLASH_CODE_ID", "YOUR_REWARD_CODE_ID"};
    /**
     * Set once doInit has run. It makes later doInit calls return early and lets get() succeed.
     */
    private static boolean sInit = false;
    /**
     * Read by RewardAd to decide between showing and replying -1. RewardAd clears it when it takes
     * the ad.
     */
    private static boolean mIsLoaded = false;
    private static final String m_Appid = "YOUR_APP_ID";
    private static final String m_AppName = "答题大富豪";
    private static final String TAG = "unity_TTAdManagerHolder";
    /**
     * Set by init. Toasts, UI-thread posting and showing the reward video all go through this
     * activity.
     */
    private static Activity m_MainActivity;
    /**
     * Container that receives the splash view. It is set by init before OpeningAd can run.
     */
    private static ViewGroup viewGroup;

    private static final int AD_TIME_OUT = 3500;

    /**
     * Throws a RuntimeException until doInit has set sInit, so any SDK access made before init
     * fails loudly.
     */
    public static TTAdManager get() {
        if (!sInit) {
            throw new RuntimeException("TTAdSdk is not init, please check.");
        }
        return TTAdSdk.getAdManager();
    }

    /**
     * A second call replaces the stored activity and container, but doInit returns early, so no
     * new ads are requested.
     */
    public static void init(Activity mainActivity, ViewGroup container) {
        m_MainActivity = mainActivity;
        viewGroup = container;
        doInit(mainActivity);
    }

    private static void doInit(Context context) {
        if (sInit) {
            return;
        }
        // The init callback only logs. Neither success nor failure changes any state here.
        TTAdSdk.init(context, buildConfig(context),
                new TTAdSdk.InitCallback() {
                    @Override
                    public void success() {
                        Log.i(TAG, "success: ");
                    }

                    @Override
                    public void fail(int code, String msg) {

                        Log.i(TAG, "fail:  code = " + code + " msg = " + msg);
                    }
                });
        // Set as soon as TTAdSdk.init returns, without waiting for the callback, so get() and
        // createAdNative on the next line run at once.
        sInit = true;
        // Must be assigned before OpeningAd and LoadRewardVideoAd, both of which load through this
        // instance.
        mTTAdNative = TTAdManagerHolder.get().createAdNative(context);
        Log.e(TAG,"----------123------");
        OpeningAd();
        LoadRewardVideoAd();
    }

    /**
     * Builds the SDK config from the fixed app id and name. The custom controller reports that
     * phone state may be used.
     */
    private static TTAdConfig buildConfig(Context context) {
        return new TTAdConfig.Builder().appId(m_Appid)
                .useTextureView(true)
                .appName(m_AppName)
                .titleBarTheme(1)
                .allowShowNotify(true)
                .debug(true)
                .directDownloadNetworkType(4)
                .supportMultiProcess(false)
                .asyncInit(true)
                .customController(new TTCustomController() {
                    @Override
                    public boolean isCanUsePhoneState() {
                        return true;
                    }
                })
                .build();
    }


    /**
     * Shared loader created in doInit. It stays null until then, so OpeningAd and
     * LoadRewardVideoAd depend on init having run.
     */
    private static TTAdNative mTTAdNative;
    private static TTSplashAd mSplashAd;
    private static TTRewardVideoAd mRewardVideoAd;

    /**
     * Requests the splash for m_CodeId[0] with an accepted image size of 1080x1920, passing
     * AD_TIME_OUT as the load timeout.
     */
    public static void OpeningAd() {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(m_CodeId[0])
                .setImageAcceptedSize(1080, 1920)
                .build();
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d(TAG, String.valueOf(message));

            }

            @Override
            public void onTimeout() {
                showToast("开屏广告加载超时");
            }

            @Override
            public void onSplashAdLoad(TTSplashAd splashAd) {
                Log.d(TAG, "开屏广告请求成功");
                // A null ad is ignored, so nothing is added to the container.
                if (splashAd == null) {
                    return;
                }
                // The view is captured in a local variable so the skip and countdown callbacks
                // remove exactly the view that was added.
                View splashView = splashAd.getSplashView();
                mSplashAd = splashAd;
                viewGroup.addView(splashView);
                splashAd.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        Log.d(TAG, "onAdClicked");
                        showToast("开屏广告点击");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        Log.d(TAG, "onAdShow");
                        showToast("开屏广告展示");
                    }

                    @Override
                    public void onAdSkip() {
                        Log.d(TAG, "onAdSkip");
                        showToast("开屏广告跳过");
                        // Skip and countdown end both take the view out of the container. Click
                        // and show only log and toast.
                        viewGroup.removeView(splashView);

                    }

                    @Override
                    public void onAdTimeOver() {
                        Log.d(TAG, "onAdTimeOver");
                        showToast("开屏广告倒计时结束");
                        viewGroup.removeView(splashView);
                    }
                });
            }
        }, AD_TIME_OUT);
    }

    /**
     * Loads the reward video for m_CodeId[1]. Only the cached overload that receives the ad stores
     * it and attaches the interaction listener; mIsLoaded is true only while an ad is stored.
     */
    static void LoadRewardVideoAd() {
        // The reward slot uses m_CodeId[1] with a fixed reward name, amount, user id, media extra
        // and orientation 1.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(m_CodeId[1])
                .setRewardName("红包")
                .setRewardAmount(1231111)
                .setUserID("tag123")
                .setMediaExtra("media_extra")
                .setOrientation(1)
                .build();
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e(TAG, "Callback --> onError: " + code + ", " + message);
                // On a load error the message is toasted and the game receives 101000 with -1, the
                // SDK error code and the message. mIsLoaded is left unchanged.
                TToast.show(m_MainActivity, message);
                GameHelper.SendMessageToUnity(101000, -1, code, 0, message, "", "");
            }

            @Override
            public void onRewardVideoCached() {
                Log.e(TAG, "Callback --> onRewardVideoCached");
                // This overload only reports whether an ad is already stored. After RewardAd has
                // nulled the field, it leaves the flag false.
                mIsLoaded = mRewardVideoAd != null;
                showToast("Callback --> rewardVideoAd video cached");
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {

            }


            // Sets the flag and attaches the interaction listener. The ad itself is stored last,
            // on the final line of this callback.
            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                Log.e(TAG, "Callback --> onRewardVideoCached  123123");
                mIsLoaded = true;
                showToast("Callback --> rewardVideoAd video cached");
                ttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        Log.e(TAG, "Callback --> 视频广告展示回调");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Log.e(TAG, "Callback --> 广告下载bar点击回调");
                    }

                    @Override
                    public void onAdClose() {
                        Log.e(TAG, "Callback --> 广告关闭回调");
                    }

                    @Override
                    public void onVideoComplete() {
                        Log.e(TAG, "Callback --> 视频播放完成回调");
                    }

                    @Override
                    public void onVideoError() {
                        Log.e(TAG, "Callback --> onVideoError");
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        // The game receives 101000 with 1 when the reward is verified and 0
                        // otherwise, before anything is logged or toasted.
                        GameHelper.SendMessageToUnity(101000, rewardVerify ? 1 : 0);
                        String logString = "verify:" + rewardVerify + " amount:" + rewardAmount +
                                " name:" + rewardName + " errorCode:" + errorCode + " errorMsg:" + errorMsg;
                        Log.e(TAG, "Callback --> " + logString);
                        showToast(logString);
                        Log.e(TAG, "Callback --> onRewardVerify");
                    }

                    @Override
                    public void onSkippedVideo() {
                        Log.e(TAG, "Callback --> 视频播放完成回调");
                    }

                });
                mRewardVideoAd = ttRewardVideoAd;
            }
        });
    }

    /**
     * If nothing has been cached yet, the game gets -1 at once. Otherwise the cached ad is taken,
     * its show is posted to the UI thread, and a new load starts immediately on the calling thread.
     */
    public static void RewardAd() {

        if (!mIsLoaded) {
            GameHelper.SendMessageToUnity(101000, -1);
            return;
        }
        // Copied into a final local for the Runnable, because the field is cleared next and may be
        // overwritten by the load started below.
        final TTRewardVideoAd rewardVideoAd = mRewardVideoAd;
        mIsLoaded = false;
        mRewardVideoAd = null;
        m_MainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rewardVideoAd.showRewardVideoAd(m_MainActivity, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");

            }
        });
        // The next load begins before the posted show has necessarily run, since the show is only
        // queued on the UI thread.
        LoadRewardVideoAd();
    }

    /**
     * Uses the stored activity as the toast context. Before init that is null, and TToast then
     * falls back to its cached toast or to the log.
     */
    private static void showToast(String msg) {
        TToast.show(m_MainActivity, msg);
    }
}
