package callbacks;

import android.util.Log;

import com.android.volley.Response;
import com.wellatra.chatandvideos.DRTY_VideoCall.DRTY_CallUtils.DRTY_ConnectActivity;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Fills the connecting screen's thumbsList from the JSON list of media addresses and sets
 * thumbsLoaded, which lets the call screen open when the countdown ends.
 */
public class ThumbsResponseListener implements Response.Listener<String> {
    public final DRTY_ConnectActivity activity;

    public ThumbsResponseListener(DRTY_ConnectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONArray thumbs = new JSONArray(response);
            for (int i = 0; i < thumbs.length(); i++) {
                activity.thumbsList.add(thumbs.getString(i));
            }
            activity.thumbsLoaded = true;
        } catch (JSONException e) {
            Log.e("ThumbsResponse", "Not a list of media addresses: " + e.getMessage());
        }
    }
}
