/*
 * Keeps one cached app open ad and shows it when the app comes to the foreground; otherwise it
 * starts loading one. The constructor registers this object for activity callbacks, which keep
 * currentActivity pointing at the latest started or resumed activity, and also passes it to
 * g_2.m.j.a. AppOpenManager_LifecycleAdapter calls onStart on ON_START, and onStart shows the
 * cached ad or calls loadAd. loadAd fills appOpenAd and loadTime through its callback, and
 * isAdAvailable treats that ad as usable for four hours after loadTime.
 */
package com.wellatra.chatandvideos.DRTY_Adsutil;

import a7.gn;
import a7.hn;
import a7.ik;
import a7.iw;
import a7.jk;
import a7.of;
import a7.ok;
import a7.sl;
import a7.tk;
import a7.wk;
import a7.yk;

import ads.AdConfig;
import ads.AppOpenContentCallback;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.g_2;

import c1.d_2;

import com.google.android.gms.common.internal.Preconditions;

import i.h_2;

import java.util.Date;
import java.util.Objects;

import x5.k_2;

import z5.a_2;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, d_2 {
    /**
     * Static, so one value covers every instance; while it is true, onStart does not show and
     * calls loadAd instead.
     */
    public static boolean isShowingAd = false;
    /**
     * Replaced by a new callback on each loadAd call that finds no usable ad.
     */
    public a_2.a_3 loadCallback;
    /**
     * Stays null until a load succeeds; a failed load leaves it unchanged.
     */
    public a_2 appOpenAd = null;
    public Activity currentActivity;
    /**
     * Milliseconds since the epoch at the last successful load, read by
     * wasLoadTimeLessThanNHoursAgo.
     */
    public long loadTime = 0;
    public final ApplicationClass application;

    public AppOpenManager(final ApplicationClass mApplication) {
        this.application = mApplication;
        this.application.registerActivityLifecycleCallbacks(this);
        g_2.m.j.a(this);
    }

    /**
     * Returns at once while a fresh ad is cached; otherwise it builds the callback and request and
     * sends them. The result arrives later through loadCallback, so appOpenAd is still unset when
     * this method returns.
     */
    public void loadAd() {
        if (isAdAvailable()) {
            return;
        }

        loadCallback =
                new a_2.a_3() {
                    @Override
                    public void b(Object ad) {
                        AppOpenManager.this.appOpenAd = (a_2) ad;
                        // Stamped together with the ad so the four-hour window starts at load
                        // time.
                        AppOpenManager.this.loadTime = (new Date()).getTime();
                        Log.e("TAG", "onAdLoaded: ");
                    }

                    @Override
                    public void a(k_2 loadAdError) {

                        Log.e("TAG", "onAdFailedToLoad: " + loadAdError);

                    }
                };
        gn requestBuilder = new gn();
        requestBuilder.d.add("YOUR_TEST_DEVICE_ID");
        hn adRequest = new hn(requestBuilder);
        ApplicationClass context = application;
        String adUnitId = AdConfig.appOpenAdUnitId;
        // Throws NullPointerException with these messages before any request object is built.
        Preconditions.checkNotNull(context, "Context cannot be null.");
        Preconditions.checkNotNull(adUnitId, "adUnitId cannot be null.");
        // Builds the app open ad manager and sends the request to it
        iw adapterCreator = new iw();
        ik requestParcelFactory = ik.a;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            jk adSize = jk.m();
            wk clientFactory = yk.f.b;
            Objects.requireNonNull(clientFactory);
            // When this returns null, no request is sent and loadCallback never runs.
            sl adManager = (sl) new tk(clientFactory, context, adSize, adUnitId, adapterCreator, 1).d(context, false);
            ok orientation = new ok(1);
            // Sets the orientation value and the callback before the request itself is passed to
            // Z.
            if (adManager != null) {
                adManager.O0(orientation);
                adManager.f3(new of(loadCallback, adUnitId));
                adManager.Z(requestParcelFactory.a(context, adRequest));
            }
        } catch (RemoteException e1) {
            // A RemoteException is only logged; appOpenAd keeps its previous value.
            h_2.u("#007 Could not call remote method.", e1);
        }

    }

    /**
     * True only when an ad is cached and it was loaded less than four hours ago.
     */
    public boolean isAdAvailable() {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    /**
     * The limit is 3,600,000 ms × numHours; for 4 hours that is 14,400,000 ms. A load 3h59m ago
     * gives 14,340,000, which is below the limit, so the result is true; exactly 4h gives false.
     */
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    /**
     * Runs for each ON_START delivered by the lifecycle adapter. Showing does not clear appOpenAd
     * here.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (!isShowingAd && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");
            AppOpenContentCallback fullScreenContentCallback =
                    new AppOpenContentCallback(this);

            // The content callback is attached before b is called with the activity.
            appOpenAd.a(fullScreenContentCallback);
            appOpenAd.b(currentActivity);

        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            // loadAd returns early if a fresh ad exists, for example when isShowingAd alone
            // blocked the show.
            loadAd();
        }

        Log.d("AppOpenManager", "onStart");
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle
            savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Started and resumed both update the field, so it holds the activity that most recently
        // reached either state.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity,
                                            Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared on any destroy, even when the destroyed activity is not the one stored.
        currentActivity = null;
    }
}
