// Stand-in for the Audience Network ad SDK (see README.md): called members only, no ad server.
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout implements Ad {
    private final String placementId;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
    }

    /**
     * Only logs here; the SDK requests a banner ad.
     */
    public void loadAd() {
        Loads.load(this, placementId, null);
    }
}
