// Stand-in for the ad service (Google Mobile Ads), which is not rebuilt here: no network, no ad shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A plain, empty banner view that layouts hold. */
public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Does nothing in this stub, unlike the real AdView, which requests a banner over the network
     * and draws it.
     */
    public void loadAd(AdRequest request) {
    }
}
