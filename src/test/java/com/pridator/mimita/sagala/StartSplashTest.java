/*
 * Robolectric tests for the splash screen. The package's launch intent must resolve to
 * StartSplash, which must open MainActivity and finish once 4000 ms have passed and not sooner.
 * Leaving the screen early must start nothing. Time advances on the main looper through idleFor.
 */
package com.pridator.mimita.sagala;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartSplashTest {
    @Test
    public void launcherOpensHomeAfterFourSeconds() throws Exception {
        String appPackage = RuntimeEnvironment.getApplication().getPackageName();
        // Asks the package manager for the launcher activity instead of naming it, so the
        // manifest's launcher entry is checked too.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(appPackage);
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        assertEquals(StartSplash.class, launcher);

        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        // At 3900 ms, 100 ms short of the delay, nothing may have started yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        // The extra 100 ms brings the total to 4000 ms, when the delayed start must fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void leavingTheSplashEarlyOpensNothing() {
        ActivityController<StartSplash> controller = Robolectric.buildActivity(StartSplash.class).setup();
        controller.get().onBackPressed();
        controller.pause().stop().destroy();
        // 5000 ms runs past the 4000 ms delay, so any start still pending after back and destroy
        // would show up here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }
}
