// Stand-in for the ad service (Google Mobile Ads), which is not rebuilt here: no network, no ad shown.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /**
     * Does nothing here, unlike the library, which starts the ads SDK.
     */
    public static void initialize(Context context, String appId) {
    }
}
