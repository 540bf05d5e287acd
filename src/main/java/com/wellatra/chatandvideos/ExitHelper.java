package com.wellatra.chatandvideos;

import prefs.PrefsStore;

/**
 * Runs before the app leaves.
 */
public class ExitHelper {
    /**
     * Waits until what was saved with apply() in PrefsStore.preferences is on disk: a commit is
     * written after every pending apply.
     */
    public static void beforeExit() {
        if (PrefsStore.preferences != null) {
            PrefsStore.preferences.edit().commit();
        }
    }
}
