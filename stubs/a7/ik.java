// Stand-in for the ads SDK's request parcel factory.
package a7;

import android.content.Context;

public class ik {
    public static final ik a = new ik();

    public hn a(Context context, hn request) {
        return request;
    }
}
