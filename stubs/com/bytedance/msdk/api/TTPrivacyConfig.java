// Stand-in for the mediation ad SDK, which can't be had here: it serves placeholder ads, no ad service.
package com.bytedance.msdk.api;

public interface TTPrivacyConfig {

    boolean isLimitPersonalAds();

    boolean isCanUseLocation();

    boolean isCanUsePhoneState();
}
