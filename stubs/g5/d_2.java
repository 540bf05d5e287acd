// Stand-in for the media player library's ExtractorMediaSource: the media address (a).
package g5;

import android.net.Uri;

import r4.e_2;

import t5.o_2;
import t5.r_2;

public class d_2 {
    public final Uri a;

    public d_2(Uri uri, o_2 dataSourceFactory, e_2 extractorsFactory, r_2 loadErrorPolicy, Object customCacheKey,
               int continueLoadingCheckIntervalBytes, Object tag) {
        a = uri;
    }
}
