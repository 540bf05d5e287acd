// Stand-in name for Volley's StringRequest.
package netutil;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

public class TextRequest extends StringRequest {
    public TextRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }
}
