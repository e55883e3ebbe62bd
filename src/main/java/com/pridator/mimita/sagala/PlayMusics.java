/*
 * Loads a banner ad, then opens an audio page in a WebView for the song title passed by
 * LamanLyrics under the extra key titles.
 */
package com.pridator.mimita.sagala;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class PlayMusics extends AppCompatActivity {
    WebView webPlayers;
    private AdView adView;
    private String titles, singers;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        webPlayers.setWebViewClient(new WebViewClient());

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            titles = extras.getString("titles");
            singers = extras.getString("singers");
        }
        // Any singers extra read above is overwritten here, so the app_name string is what goes
        // into the URL.
        singers = this.getResources().getString(R.string.app_name);
        if (titles != null) {
            // Uri.encode with a space as an allowed character percent-encodes the title but keeps
            // its spaces. For linkAudio L, app name N and title A&B C, the URL is L, then N, then
            // " - A%26B C".
            webPlayers.loadUrl(getString(R.string.linkAudio)+singers+" - "+Uri.encode(titles, " "));
        }
        else {
            webPlayers.loadUrl(getString(R.string.linkAudio)+titles);
        }
    }
}
