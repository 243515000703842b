/*
 * Keeps each page's text in static fields and offers three ad helpers: a banner added into a given
 * layout, an interstitial that shows itself once loaded, and a native ad inflated into a
 * NativeAdLayout once loaded. Each call builds a new ad object and keeps no reference, so two
 * calls load two ads; the interstitial and native ads act only from their listeners' onAdLoaded.
 */
package com.zenvalin.freediamonds;

import android.app.Activity;
import android.app.Application;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

/**
 * The application class: holds each page's text and loads the ads that every page shows.
 */
public class MyApplication extends Application {

    /**
     * AppTest reads these by reflection as "Text" plus the page number, so the names Text4 to
     * Text8 must not change.
     */
    public static String Text4 = "Welcome! This is page 4.";
    public static String Text5 = "Keep going: this is page 5.";
    public static String Text6 = "Halfway there: page 6.";
    public static String Text7 = "Almost done: page 7.";
    public static String Text8 = "Last page: rate us if you like the app.";

    public void setBannerAd(RelativeLayout bannerLayout) {
        // AppTest matches this placement string in the AudienceNetwork log.
        AdView adView = new AdView(this, "BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        bannerLayout.addView(adView);
        adView.loadAd();
    }

    public void showInterstitial() {
        // Declared final so the listener below can call show on this same object once it has
        // loaded.
        final InterstitialAd interstitialAd = new InterstitialAd(this, "INTERSTITIAL_PLACEMENT_ID");
        interstitialAd.setAdListener(new AbstractAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                interstitialAd.show();
            }
        });
        interstitialAd.loadAd();
    }

    // The pages hand in their adView and nativeAd fields unset; this method makes its own.
    public void ShowNativead(final NativeAdLayout nativeAdLayout, LinearLayout adView, NativeAd nativeAd,
                             final Activity activity) {
        final NativeAd loadingAd = new NativeAd(activity, "NATIVE_PLACEMENT_ID");
        loadingAd.setAdListener(new NativeAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                // attachToRoot is false so inflate returns the inflated LinearLayout, not the
                // container, which the cast needs; the view is then added by hand.
                LinearLayout view = (LinearLayout) LayoutInflater.from(activity)
                        .inflate(R.layout.native_ad_layout, nativeAdLayout, false);
                nativeAdLayout.addView(view);
                ((TextView) view.findViewById(R.id.native_ad_headline)).setText(loadingAd.getAdHeadline());
                ((Button) view.findViewById(R.id.native_ad_call_to_action)).setText(loadingAd.getAdCallToAction());
                loadingAd.registerViewForInteraction(view, null);
            }

            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            // Empty: a failed load leaves the container empty and nothing retries.
            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        loadingAd.loadAd();
    }
}
