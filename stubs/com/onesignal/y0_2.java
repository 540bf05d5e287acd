// Stand-in for the push service SDK: keeps its log levels (g_3, f), context and app id.
package com.onesignal;

import android.content.Context;

public class y0_2 {
    public static int g_3;
    public static int f;
    public static Context context;
    public static String appId;

    public static void z(Context c) {
        context = c.getApplicationContext();
    }

    public static void O(String id) {
        appId = id;
    }
}
