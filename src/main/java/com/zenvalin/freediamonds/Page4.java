/*
 * Shows one page of a step-by-step sequence. On creation it fills the banner slot and native ad
 * container through the shared MyApplication object, then sets the page text from
 * MyApplication.Text4. The button opens Page5, shows a loading dialog and then asks the
 * application for an interstitial ad.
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

public class Page4 extends AppCompatActivity {

    Button button; //Initialize Button.
    TextView textView; //Initialize TextView.
    /**
     * Never assigned in this class, so ShowNativead passes the default null for this field and for
     * adView.
     */
    NativeAd nativeAd; //Initialize Native Ad.
    LinearLayout adView; //Initialize Native Ad Layout.
    private MyApplication myApplication;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before InitializeAds and ShowNativead, because their findViewById lookups
        // search this layout.
        setContentView(R.layout.activity_page4);

        InitializeAds(); // Load Banner Ads.
        ShowNativead();  //Load Native Ad.

        // Built once per onCreate and captured by the listener, so every tap reuses this one
        // dialog.
        final LoadingDialog loadingDialog = new LoadingDialog(Page4.this); //Initialize Loading Dialog.

        button = findViewById(R.id.btn_next4); //Assign Button.
        button.setOnClickListener(new View.OnClickListener() { //Set onClick action on Button.
            @Override
            public void onClick(View view) {
                Intent intent4 = new Intent(Page4.this, Page5.class);  //Starting New Activity.
                startActivity(intent4);
                // Runs after startActivity, so the dialog appears on this page while Page5 is
                // launching.
                loadingDialog.startLoadingDialog();
                showInterstitial(); //Show Interstitial Ad.

            }
        });

        textView = findViewById(R.id.text_page4); //Initialize TextView.
        textView.setText(MyApplication.Text4); //Setting Text to TextView.
    }

    private void InitializeAds() {
        // The cast succeeds only when the manifest declares MyApplication as the application
        // class; otherwise it throws ClassCastException.
        myApplication = (MyApplication) getApplicationContext();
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
        myApplication.ShowNativead(nativeAdLayout, adView, nativeAd, this);
    }
}
