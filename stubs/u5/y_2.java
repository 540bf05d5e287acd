// Stand-in for the media player library's Util: o gives the user agent.
package u5;

import android.content.Context;
import android.os.Build;

public class y_2 {
    public static String o(Context context, String applicationName) {
        return applicationName + " (Linux; Android " + Build.VERSION.RELEASE + ")";
    }
}
