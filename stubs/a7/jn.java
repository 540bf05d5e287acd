// Stand-in for the ads SDK's initialization listener of the settings manager.
package a7;

import com.google.android.gms.internal.ads.g0_2;

public class jn {
    public jn(g0_2 settings) {
    }
}
