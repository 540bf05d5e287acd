// Stand-in for the lifecycle library's GeneratedAdapter, which <Observer>_LifecycleAdapter classes implement.
package androidx.lifecycle;

import c1.e_2;

public interface GeneratedAdapter {
    void callMethods(e_2 owner, Lifecycle.Event event, boolean onAny, c9.e_2 logger);
}
