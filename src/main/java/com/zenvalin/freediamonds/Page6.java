/*
 * Handles the sixth step of the sequence. It inflates its layout, lets MyApplication place a
 * banner and a native ad in it, and shows MyApplication.Text6. The button then starts Page7, shows
 * a loading dialog on this page and requests an interstitial ad. Ad handling stays in the shared
 * application object.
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

public class Page6 extends AppCompatActivity {

    Button button; //Initialize Button.
    TextView textView; //Initialize TextView.
    NativeAd nativeAd; //Initialize Native Ad.
    /**
     * Both ad fields stay null here, because nothing in this class assigns them before they are
     * passed on.
     */
    LinearLayout adView; //Initialize Native Ad Layout.
    private MyApplication myApplication;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set first; otherwise the view lookups in InitializeAds and
        // ShowNativead return null.
        setContentView(R.layout.activity_page6);



        InitializeAds(); // Load Banner Ads.
        ShowNativead(); //Load Native Ads.

        // One dialog per activity instance, shared by every tap on the button.
        final LoadingDialog loadingDialog = new LoadingDialog(Page6.this); //Initialize Loading Dialog.

        button = findViewById(R.id.btn_next6); //Assign Button.
        button.setOnClickListener(new View.OnClickListener() {  //Set onClick action on Button.
            @Override
            public void onClick(View view) {
                Intent intent6 = new Intent(Page6.this, Page7.class); //Starting New Activity.
                startActivity(intent6);
                // The dialog is opened on this activity after the next page has been requested.
                loadingDialog.startLoadingDialog();
                showInterstitial(); //Show Interstitial Ad.
            }
        });

        textView = findViewById(R.id.text_page6); //Initialize TextView.
        textView.setText(MyApplication.Text6);   //Setting Text to TextView.
    }


    private void InitializeAds() {
        // Throws ClassCastException if the application is not a MyApplication.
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
        // Passes this activity along with the container; the call gets the uninitialised adView
        // and nativeAd fields.
        myApplication.ShowNativead(nativeAdLayout, adView, nativeAd, this);
    }
}
