// Stand-in for the ad service (Google Mobile Ads), which is not rebuilt here: no network, no ad shown.
package com.google.android.gms.ads;

/** Told of the ad's life; the activities override onAdClosed to load the next ad. */
public abstract class AdListener {
    public void onAdClosed() {
    }
}
