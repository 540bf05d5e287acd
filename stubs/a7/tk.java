// Stand-in for the ads SDK's task that builds an ad manager for one ad unit.
package a7;

import android.content.Context;

public class tk {
    private final String adUnitId;

    public tk(wk clientFactory, Context context, jk adSize, String adUnitId, iw adapterCreator, int format) {
        this.adUnitId = adUnitId;
    }

    public Object d(Context context, boolean remote) {
        return new sl(adUnitId);
    }
}
