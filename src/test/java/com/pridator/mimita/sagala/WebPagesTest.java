/*
 * Robolectric tests that each web screen loads the address built from its string resources.
 * loadedUrl builds and sets up the activity, then reads the last URL its web view was asked to
 * load.
 */
package com.pridator.mimita.sagala;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {
    private static String loadedUrl(Class<? extends Activity> screen, Intent intent, int webView) {
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        return shadowOf((WebView) activity.findViewById(webView)).getLastLoadedUrl();
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void songAudioLoadsSingerAndTitle() {
        // For the title Langit Pagi, the expected address is linkAudio, then app_name, then " -
        // Langit Pagi", with singer and song joined by space, hyphen, space.
        Intent intent = new Intent().putExtra("titles", "Langit Pagi");
        assertEquals(string(R.string.linkAudio) + string(R.string.app_name) + " - Langit Pagi",
                loadedUrl(PlayMusics.class, intent, R.id.webMusics));
    }

    @Test
    public void chordsLoadCordLink() {
        // A null intent is passed, so PlayCord must build its address without any extra.
        assertEquals(string(R.string.cordlink), loadedUrl(PlayCord.class, null, R.id.cordview));
    }

    @Test
    public void onlineMusicLoadsTheSingersMusic() {
        assertEquals(string(R.string.linkAudio) + string(R.string.app_name),
                loadedUrl(MusicsOline.class, null, R.id.webMusics));
    }
}
