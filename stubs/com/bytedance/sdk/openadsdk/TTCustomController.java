// Stand-in for the direct ad SDK, which can't be had here: it serves placeholder ads, no ad service.
package com.bytedance.sdk.openadsdk;

public interface TTCustomController {

    boolean isCanUsePhoneState();
}
