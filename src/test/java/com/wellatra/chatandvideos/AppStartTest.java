/*
 * Starts the app the way the launcher would, lets three seconds of main-looper time pass, and
 * reads which screen the splash started. The Privacy entry in MyPrefs decides between the privacy
 * screen and the main screen. Pressing back during the wait starts no screen at all.
 */
package com.wellatra.chatandvideos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The app starts from its launcher: the splash gives way after 3 s to Privacy, or to Main once accepted. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private String start() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        // Resolving the launch activity through the package manager also checks the manifest's
        // launcher entry, not just DRTY_SplashActivity.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // Advances the paused main looper so that delayed tasks posted by the splash actually run.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        String screen = shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
        System.out.println("Screen shown: " + screen);
        return screen;
    }

    @Test
    public void firstRunShowsPrivacy() throws Exception {
        assertEquals(DRTY_PrivacyActivity.class.getName(), start());
    }

    @Test
    public void acceptedPrivacyShowsMain() throws Exception {
        // commit writes synchronously, so the value is stored before the splash reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
                .edit().putString("Privacy", "accept").commit();
        assertEquals(DRTY_MainActivity.class.getName(), start());
    }

    @Test
    public void backOnSplashLeavesWithoutOpeningAScreen() {
        DRTY_SplashActivity splash = Robolectric.setupActivity(DRTY_SplashActivity.class);
        // Leaving during the wait must also cancel the delayed start. The null check after the
        // full wait confirms this.
        splash.onBackPressed();
        assertTrue(splash.isFinishing());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
