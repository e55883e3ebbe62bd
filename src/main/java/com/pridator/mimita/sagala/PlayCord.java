/*
 * Loads a banner ad and shows the page named by the cordlink string resource in a WebView with
 * JavaScript on and zoom off.
 */
package com.pridator.mimita.sagala;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class PlayCord extends AppCompatActivity {
    WebView webPlayers;
    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_cord);

        adView = findViewById(R.id.myAdvert);
        String androidId = "TEST_DEVICE_ID_PLACEHOLDER";
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(androidId).build();
        adView.loadAd(adRequest);

        webPlayers = findViewById(R.id.cordview);
        // JavaScript is off by default in a WebView, so pages that need it only work after this
        // call.
        webPlayers.getSettings().setJavaScriptEnabled(true);
        webPlayers.getSettings().setPluginState(WebSettings.PluginState.ON);
        webPlayers.getSettings().setSupportZoom(false);
        webPlayers.getSettings().setBuiltInZoomControls(false);
        webPlayers.getSettings().setSupportMultipleWindows(true);
        // A plain WebViewClient keeps navigation from that page inside this WebView instead of
        // passing links to another app.
        webPlayers.setWebViewClient(new WebViewClient());

        webPlayers.loadUrl(getString(R.string.cordlink));
    }
}
