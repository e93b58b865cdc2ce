// Stand-in for the direct ad SDK, which can't be had here: it serves placeholder ads, no ad service.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public class TTAdNative {

    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoCached();

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public static final int ERROR_NO_NETWORK = -2;
    public static final String MESSAGE_NO_NETWORK = "no network connection";

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    TTAdNative(Context context) {
        mContext = context;
    }

    public void loadSplashAd(AdSlot adSlot, SplashAdListener listener, int timeout) {
        mHandler.post(() -> {
            if (isOnline(mContext)) {
                listener.onSplashAdLoad(new TTSplashAd(mContext));
            } else {
                listener.onError(ERROR_NO_NETWORK, MESSAGE_NO_NETWORK);
            }
        });
    }

    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        mHandler.post(() -> {
            if (!isOnline(mContext)) {
                listener.onError(ERROR_NO_NETWORK, MESSAGE_NO_NETWORK);
                return;
            }
            TTRewardVideoAd ad = new TTRewardVideoAd(adSlot);
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached();
            // The callback that hands over the cached ad comes in a later step.
            mHandler.post(() -> listener.onRewardVideoCached(ad));
        });
    }

    /** Also used by the mediation SDK's stand-in, whose loads need the network too. */
    public static boolean isOnline(Context context) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
