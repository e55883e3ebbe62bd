/*
 * Stand-in for the ads SDK's AdRequest (play-services-ads, which no registry here serves). There
 * is no ad network here, so a request carries nothing.
 */
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        /**
         * Device id ignored here, unlike the SDK.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
