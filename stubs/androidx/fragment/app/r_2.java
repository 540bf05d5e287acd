// Stand-in for the support library's FragmentManager: the framework one.
package androidx.fragment.app;

import android.app.FragmentManager;

public class r_2 {
    public final FragmentManager a;

    public r_2(FragmentManager manager) {
        a = manager;
    }
}
