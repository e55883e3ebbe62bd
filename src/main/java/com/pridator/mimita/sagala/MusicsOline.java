/*
 * Builds the online-music screen: onCreate inflates the shared music layout, asks the banner view
 * for an ad, sets up the web view and loads the audio page in it.
 */
package com.pridator.mimita.sagala;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Opens the singer's music online: the audio page address from a string resource followed by the
 * app name, which stands for the singer as in PlayMusics.
 */
public class MusicsOline extends AppCompatActivity {
    WebView webPlayers;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the play-music layout, which must hold both myAdvert and webMusics for the
        // lookups below to find them.
        setContentView(R.layout.activity_play_musics);

        adView = findViewById(R.id.myAdvert);
        String androidId = "TEST_DEVICE_ID_PLACEHOLDER";
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(androidId).build();
        adView.loadAd(adRequest);

        webPlayers = findViewById(R.id.webMusics);
        webPlayers.getSettings().setJavaScriptEnabled(true);
        webPlayers.getSettings().setPluginState(WebSettings.PluginState.ON);
        webPlayers.getSettings().setSupportZoom(false);
        webPlayers.getSettings().setBuiltInZoomControls(false);
        webPlayers.getSettings().setSupportMultipleWindows(true);
        // A plain WebViewClient keeps followed links inside this view instead of handing them to a
        // browser app.
        webPlayers.setWebViewClient(new WebViewClient());

        // The two strings are joined with no separator; WebPagesTest expects exactly linkAudio
        // followed by app_name.
        webPlayers.loadUrl(getString(R.string.linkAudio) + getString(R.string.app_name));
    }
}
