// Stand-in for the ads SDK's logger.
package i;

import android.util.Log;

public class h_2 {
    private static final String TAG = "Ads";

    public static void o(String message) {
        Log.i(TAG, message);
    }

    public static void s(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void u(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
