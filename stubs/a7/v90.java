// Stand-in for the ads SDK's initialization status of a session without initialization.
package a7;

import c6.b_2;

import com.google.android.gms.internal.ads.g0_2;

public class v90 implements b_2 {
    public v90(g0_2 settings) {
    }
}
