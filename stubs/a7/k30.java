// Stand-in for the ads SDK's main-thread handler.
package a7;

import android.os.Handler;
import android.os.Looper;

public class k30 {
    public static final Handler b = new Handler(Looper.getMainLooper());
}
