// Stand-in for the media player library's player factory.
package m4;

import android.content.Context;

import r5.c_2;

public class j_2 {
    public static l0_2 a(Context context, c_2 trackSelector) {
        return new l0_2();
    }
}
