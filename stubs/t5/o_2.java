// Stand-in for the media player library's DefaultDataSourceFactory.
package t5;

import android.content.Context;

public class o_2 {
    public o_2(Context context, String userAgent, c0_2 listener) {
    }
}
