// Stand-in for the media player library's DefaultBandwidthMeter.
package t5;

import android.content.Context;
import android.util.SparseArray;

import u5.b_2;

public class m_2 implements d_2, c0_2 {
    public m_2(Context context, SparseArray<Long> initialBitrateEstimates, int maxWeight, b_2 clock,
               boolean resetOnNetworkTypeChange) {
    }
}
