/*
 * Drives the seventh step. It sets its layout, has MyApplication fill a banner and a native ad,
 * and displays MyApplication.Text7. The button opens Page8, starts a loading dialog on the current
 * page and requests an interstitial ad. Each helper re-reads the application context before
 * calling into it.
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

public class Page7 extends AppCompatActivity {

    Button button;  //Initialize Button.
    TextView textView; //Initialize TextView.
    NativeAd nativeAd; //Initialize Native Ad.
    LinearLayout adView; //Initialize Native Ad Layout.
    /**
     * Reassigned on each helper call rather than once in onCreate, so every method can be used
     * alone.
     */
    private MyApplication myApplication;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page7);

        // Both ad calls come after setContentView, so the banner and native containers can be
        // found.
        InitializeAds(); // Load Banner Ads.
        ShowNativead(); //Load Native Ads.


        final LoadingDialog loadingDialog = new LoadingDialog(Page7.this); //Initialize Loading Dialog.

        button = findViewById(R.id.btn_next7); //Assign Button.
        button.setOnClickListener(new View.OnClickListener() {          //Set onClick action on Button.
            @Override
            public void onClick(View view) {
                Intent intent7 = new Intent(Page7.this, Page8.class); //Starting New Activity.
                startActivity(intent7);
                // Comes after startActivity, so it covers this page while Page8 is launching.
                loadingDialog.startLoadingDialog(); //Start Loading Dialog.
                showInterstitial(); //Show Interstitial Ad.
            }
        });

        textView = findViewById(R.id.text_page7); //Initialize TextView.
        // Text7 is a static field read at creation, so a later change only shows once the page is
        // recreated.
        textView.setText(MyApplication.Text7); //Setting Text to TextView.
    }


    private void InitializeAds() {
        myApplication = (MyApplication) getApplicationContext();
        RelativeLayout bannerLayout = findViewById(R.id.banner);
        myApplication.setBannerAd(bannerLayout);
    }


    private void showInterstitial() {
        myApplication = (MyApplication) getApplicationContext();
        myApplication.showInterstitial();
    }


    public void ShowNativead() {
        // Throws ClassCastException if the application class is not MyApplication.
        myApplication = (MyApplication) getApplicationContext();
        NativeAdLayout nativeAdLayout = findViewById(R.id.native_ad_container);
        myApplication.ShowNativead(nativeAdLayout, adView, nativeAd, this);
    }
}
