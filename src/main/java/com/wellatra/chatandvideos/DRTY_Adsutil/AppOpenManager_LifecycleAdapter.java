/*
 * Routes lifecycle events to AppOpenManager: only ON_START reaches onStart, and calls with onAny
 * set do nothing. When a logger is passed, bit 1 of its "onStart" entry records the call, so a
 * second ON_START through the same logger is skipped.
 */
package com.wellatra.chatandvideos.DRTY_Adsutil;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;

import c1.e_2;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {

    public final AppOpenManager appOpenManager;

    public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public void callMethods(e_2 owner, Lifecycle.Event event, boolean onAny, c9.e_2 logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (hasLogger) {
                // Records the call and skips it when onStart was already called
                Integer calls = logger.e.get("onStart");
                int mask = calls != null ? calls : 0;
                // Example: a stored 0 runs onStart and stores 1; a stored 1 returns early. The OR
                // keeps any other bits.
                boolean alreadyCalled = (mask & 1) != 0;
                logger.e.put("onStart", mask | 1);
                if (alreadyCalled) {
                    return;
                }
            }
            appOpenManager.onStart();
        }
    }
}
