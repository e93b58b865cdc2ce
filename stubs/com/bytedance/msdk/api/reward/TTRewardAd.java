// Stand-in for the mediation ad SDK, which can't be had here: it serves placeholder ads, no ad service.
// Its loads check the network as the direct ad SDK's stand-in does.
package com.bytedance.msdk.api.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;

import java.util.ArrayList;
import java.util.List;

public class TTRewardAd {

    public static final int ERROR_SHOW = -3;
    /**
     * A fixed value; the SDK reports the eCPM of the ad actually loaded.
     */
    public static final String PRE_ECPM = "100.00";
    public static final int PLATFORM_ID = 1;

    private final Activity mActivity;
    private final String mAdUnitId;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<String> mLoadInfos = new ArrayList<>();
    private boolean mLoaded = false;
    private boolean mReady = false;

    public TTRewardAd(Activity activity, String adUnitId) {
        mActivity = activity;
        mAdUnitId = adUnitId;
    }

    public void loadRewardAd(AdSlot adSlot, TTRewardedAdLoadCallback callback) {
        mHandler.post(() -> {
            if (!TTAdNative.isOnline(mActivity)) {
                mLoadInfos.add(mAdUnitId + ": no network");
                callback.onRewardVideoLoadFail(new AdError(TTAdNative.ERROR_NO_NETWORK, TTAdNative.MESSAGE_NO_NETWORK));
                return;
            }
            mLoadInfos.add(mAdUnitId + ": loaded");
            mLoaded = mReady = true;
            callback.onRewardVideoAdLoad();
            callback.onRewardVideoCached();
        });
    }

    public boolean isReady() {
        return mReady;
    }

    public List<String> getAdLoadInfoList() {
        return mLoadInfos;
    }

    public String getAdNetworkRitId() {
        return mLoaded ? mAdUnitId : "-2";
    }

    public String getPreEcpm() {
        return PRE_ECPM;
    }

    public int getAdNetworkPlatformId() {
        return PLATFORM_ID;
    }

    public void showRewardAd(Activity activity, TTRewardedAdListener listener) {
        String failure = activity == null || activity.isFinishing() ? "activity is null or finishing"
                : mReady ? null : "ad is not ready";
        if (failure == null) {
            mReady = false;
        }
        // No video plays here: show, complete, a verified reward and close all fire in one posted
        // task, unlike the SDK, which reports them as the video runs.
        mHandler.post(() -> {
            if (failure != null) {
                listener.onRewardedAdShowFail(new AdError(ERROR_SHOW, failure));
                return;
            }
            listener.onRewardedAdShow();
            listener.onVideoComplete();
            listener.onRewardVerify(() -> true);
            listener.onRewardedAdClosed();
        });
    }
}
