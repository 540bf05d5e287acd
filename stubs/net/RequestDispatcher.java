// Stand-in name for Volley's RequestQueue.
package net;

import com.android.volley.Cache;
import com.android.volley.Network;
import com.android.volley.RequestQueue;

public class RequestDispatcher extends RequestQueue {
    public RequestDispatcher(Cache cache, Network network) {
        super(cache, network);
    }
}
