/*
 * Robolectric tests for the home screen: each of the four buttons must start its screen, and the
 * back button must ask through a non-cancelable dialog before finishing. JUnit makes a new
 * instance for each test, so every test gets a freshly set-up MainActivity, and tap reports what a
 * single click started.
 */
package com.pridator.mimita.sagala;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();

    private Intent tap(int button) {
        home.findViewById(button).performClick();
        // getNextStartedActivity consumes the intent, so each tap sees only what its own click
        // started, or null.
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void buttonsOpenTheirScreens() {
        assertEquals(PlayLyrics.class.getName(), tap(R.id.tombl1).getComponent().getClassName());
        assertEquals(MusicsOline.class.getName(), tap(R.id.tombl2).getComponent().getClassName());
        Intent video = tap(R.id.tombl3);
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        // The third button starts no activity in the app; it sends a view action for the videos
        // link.
        assertEquals(Uri.parse(home.getString(R.string.linkVideos)), video.getData());
        assertEquals(PlayCord.class.getName(), tap(R.id.tombl4).getComponent().getClassName());
    }

    private AlertDialog pressBack() {
        home.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Do you want to Exit?", shadowOf(dialog).getMessage().toString());
        assertFalse(shadowOf(dialog).isCancelable());
        return dialog;
    }

    @Test
    public void backAsksBeforeExit() {
        AlertDialog dialog = pressBack();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Dialog button handling is posted to the main looper, and idling runs it before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());

        // A second back press must show the dialog again, and only the positive button finishes
        // the activity.
        pressBack().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isFinishing());
    }
}
