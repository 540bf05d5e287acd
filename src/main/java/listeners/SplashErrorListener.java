package listeners;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.wellatra.chatandvideos.DRTY_SplashActivity;

/**
 * The configuration could not be fetched: the failure is logged and the stored configuration stays.
 */
public class SplashErrorListener implements Response.ErrorListener {
    public final DRTY_SplashActivity activity;

    public SplashErrorListener(DRTY_SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("SplashError", "Config not fetched, the stored one stays: " + error);
    }
}
