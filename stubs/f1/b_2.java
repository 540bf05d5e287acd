// Stand-in for the support library's Application base: attaches the process lifecycle owner.
package f1;

import android.app.Application;

import androidx.lifecycle.g_2;

public class b_2 extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        g_2.m.attach(this);
    }
}
