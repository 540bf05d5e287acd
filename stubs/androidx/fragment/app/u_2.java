// Stand-in for the support library's FragmentTransaction: e replaces a container's fragment, c commits.
package androidx.fragment.app;

import android.app.Fragment;
import android.app.FragmentTransaction;

public abstract class u_2 {
    private final FragmentTransaction transaction;

    u_2(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    public u_2 e(int containerId, Fragment fragment) {
        transaction.replace(containerId, fragment);
        return this;
    }

    public int c() {
        return transaction.commit();
    }
}
