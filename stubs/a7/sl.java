// Stand-in for the ads SDK's ad manager: a load delivers a blank ad, or a load error for an empty
// ad unit id, to the listener on the main thread.
package a7;

import android.os.Handler;
import android.os.Looper;

import x5.k_2;
import z5.a_2;

public class sl {
    private final String adUnitId;
    private of listener;

    public sl(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void O0(ok orientation) {
    }

    public void f3(of listener) {
        this.listener = listener;
    }

    public void Z(hn request) {
        final of target = listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adUnitId.isEmpty()) {
                    target.a.a(new k_2(3, "No ad for an empty ad unit id."));
                } else {
                    target.a.b(new a_2());
                }
            }
        });
    }
}
