// Stand-in for the Audience Network ad SDK (see README.md): called members only, no ad server.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private final String placementId;
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        Loads.load(this, placementId, listener);
    }

    /**
     * Only logs and returns true; the SDK opens a full-screen ad.
     */
    public boolean show() {
        Loads.log("show", this, placementId);
        return true;
    }
}
