/*
 * Tests AppOpenManager, its generated lifecycle adapter, ApplicationClass start-up and the
 * splash's stored configuration under Robolectric. AppOpenManager.isShowingAd and
 * AdConfig.appOpenAdUnitId are static and survive from one test to the next, so both are reset
 * before each test. Ad loads complete on the main looper, which is why the tests idle it before
 * checking appOpenAd. The configuration test calls the response and error listeners directly
 * instead of using a network.
 */
package com.wellatra.chatandvideos.DRTY_Adsutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.database.DatabaseUtils;

import ads.AdConfig;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.g_2;

import com.android.volley.VolleyError;
import com.google.android.gms.internal.ads.g0_2;
import com.onesignal.y0_2;
import com.wellatra.chatandvideos.DRTY_PrivacyActivity;
import com.wellatra.chatandvideos.DRTY_SplashActivity;

import java.util.Date;

import listeners.SplashErrorListener;
import listeners.SplashResponseListener;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Ads initialisation, the app open ad through the process lifecycle, and the splash's stored config. */
@RunWith(RobolectricTestRunner.class)
public class AdsAndSplashConfigTest {
    /**
     * Four hours in milliseconds, the age at which a loaded ad stops counting as available.
     */
    private static final long HOURS_4 = 4 * 3600000L;

    @Before
    public void noAdShowing() {
        // Reset so that an ad left showing by one test does not block the next test.
        AppOpenManager.isShowingAd = false;
        // A non-empty unit id. The test of the empty id sets its own value.
        AdConfig.appOpenAdUnitId = "test-unit";
    }

    private AppOpenManager manager() {
        return new AppOpenManager((ApplicationClass) RuntimeEnvironment.getApplication());
    }

    @Test
    public void initialisationTellsItsListenerOnce() {
        // The test reads this object back after onCreate. Resetting d and emptying a first lets
        // the assertions see only what this onCreate adds.
        g0_2 settings = g0_2.a();
        settings.d = false;
        settings.a.clear();
        new ApplicationClass().onCreate();
        assertTrue(settings.d);
        assertEquals(1, settings.a.size());
        ShadowLooper.idleMainLooper();
        assertNotNull(settings.g);
        assertEquals(0, settings.a.size());
        // A second onCreate adds one entry again, so each start registers its own listener.
        new ApplicationClass().onCreate();
        assertEquals(1, settings.a.size());
    }

    @Test
    public void processStartLoadsAdAndNextStartShowsItUntilClosed() {
        // Bringing up a screen starts the process lifecycle, which begins a load. The first start
        // shows no ad because nothing had been loaded yet.
        ActivityController<DRTY_PrivacyActivity> screen = Robolectric.buildActivity(DRTY_PrivacyActivity.class).setup();
        ShadowLooper.idleMainLooper();
        assertNull(ShadowDialog.getLatestDialog());
        // Stopping and restarting the only activity sends the process to the background and back.
        // That start shows the ad loaded earlier.
        screen.pause().stop();
        screen.start();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertTrue(AppOpenManager.isShowingAd);
        // Dismissing runs the content callback's dismiss path, which clears the flag and loads the
        // next ad.
        ad.dismiss();
        ShadowLooper.idleMainLooper();
        assertFalse(AppOpenManager.isShowingAd);
    }

    @Test
    public void loadStoresAdAndTimeAndAnEmptyUnitGivesNone() {
        AppOpenManager manager = manager();
        // Taken before the load, so loadTime can be checked as no earlier than the load's start.
        long before = new Date().getTime();
        manager.onStart();
        ShadowLooper.idleMainLooper();
        assertNotNull(manager.appOpenAd);
        assertTrue(manager.loadTime >= before);

        // An empty unit id leaves appOpenAd null even after the looper runs.
        AdConfig.appOpenAdUnitId = "";
        AppOpenManager empty = manager();
        empty.loadAd();
        ShadowLooper.idleMainLooper();
        assertNull(empty.appOpenAd);
    }

    @Test
    public void adIsShownOnlyWhileUnderFourHoursOld() {
        AppOpenManager manager = manager();
        manager.appOpenAd = new z5.a_2();
        // One minute short of four hours still counts as available, while exactly four hours does
        // not, so the limit is strict.
        manager.loadTime = new Date().getTime() - HOURS_4 + 60000;
        assertTrue(manager.isAdAvailable());
        manager.loadTime = new Date().getTime() - HOURS_4;
        assertFalse(manager.isAdAvailable());
    }

    @Test
    public void closedOrUnshownAdIsClearedAndReloaded() {
        AppOpenManager manager = manager();
        manager.appOpenAd = new z5.a_2();
        manager.loadTime = new Date().getTime();
        // This is a fresh ad with no activity to show it on. onStart must drop it at once, and a
        // new load fills appOpenAd once the looper runs.
        manager.currentActivity = null;
        manager.onStart();
        assertNull(manager.appOpenAd);
        assertFalse(AppOpenManager.isShowingAd);
        ShadowLooper.idleMainLooper();
        assertNotNull(manager.appOpenAd);
    }

    @Test
    public void adapterCallsOnStartOncePerLogger() {
        AdConfig.appOpenAdUnitId = "";
        AppOpenManager manager = manager();
        // The adapter is called directly. A repeat call with the same logger object, or any call
        // with true, must not reach onStart again. Only a new logger with false starts another
        // load, which shows up as a new loadCallback.
        AppOpenManager_LifecycleAdapter adapter = new AppOpenManager_LifecycleAdapter(manager);
        c9.e_2 logger = new c9.e_2();
        adapter.callMethods(g_2.m, Lifecycle.Event.ON_START, false, logger);
        Object firstLoad = manager.loadCallback;
        adapter.callMethods(g_2.m, Lifecycle.Event.ON_START, false, logger);
        adapter.callMethods(g_2.m, Lifecycle.Event.ON_START, true, new c9.e_2());
        assertSame(firstLoad, manager.loadCallback);
        adapter.callMethods(g_2.m, Lifecycle.Event.ON_START, false, new c9.e_2());
        assertFalse(firstLoad == manager.loadCallback);
    }

    @Test
    public void splashStoresServerConfigAndKeepsItOnError() throws Exception {
        DRTY_SplashActivity splash = Robolectric.setupActivity(DRTY_SplashActivity.class);
        assertEquals(splash.getApplicationContext(), y0_2.context);
        JSONArray row = new JSONArray();
        for (int i = 0; i < 50; i++) {
            // Position 14 holds the web address and every other position holds valueN, so the test
            // can tell the columns apart.
            row.put(i == 14 ? "https://example.org/web" : "value" + i);
        }
        new SplashResponseListener(splash).onResponse(row.toString());
        // A second identical response must replace the row rather than add one, as the entry count
        // at the end shows.
        new SplashResponseListener(splash).onResponse(row.toString());
        assertEquals("https://example.org/web", AdConfig.webViewUrl);
        assertEquals("value49", AdConfig.column49);

        // The error listener only logs, so the row stored above must survive it.
        new SplashErrorListener(splash).onErrorResponse(new VolleyError("offline"));
        // Clearing the static field and then reloading shows that the value comes back from the
        // database, not from memory.
        AdConfig.webViewUrl = null;
        splash.loadAdConfig();
        assertEquals("https://example.org/web", AdConfig.webViewUrl);
        assertEquals(1, DatabaseUtils.queryNumEntries(splash.databaseHelper.getReadableDatabase(), "adview"));
    }
}
