/*
 * Ends the page sequence. Like the earlier pages, it fills a banner and a native ad through
 * MyApplication and shows MyApplication.Text8. Its button opens this app's Play Store listing
 * through a view intent built from the package name, then shows a loading dialog and requests an
 * interstitial ad.
 */
package com.zenvalin.freediamonds;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

public class Page8 extends AppCompatActivity {
    Button button;
    TextView textView;
    NativeAd nativeAd;
    /**
     * Nothing in this class assigns adView or nativeAd, so ShowNativead passes them as null.
     */
    LinearLayout adView;
    private MyApplication myApplication;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the ad helpers, which search this layout for their containers.
        setContentView(R.layout.activity_page8);

        InitializeAds(); // Load Banner Ads.
        ShowNativead(); //Load Native Ads.

        final LoadingDialog loadingDialog = new LoadingDialog(Page8.this);

        button = findViewById(R.id.btn_next8);  //Assign Button.
        button.setOnClickListener(new View.OnClickListener() {  //Set onClick action on Button.
            @Override
            public void onClick(View view) {
                // Open this app's page in the Play Store.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
                // If no app can handle the view intent, startActivity throws
                // ActivityNotFoundException, and the dialog and interstitial below never run.
                startActivity(intent);
                // Shown on this page after the store intent has been sent.
                loadingDialog.startLoadingDialog();  //Start Loading Dialog.

                showInterstitial();  //Show Interstitial Ad.
            }
        });

        textView = findViewById(R.id.text_page8); //Initialize TextView.
        textView.setText(MyApplication.Text8);  //Setting Text to TextView.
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
        // The cast requires MyApplication to be the declared application class.
        myApplication = (MyApplication) getApplicationContext();
        NativeAdLayout nativeAdLayout = findViewById(R.id.native_ad_container);
        myApplication.ShowNativead(nativeAdLayout, adView, nativeAd, this);
    }
}
