// Stand-in for the ads SDK's process-wide setup.
package a7;

import android.content.Context;

public class xv0 {
    public static xv0 g;

    public xv0(int version) {
    }

    public void f(Context context, String appId) {
    }
}
