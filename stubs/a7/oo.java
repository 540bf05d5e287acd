// Stand-in for the ads SDK's flag table.
package a7;

import android.content.Context;

public class oo {
    public static final jo<Boolean> j3 = new jo<>(false);

    public static void a(Context context) {
    }
}
