/*
 * Robolectric tests for the lyrics screens. PlayLyrics fills its list in the background behind a
 * loading dialog, and a tapped row starts LamanLyrics with the title and asset name as extras.
 * LamanLyrics reads that asset into a text view, and its open button starts PlayMusics with the
 * title. The titles and assets arrays come from resources and are paired by index. waitFor lets
 * background results reach the main looper before the assertions run.
 */
package com.pridator.mimita.sagala;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class LyricsTest {
    /**
     * The tests pair titles[i] with assets[i], so the two arrays are expected to line up by
     * position.
     */
    private final String[] titles = RuntimeEnvironment.getApplication().getResources()
            .getStringArray(R.array.entry_title);
    private final String[] assets = RuntimeEnvironment.getApplication().getResources()
            .getStringArray(R.array.entry_nmrs);

    /** Lets the background task finish and its onPostExecute run on the main looper. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls up to 300 times, 50 ms apart, for about 15 seconds in all, idling the main looper
        // after each sleep so posted results run; the final assert fails the test if the condition
        // never held.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void listShowsEveryTitleAndOpensItsText() throws Exception {
        PlayLyrics list = Robolectric.buildActivity(PlayLyrics.class).setup().get();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        ListView rows = list.findViewById(R.id.lstPlays);
        waitFor(() -> rows.getAdapter() != null);
        // The adapter appears only once loading ends, so the dialog must already be dismissed by
        // then.
        assertFalse(loading.isShowing());

        assertEquals(titles.length, rows.getAdapter().getCount());
        for (int i = 0; i < titles.length; i++) {
            TextView row = (TextView) rows.getAdapter().getView(i, null, rows);
            assertEquals(titles[i], row.getText().toString());
        }
        // The click goes to a freshly built row view, not through the ListView, so the adapter
        // itself must attach the listener that starts LamanLyrics.
        rows.getAdapter().getView(1, null, rows).performClick();
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(LamanLyrics.class.getName(), opened.getComponent().getClassName());
        assertEquals(titles[1], opened.getStringExtra("text"));
        assertEquals(assets[1], opened.getStringExtra("assetlirik"));
    }

    @Test
    public void recreatingTheListWhileLoadingClosesItsDialog() throws Exception {
        ActivityController<PlayLyrics> controller = Robolectric.buildActivity(PlayLyrics.class).setup();
        Dialog loading = ShadowDialog.getLatestDialog();
        // recreate destroys the activity while its load is still pending; the old dialog must
        // close, and the new instance must still fill its own list.
        controller.recreate();
        assertFalse(loading.isShowing());
        ListView rows = controller.get().findViewById(R.id.lstPlays);
        waitFor(() -> rows.getAdapter() != null);
    }

    private LamanLyrics openLyric(String title, String asset) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LamanLyrics.class)
                .putExtra("text", title).putExtra("assetlirik", asset);
        return Robolectric.buildActivity(LamanLyrics.class, intent).setup().get();
    }

    @Test
    public void lyricPageShowsTheTextAndPlaysTheSong() throws Exception {
        int last = titles.length - 1;
        LamanLyrics page = openLyric(titles[last], assets[last]);
        TextView text = page.findViewById(R.id.assetLyrics);
        // The text stays empty until the asset has been read and posted to the view.
        waitFor(() -> text.length() > 0);

        assertEquals(titles[last], page.getTitle().toString());
        // The expected text is read straight from the source assets folder, relative to the test's
        // working directory, so the page must show the file exactly, decoded as UTF-8.
        String expected = new String(Files.readAllBytes(Paths.get("src/main/assets", assets[last])),
                StandardCharsets.UTF_8);
        assertEquals(expected, text.getText().toString());

        page.findViewById(R.id.open).performClick();
        Intent play = shadowOf(page).getNextStartedActivity();
        assertEquals(PlayMusics.class.getName(), play.getComponent().getClassName());
        // The title travels under the key titles, the same extra that WebPagesTest gives
        // PlayMusics.
        assertEquals(titles[last], play.getStringExtra("titles"));
    }

    @Test
    public void missingAssetLeavesTextEmptyAndDismissesLoading() throws Exception {
        // A missing asset must not crash the page: the dialog still closes and the text stays
        // empty.
        LamanLyrics page = openLyric(titles[0], "no_such_song.txt");
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing());
        assertEquals("", ((TextView) page.findViewById(R.id.assetLyrics)).getText().toString());
    }
}
