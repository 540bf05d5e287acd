package callbacks;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.wellatra.chatandvideos.DRTY_VideoCall.DRTY_CallUtils.DRTY_ConnectActivity;

/**
 * The thumbs list could not be had: says so and closes the connecting screen.
 */
public class ThumbsErrorListener implements Response.ErrorListener {
    public final DRTY_ConnectActivity activity;

    public ThumbsErrorListener(DRTY_ConnectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(activity, "Could not connect, try again later", Toast.LENGTH_SHORT).show();
        activity.finish();
    }
}
