/*
 * On process start, starts the mobile ads initialization through g0_2 while holding its lock, then
 * creates the AppOpenManager. The three branches depend on the d and e flags. When d is already
 * set, the listener is only queued. When e is set, c() is called. Otherwise d is set first, so
 * later calls take the first branch, and then the initialization steps run in order. The listener
 * passed in does nothing.
 */
package com.wellatra.chatandvideos.DRTY_Adsutil;

import a7.iw;
import a7.jn;
import a7.jo;
import a7.k30;
import a7.oo;
import a7.v90;
import a7.xv0;
import a7.zk;

import android.os.RemoteException;
import android.os.StrictMode;

import c6.c_2;

import com.google.android.gms.internal.ads.g0_2;

import f1.b_2;

import f6.f_2;

import i.h_2;

import java.util.Objects;

public class ApplicationClass extends b_2 {
    @Override
    public void onCreate() {
        super.onCreate();

        // An empty builder enables no VM checks, so this replaces any earlier VM policy with one
        // that detects nothing.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        c_2 onInitializationCompleteListener  = new c_2() {
            @Override
            public void a(c6.b_2 initializationStatus) {

            }
        };
        g0_2 mobileAds = g0_2.a();
       // Holding mobileAds.b makes the checks and the update of d and e one step for concurrent
       // callers.
       synchronized (mobileAds.b) {
            if (mobileAds.d) {
                g0_2.a().a.add(onInitializationCompleteListener);
            } else if (mobileAds.e) {
                mobileAds.c();
            } else {
                mobileAds.d = true;
                g0_2.a().a.add(onInitializationCompleteListener);
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // Created once and reused on later passes.
                    if (xv0.g == null) {
                        xv0.g = new xv0(6);
                    }
                    xv0.g.f(this, null);
                    mobileAds.d(this);
                    mobileAds.c.K1(new jn(mobileAds));
                    mobileAds.c.h1(new iw());
                    mobileAds.c.b();
                    mobileAds.c.P3(null, new y6.b_2<>(null));
                    Objects.requireNonNull(mobileAds.f);

                    oo.a(this);
                    jo<Boolean> flag = oo.j3;
                    // Only when the oo.j3 flag reads false and b() does not end in "0" is the
                    // fallback set up and the listener posted through f_2.
                    if (!zk.d.c.a(flag).booleanValue() && !mobileAds.b().endsWith("0")) {
                        h_2.o("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        mobileAds.g = new v90(mobileAds);
                        k30.b.post(new f_2(mobileAds, onInitializationCompleteListener));
                    }
                } catch (RemoteException e) {
                    h_2.s(
                            "MobileAdsSettingManager initialization failed",  e);
                }
            }
        }
        // The constructor registers the instance for activity callbacks, which keeps it reachable.
        new AppOpenManager(this);
    }
}
