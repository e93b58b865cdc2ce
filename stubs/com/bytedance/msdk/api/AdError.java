// Stand-in for the mediation ad SDK, which can't be had here: it serves placeholder ads, no ad service.
package com.bytedance.msdk.api;

public class AdError {

    public final int code;
    public final String message;
    public final int thirdSdkErrorCode;
    public final String thirdSdkErrorMessage;

    public AdError(int code, String message) {
        this.code = thirdSdkErrorCode = code;
        this.message = thirdSdkErrorMessage = message;
    }
}
