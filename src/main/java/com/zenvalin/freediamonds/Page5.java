/*
 * Repeats the page pattern for the fifth step. It requests a banner and a native ad through
 * MyApplication, shows MyApplication.Text5, and makes the button open Page6, show a loading dialog
 * and then request an interstitial ad. MyApplication owns all ad state, and this activity only
 * passes it views.
 */
package com.zenvalin.freediamonds;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

public class Page5 extends AppCompatActivity {

    Button button; //Initialize Button.
    TextView textView; //Initialize TextView.
    NativeAd nativeAd; //Initialize Native Ad.
    LinearLayout adView; //Initialize Native Ad Layout.
    /**
     * Each helper re-reads the application context into this field, so each call works even if
     * another helper has not run first.
     */
    private MyApplication myApplication;

@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page5);

        InitializeAds(); // Load Banner Ads.
        ShowNativead(); //Load Native Ads.

        // Declared final so the anonymous click listener can capture it.
        final LoadingDialog loadingDialog = new LoadingDialog(Page5.this); //Initialize Loading Dialog.

        button = findViewById(R.id.btn_next5); //Assign Button.
        button.setOnClickListener(new View.OnClickListener() { //Set onClick action on Button.
            @Override
            public void onClick(View view) {
                Intent intent5 = new Intent(Page5.this, Page6.class);  //Starting New Activity.
                startActivity(intent5);
                // Called after startActivity, so it is shown on this page while Page6 opens.
                loadingDialog.startLoadingDialog();
                showInterstitial(); //Show Interstitial Ad.
            }
        });

        textView = findViewById(R.id.text_page5);  //Initialize TextView.
        textView.setText(MyApplication.Text5); //Setting Text to TextView.
    }


    private void InitializeAds() {
    myApplication = (MyApplication) getApplicationContext();
    // Resolves to null if activity_page5 has no view with the banner id.
    RelativeLayout bannerLayout = findViewById(R.id.banner);
    myApplication.setBannerAd(bannerLayout);
}
    private void showInterstitial() {
    myApplication = (MyApplication) getApplicationContext();
    myApplication.showInterstitial();
}


    public void ShowNativead() {
    myApplication = (MyApplication) getApplicationContext();
    NativeAdLayout nativeAdLayout = findViewById(R.id.native_ad_container);
    // nativeAd and adView are never set in this class, so both arrive as null.
    myApplication.ShowNativead(nativeAdLayout, adView, nativeAd, this);
}
}
