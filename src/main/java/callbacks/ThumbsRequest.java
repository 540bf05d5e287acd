package callbacks;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/**
 * The request for the thumbs list of the connecting screen.
 */
public class ThumbsRequest extends StringRequest {
    public ThumbsRequest(Context context, int method, String url, Response.Listener<String> listener,
                         Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }
}
