package prefs;

import android.content.SharedPreferences;

/**
 * The app's "MyPrefs" preferences, shared by the screens that open them.
 */
public class PrefsStore {
    public static SharedPreferences preferences;
}
