/*
 * Main menu screen. It loads a banner ad, starts loading an interstitial, then wires four buttons.
 * The first opens PlayLyrics and the second opens MusicsOline. The third hands the linkVideos
 * string to an app that can view that URI, and the fourth either shows the interstitial or opens
 * PlayCord. Back is replaced by an exit confirmation dialog.
 */
package com.pridator.mimita.sagala;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends AppCompatActivity {
    Button tombol1, tombol2, tombol3, tombol4;
    private AdView adView; //inisialisasi iklan banner
    private InterstitialAd iklanku; //inisialisasi iklan interstitial

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        adView = findViewById(R.id.myAdvert); //inisialisasi iklan banner
        String androidId = "TEST_DEVICE_ID_PLACEHOLDER";
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(androidId).build();
        adView.loadAd(adRequest);

        iklanku = new InterstitialAd(this); //inisialisasi iklan interstitial
        iklanku.setAdUnitId(getString(R.string.advertInters));
        // Loading starts here so the ad may be ready by the time the fourth button is pressed;
        // isLoaded reports false until loading completes.
        iklanku.loadAd(new AdRequest.Builder().build());

        tombol1 = findViewById(R.id.tombl1);
        tombol2 = findViewById(R.id.tombl2);
        tombol3 = findViewById(R.id.tombl3);
        tombol4 = findViewById(R.id.tombl4);

        tombol1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent pindah1 = new Intent(MainActivity.this, PlayLyrics.class);
                startActivity(pindah1);
            }
        });
        tombol2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent pindah2 = new Intent(MainActivity.this, MusicsOline.class);
                startActivity(pindah2);
            }
        });
        tombol3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_VIEW with a URI lets the system pick an installed app able to open it,
                // such as a browser.
                Intent intent1 = new Intent(Intent.ACTION_VIEW);
                intent1.setData(Uri.parse(getString(R.string.linkVideos)));
                startActivity(intent1);
            }
        });
        tombol4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the interstitial is loaded, this click shows only the ad and does not start
                // PlayCord; PlayCord opens only while no ad is ready.
                if (iklanku.isLoaded()) {
                    iklanku.show();
                } else {
                    Intent pindah2 = new Intent(MainActivity.this, PlayCord.class);
                    startActivity(pindah2);
                }
            }
        });
    }
    /**
     * Back no longer closes the screen at once; it asks first, and setCancelable(false) keeps the
     * dialog open until Yes or No is pressed.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setMessage("Do you want to Exit?");
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });

        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // No just closes the dialog and leaves the screen as it was.
                dialog.cancel();
            }
        });

        // Create the AlertDialog object and show it
        AlertDialog alert = builder.create();
        alert.show();
    }
}
