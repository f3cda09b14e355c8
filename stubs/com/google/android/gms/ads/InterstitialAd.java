// Stand-in for the ad service (Google Mobile Ads), which is not rebuilt here: no network, no ad shown.
package com.google.android.gms.ads;

import android.content.Context;

/** loadAd makes the ad ready at once; show() uses it up and closes it at once, as a closed ad does. */
public class InterstitialAd {
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Marks the ad ready at once, unlike the library, which fetches it over the network and
     * reports it ready later.
     */
    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Calls onAdClosed straight away, whereas the library shows a full-screen ad and calls it only
     * when the user dismisses it.
     */
    public void show() {
        loaded = false;
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
