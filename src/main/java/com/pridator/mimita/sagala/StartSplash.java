/*
 * Splash screen that starts loading an interstitial ad. After four seconds it opens MainActivity,
 * finishes itself and shows the ad if it has loaded by then.
 */
package com.pridator.mimita.sagala;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class StartSplash extends AppCompatActivity {
    private InterstitialAd iklanku; //inisialisasi iklan interstitial
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_splash);

        iklanku = new InterstitialAd(this); //inisialisasi iklan interstitial
        iklanku.setAdUnitId(getString(R.string.advertInters));
        iklanku.loadAd(new AdRequest.Builder().build());

        handler = new Handler();
        // The Handler is created on the main thread, so this Runnable runs there; runOnUiThread
        // then runs its body at once rather than queueing it.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(StartSplash.this, MainActivity.class);
                startActivity(intent);
                finish();

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // An ad still loading after the four seconds is not shown from here.
                        if (iklanku.isLoaded()) {
                            iklanku.show();
                        }
                    }
                });
            }
        }, 4000);
    }

    @Override
    protected void onDestroy() {
        // Leaving before the four seconds pass opens nothing and shows no ad.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
