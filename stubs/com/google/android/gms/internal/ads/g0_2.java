// Stand-in for the ads SDK's settings manager: the initialization state that ApplicationClass drives.
package com.google.android.gms.internal.ads;

import a7.iw;
import a7.jn;
import a7.v90;

import android.content.Context;

import c6.b_2;
import c6.c_2;

import java.util.ArrayList;
import java.util.List;

public class g0_2 {
    private static g0_2 instance;
    public final List<c_2> a = new ArrayList<>();
    public final Object b = new Object();
    public Client c;
    public boolean d;
    public boolean e;
    public final Object f = new Object();
    public v90 g;

    public static synchronized g0_2 a() {
        if (instance == null) {
            instance = new g0_2();
        }
        return instance;
    }

    public String b() {
        return "22.6.1";
    }

    public b_2 c() {
        return g;
    }

    public void d(Context context) {
        if (c == null) {
            c = new Client();
        }
    }

    /**
     * Each Client method ignores its arguments here; the SDK's client acts on them.
     */
    public static class Client {
        public void K1(jn listener) {
        }

        public void h1(iw adapterCreator) {
        }

        public void b() {
        }

        public void P3(String appId, y6.b_2<?> context) {
        }
    }
}
