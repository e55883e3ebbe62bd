/*
 * Shows the lyrics text of one song. onCreate takes a title and an asset file name from the
 * launching intent, shows the title, starts ContentLirik and loads a banner ad. ContentLirik shows
 * a progress dialog and reads the whole asset into the shared lyrics field on a worker thread. It
 * then puts that text in the text view and closes the dialog on the UI thread. The play button
 * hands the same title to PlayMusics under the extra key titles.
 */
package com.pridator.mimita.sagala;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.io.InputStream;

public class LamanLyrics extends AppCompatActivity {
    private TextView viewLyrics;
    ProgressDialog progressDialog;
    AsyncTask<Void, Void, Void> contentLirik;
    public String titles;
    public String assetName;
    public String lyrics;
    private AdView adView;
    private ImageButton tombolPlay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_laman_lyrics);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The keys text and assetlirik match the extras ListViewAdapter sets when a row is
            // tapped.
            titles = extras.getString("text");
            assetName = extras.getString("assetlirik");
        }
        setTitle(titles);
        viewLyrics = findViewById(R.id.assetLyrics);

        // The task starts after viewLyrics is found, because onPostExecute writes into it; the
        // returned task is kept so onDestroy can cancel it.
        contentLirik = new ContentLirik().execute();

        adView = findViewById(R.id.myAdvert);
        String androidId = "TEST_DEVICE_ID_PLACEHOLDER";
        // addTestDevice marks requests from that device id as test requests, so that device
        // receives test ads.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(androidId).build();
        adView.loadAd(adRequest);

        tombolPlay = findViewById(R.id.open);
        tombolPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), PlayMusics.class);
                intent.putExtra("titles", titles);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // A screen destroyed while loading (e.g. rotated) drops its task and closes its dialog.
        contentLirik.cancel(true);
        progressDialog.dismiss();
        super.onDestroy();
    }

    private class ContentLirik extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(LamanLyrics.this);
            progressDialog.setIndeterminate(false);
            progressDialog.setMessage("Loading...");
            progressDialog.show();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                // assetName is null when the activity was opened without extras, and open then
                // fails before any text is set.
                InputStream is = getAssets().open(assetName);
                // The buffer is sized by available() and filled by a single read; the bytes are
                // then decoded with the platform default charset.
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();
                lyrics = new String(buffer);
            }
            catch (IOException ex) {
                ex.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // lyrics stays null when the asset could not be read
            if (lyrics != null) {
                viewLyrics.setText(lyrics);
            }
            progressDialog.dismiss();
        }
    }
}
