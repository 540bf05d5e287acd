// Stand-in for the ads SDK's task that tells a queued initialization listener the status, once.
package f6;

import c6.c_2;

import com.google.android.gms.internal.ads.g0_2;

public class f_2 implements Runnable {
    private final g0_2 settings;
    private final c_2 listener;

    public f_2(g0_2 settings, c_2 listener) {
        this.settings = settings;
        this.listener = listener;
    }

    @Override
    public void run() {
        settings.a.remove(listener);
        listener.a(settings.g);
    }
}
