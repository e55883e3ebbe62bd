/*
 * Lists song titles from resources. onCreate starts SongListTask and loads a banner ad.
 * SongListTask shows a progress dialog and pairs each title with its asset name into maps on a
 * worker thread. On the UI thread it binds the list to a ListViewAdapter and closes the dialog.
 * Tapping a row opens LamanLyrics.
 */
package com.pridator.mimita.sagala;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;

public class PlayLyrics extends AppCompatActivity {
    ListView playlist;
    ListViewAdapter adapter;
    ProgressDialog progressDialog;
    AsyncTask<Void, Void, Void> songListTask;
    String[] title_array, asset_array;
    ArrayList<HashMap<String, String>> mapArrayList;
    /**
     * Row map keys.
     */
    public static String JUDUL = "text";
    /**
     * ListViewAdapter reads row maps through JUDUL and ASSET, so changing a key here changes it
     * for both classes, but not the intent extra names.
     */
    public static String ASSET = "asset";
    private AdView adView; //inisialisasi iklan banner

    private static final int INTERSTITIAL_SHOW_PERCENT = 50;

    private static final String screenName = "RESULT";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_lyrics);

        songListTask = new SongListTask().execute();

        adView = findViewById(R.id.myAdvert); //inisialisasi iklan banner
        String androidId = "TEST_DEVICE_ID_PLACEHOLDER";
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(androidId).build();
        adView.loadAd(adRequest);
    }

    @Override
    protected void onDestroy() {
        // A screen destroyed while loading (e.g. rotated) drops its task and closes its dialog.
        songListTask.cancel(true);
        progressDialog.dismiss();
        super.onDestroy();
    }

    private class SongListTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(PlayLyrics.this);
            progressDialog.setIndeterminate(false);
            progressDialog.setMessage("Loading...");
            progressDialog.show();
        }
        @Override
        protected Void doInBackground(Void... voids) {
            mapArrayList = new ArrayList<HashMap<String, String>>();
            title_array  = PlayLyrics.this.getResources().getStringArray(R.array.entry_title);
            asset_array = PlayLyrics.this.getResources().getStringArray(R.array.entry_nmrs);
            try{
                // The list is built only after this five-second pause; an interrupt ends the wait
                // early and building continues.
                Thread.sleep(5000);
            }catch (InterruptedException e){
                e.printStackTrace();
            }
            // asset_array is read at the same index as title_array, so it needs at least as many
            // entries or this throws ArrayIndexOutOfBoundsException. With two titles and two
            // assets, two maps result, the first mapping text to the first title and asset to the
            // first asset.
            for (int i = 0; i < title_array.length; i++) {
                HashMap<String, String> mapList = new HashMap<String, String>();
                mapList.put(JUDUL, title_array[i]);
                mapList.put(ASSET, asset_array[i]);
                mapArrayList.add(mapList);
            }
            return null;
        }
        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // onPostExecute runs on the UI thread after doInBackground returns, so the view lookup
            // and setAdapter happen there.
            playlist = findViewById(R.id.lstPlays);
            adapter = new ListViewAdapter(PlayLyrics.this, mapArrayList);
            playlist.setAdapter(adapter);
            progressDialog.dismiss();
        }
    }
}
