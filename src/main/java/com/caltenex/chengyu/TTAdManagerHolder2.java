/*
 * Drives reward-video ads through TTMediationAdSdk and reports outcomes to the game with
 * GameHelper.SendMessageToUnity. init stores the activity, and doInit, only on its first run,
 * requests permissions, initializes the SDK with buildConfig and optionally starts AdActivity. It
 * then loads the first reward ad either at once or from mSettingConfigCallback when the config
 * arrives. loadRewardAd replaces mttRewardAd, and its callbacks set loadSuccess. OpenRewardAd
 * shows the ad only when loadSuccess holds and the ad reports ready, records the rit id and eCPM
 * for mTTRewardedAdListener, and always starts a new load.
 */
package com.caltenex.chengyu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.util.Log;

import com.bytedance.msdk.adapter.util.Logger;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTAdConfig;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.TTPrivacyConfig;
import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.bytedance.msdk.api.TTVideoOption;
import com.bytedance.msdk.api.UserInfoForSegment;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.reward.TTRewardAd;
import com.bytedance.msdk.api.reward.TTRewardedAdListener;
import com.bytedance.msdk.api.reward.TTRewardedAdLoadCallback;

import java.util.HashMap;
import java.util.Map;

public class TTAdManagerHolder2 {


    private static final String m_Appid = "YOUR_APP_ID";
    private static final String m_AppName = "答题大富豪";
    private static final String TAG = "unity_AdManagerHolder";

    private static Activity m_MainActivity;
    private static boolean sInit = false;

    /**
     * Privacy answers given to the SDK: personalized ads are limited, and location and phone state
     * are not used.
     */
    public static TTPrivacyConfig privacyConfig = new TTPrivacyConfig() {

        @Override
        public boolean isLimitPersonalAds() {
            return true;
        }

        @Override
        public boolean isCanUseLocation() {
            return false;
        }



        @Override
        public boolean isCanUsePhoneState() {
            return false;
        }
    };

    /**
     * Registered by loadAdWithCallback only when no config is present yet. The first reward ad is
     * then loaded once the config loads.
     */
    private static TTSettingConfigCallback mSettingConfigCallback = new TTSettingConfigCallback() {
        @Override
        public void configLoad() {
            Log.e(TAG, "load ad 在config 回调中加载广告");
            loadRewardAd();
        }
    };

    /**
     * Must run before any other method here, since loading and showing both use m_MainActivity.
     */
    public static void init(Activity mainActivity, boolean showOpenAd) {
        m_MainActivity = mainActivity;
        doInit(mainActivity,showOpenAd);
    }

    private static void doInit(Context context,boolean showOpenAd) {
        if (sInit) {
            return;
        }
        // Permissions are requested before initialize, and sInit is set right after initialize
        // returns.
        TTMediationAdSdk.requestPermissionIfNecessary(context);
        TTMediationAdSdk.initialize(context, buildConfig(context));
        sInit = true;
        // AdActivity is launched from the stored activity only when showOpenAd is true. The reward
        // load below runs either way.
        if (showOpenAd) {
            Log.e(TAG, "--------init-----loadSplashAd------加载开屏广告-----");
            Intent intent = new Intent(m_MainActivity, AdActivity.class);
            m_MainActivity.startActivity(intent);
        }
        loadAdWithCallback();
    }


    /**
     * The segment info carries fixed demo values, age 999 and two custom entries. The publisher
     * device id comes from getAndroidId and may be null.
     */
    private static TTAdConfig buildConfig(Context context) {
        UserInfoForSegment userInfoForSegment = new UserInfoForSegment();
        userInfoForSegment.setUserId("msdk demo");
        userInfoForSegment.setGender("male");
        userInfoForSegment.setChannel("msdk channel");
        userInfoForSegment.setSubChannel("msdk sub channel");
        userInfoForSegment.setAge(999);
        userInfoForSegment.setUserValueGroup("msdk demo user value group");
        Map<String, String> customInfos = new HashMap<>();
        customInfos.put("aaaa", "test111");
        customInfos.put("bbbb", "test222");
        userInfoForSegment.setCustomInfos(customInfos);

        return new TTAdConfig.Builder()
                .appId(m_Appid)
                .appName(m_AppName)
                .openAdnTest(false)
                .isPanglePaid(false)
                .setPublisherDid(getAndroidId(context))
                .openDebugLog(true)
                .usePangleTextureView(true)
                .setPangleTitleBarTheme(1)
                .allowPangleShowNotify(true)
                .allowPangleShowPageWhenScreenLock(true)
                .setPangleDirectDownloadNetworkType(4, 3)
                .needPangleClearTaskReset()
                .setUserInfoForSegment(userInfoForSegment)
                .setPrivacyConfig(privacyConfig)
                .build();
    }

