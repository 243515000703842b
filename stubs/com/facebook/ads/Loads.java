// Stand-in for the Audience Network ad SDK (see README.md): called members only, no ad server.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/** Logs what the app asks of the SDK, and reports each load as loaded on the main thread. */
class Loads {
    static void log(String what, Ad ad, String placementId) {
        Log.i("AudienceNetwork", what + " " + ad.getClass().getSimpleName() + " " + placementId);
    }

    /**
     * Always reports loaded, never onError; SDK loads can fail.
     */
    static void load(Ad ad, String placementId, AdListener listener) {
        log("loadAd", ad, placementId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdLoaded(ad);
            }
        });
    }
}
