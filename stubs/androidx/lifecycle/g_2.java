// Stand-in for the lifecycle library's ProcessLifecycleOwner: ON_START when the first activity of the
// application has started, ON_STOP when the last has stopped, told to each observer through its
// generated <Observer>_LifecycleAdapter.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import c1.d_2;
import c1.e_2;

import java.util.ArrayList;
import java.util.List;

public class g_2 implements e_2, Application.ActivityLifecycleCallbacks {
    public static final g_2 m = new g_2();
    public final Registry j = new Registry();
    private int started;

    public void attach(Application application) {
        started = 0;
        j.adapters.clear();
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityPostStarted(Activity activity) {
        if (started++ == 0) {
            j.dispatch(Lifecycle.Event.ON_START);
        }
    }

    @Override
    public void onActivityPostStopped(Activity activity) {
        // ON_STOP goes out at once; the library waits a short delay first, so a configuration
        // change does not stop and restart.
        if (--started == 0) {
            j.dispatch(Lifecycle.Event.ON_STOP);
        }
    }

    @Override public void onActivityCreated(Activity activity, Bundle state) {}
    @Override public void onActivityStarted(Activity activity) {}
    @Override public void onActivityResumed(Activity activity) {}
    @Override public void onActivityPaused(Activity activity) {}
    @Override public void onActivityStopped(Activity activity) {}
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
    @Override public void onActivityDestroyed(Activity activity) {}

    public class Registry {
        final List<GeneratedAdapter> adapters = new ArrayList<>();

        /**
         * Unlike the library, an observer added late is not caught up to the current state.
         */
        public void a(d_2 observer) {
            try {
                adapters.add((GeneratedAdapter) Class.forName(observer.getClass().getName() + "_LifecycleAdapter")
                        .getConstructor(observer.getClass()).newInstance(observer));
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(e);
            }
        }

        void dispatch(Lifecycle.Event event) {
            for (GeneratedAdapter adapter : adapters) {
                c9.e_2 logger = new c9.e_2();
                adapter.callMethods(g_2.this, event, false, logger);
                adapter.callMethods(g_2.this, event, true, logger);
            }
        }
    }
}