    /**
     * Returns null when the lookup throws. The exception is printed and not rethrown, so config
     * building continues.
     */
    public static String getAndroidId(Context context) {
        String id = null;
        try {
            id = Settings.System.getString(
                    context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return id;
    }

    static final String[] m_CodeId = {"YOUR_SPLASH_CODE_ID", "YOUR_REWARD_CODE_ID"};

    private static String mAdUnitId = null;

    /**
     * Set true by the load and cached callbacks and false by a load failure. OpenRewardAd and
     * OnNetworkReconnection read it together with isReady.
     */
    static boolean loadSuccess = false;
    private static TTRewardAd mttRewardAd;

    /**
     * Loads at once when configLoadSuccess reports a config. Otherwise loading waits for
     * mSettingConfigCallback.
     */
    private static void loadAdWithCallback() {
        if (TTMediationAdSdk.configLoadSuccess()) {
            Log.e(TAG, "load ad 当前config配置存在，直接加载广告");
            loadRewardAd();
        } else {
            Log.e(TAG, "load ad 当前config配置不存在，正在请求config配置....");
            TTMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }


    /**
     * Built once when the class initializes and shared by every reward slot: muted, with the app
     * volume at 0.
     */
    static TTVideoOption videoOption = new TTVideoOption.Builder()
            .setMuted(true)
            .setAdmobAppVolume(0f)
            .build();

    /**
     * Each call creates a new TTRewardAd for m_CodeId[1], replacing the previous instance, so the
     * callbacks and OpenRewardAd see the latest ad.
     */
    private static void loadRewardAd() {
        mttRewardAd = new TTRewardAd(m_MainActivity, m_CodeId[1]);
        Map<String, String> customMap = new HashMap<>();
        customMap.put("pangle", "pangle media_extra");
        customMap.put("gdt", "gdt custom data");
        customMap.put("ks", "ks custom data");
        AdSlot adSlot = new AdSlot.Builder()
                .setTTVideoOption(videoOption)
                .setAdStyleType(1)
                .setRewardName("金币")
                .setRewardAmount(3)
                .setUserID("user123")
                .setOrientation(1)
                .setCustomData(customMap)
                .setMediaExtra("media_extra")
                .setDownloadType(1)
                .build();


        // The callbacks only log and set loadSuccess. Failures are not retried from here.
        mttRewardAd.loadRewardAd(adSlot, new TTRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoLoadFail(AdError adError) {
                Log.e(TAG, "load RewardVideo ad error : " + adError.code + ", " + adError.message);
                loadSuccess = false;
                if (null != mttRewardAd) {
                    Log.d(TAG, "reward ad loadinfos: " + mttRewardAd.getAdLoadInfoList());
                }
            }

            @Override
            public void onRewardVideoAdLoad() {
                Log.e(TAG, "load RewardVideo ad success !" + mttRewardAd.isReady());
                loadSuccess = true;
                if (null != mttRewardAd) {
                    Log.d(TAG, "reward ad loadinfos: " + mttRewardAd.getAdLoadInfoList());
                }
            }

            @Override
            public void onRewardVideoCached() {
                Log.d(TAG, "onRewardVideoCached....缓存成功" + mttRewardAd.isReady());
                loadSuccess = true;
            }


        });

    }

    /**
     * Filled in by OpenRewardAd after showing and sent to the game in onRewardVerify. Both stay
     * empty until the first show.
     */
    static String curAdNetworkRitId = "";
    static String curPreEcpm = "";

    static TTRewardedAdListener mTTRewardedAdListener = new TTRewardedAdListener() {
        @Override
        public void onRewardedAdShow() {
            Log.d(TAG, "onRewardedAdShow");
        }

        @Override
        public void onRewardedAdShowFail(AdError adError) {
            // With a null error, the game still gets -1, and 0 and an empty message are logged.
            int errorCode = 0;
            String errorMsg = "";
            if (adError != null) {
                errorCode = adError.thirdSdkErrorCode;
                errorMsg = adError.thirdSdkErrorMessage;
            }
            Log.d(TAG, "onRewardedAdShowFail, errCode: " + errorCode
                    + ", errMsg: " + errorMsg);
            GameHelper.SendMessageToUnity(101000, -1);
            // A failed show triggers a fresh load so that a later OpenRewardAd can succeed.
            loadRewardAd();
        }

        @Override
        public void onRewardClick() {
            Log.d(TAG, "onRewardClick");
        }

        @Override
        public void onRewardedAdClosed() {
            Log.d(TAG, "onRewardedAdClosed");

        }

        @Override
        public void onVideoComplete() {
            Log.d(TAG, "onVideoComplete");
        }

        @Override
        public void onVideoError() {
            Log.d(TAG, "onVideoError");
        }

        @Override
        public void onRewardVerify(RewardItem reward) {
            // The game receives 101000 with 1 or 0 from rewardVerify, together with the rit id and
            // eCPM recorded when the ad was shown.
            GameHelper.SendMessageToUnity(101000, reward.rewardVerify() ? 1 : 0, 0, 0, curAdNetworkRitId, curPreEcpm, "");
            Log.d(TAG, "onRewardVerify");
        }

        @Override
        public void onSkippedVideo() {
        }

    };


    public static void OpenRewardAd() {
        // With loadSuccess false, a null ad, or an ad that is not ready, the game gets -1 at once
        // and nothing is shown.
        if (!loadSuccess || (mttRewardAd == null || !mttRewardAd.isReady())) {
            Log.d(TAG, "loadSuccess=" + loadSuccess + ",mttRewardAd=" + mttRewardAd + ", mttRewardAd.isReady():" + (mttRewardAd != null && mttRewardAd.isReady()));
            GameHelper.SendMessageToUnity(101000, -1);
        } else {
            mttRewardAd.showRewardAd(m_MainActivity, mTTRewardedAdListener);
            // Re-read the network rit id and eCPM, up to 30 more times while the rit id is "-2"
            int i = 30;
            // With "-2" returned on every read, i counts down from 30 to 0 and the break ends the
            // loop on the 31st read. There is no wait between reads.
            do {
                curAdNetworkRitId = mttRewardAd.getAdNetworkRitId();
                curPreEcpm = mttRewardAd.getPreEcpm();
                if (i == 0) {
                    break;
                }
                i -= 1;
                if ("-2".equals(curAdNetworkRitId)) {
                    Log.e(TAG, "----------2------------");
                }
            } while ("-2".equals(curAdNetworkRitId));
            // Read again only for the log line below. The stored cur fields keep the values from
            // the loop.
            int adNetworkPlatformId = mttRewardAd.getAdNetworkPlatformId();
            String adNetworkRitId = mttRewardAd.getAdNetworkRitId();
            String preEcpm = mttRewardAd.getPreEcpm();

            Logger.e(TAG,
                    "adNetworkPlatformId: " + adNetworkPlatformId
                            + "   adNetworkRitId：" + adNetworkRitId
                            + "   preEcpm: " + preEcpm);
        }
        // Runs in both branches, so even a refused show starts a new load that replaces
        // mttRewardAd.
        loadRewardAd();
    }

    private static void showToast(String msg) {
        TToast.show(m_MainActivity, msg);
    }


    /**
     * Does nothing before init. After init, it reloads only when no ready ad is held.
     */
    public static void OnNetworkReconnection() {
        if (!sInit) {
            return;
        }
        if (!loadSuccess || (mttRewardAd == null || !mttRewardAd.isReady())) {
            loadRewardAd();
        }

    }




}
