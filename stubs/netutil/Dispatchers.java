// Stand-in name for Volley's newRequestQueue: a started queue.
package netutil;

import android.content.Context;

import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;

import net.RequestDispatcher;

public class Dispatchers {
    public static RequestDispatcher create(Context context) {
        RequestDispatcher queue = new RequestDispatcher(new DiskBasedCache(new File(context.getCacheDir(), "volley")),
                new BasicNetwork(new HurlStack()));
        queue.start();
        return queue;
    }
}
