// Stand-in for the ads SDK's initialization listener of the settings manager.
package a7;

import com.google.android.gms.internal.ads.g0_2;

public class jn {
    public final g0_2 a;

    public jn(g0_2 settings) {
        a = settings;
    }
}
