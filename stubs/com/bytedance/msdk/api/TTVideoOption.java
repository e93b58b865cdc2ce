// Stand-in for the mediation ad SDK, which can't be had here: it serves placeholder ads, no ad service.
package com.bytedance.msdk.api;

public class TTVideoOption {

    public static class Builder {

        public Builder setMuted(boolean muted) {
            return this;
        }

        public Builder setAdmobAppVolume(float volume) {
            return this;
        }

        public TTVideoOption build() {
            return new TTVideoOption();
        }
    }
}
