// Stand-in for the media player library's DefaultTrackSelector.
package r5;

import t5.d_2;

public class c_2 {
    public c_2(d_2 bandwidthMeter) {
    }
}
