// Stand-in for the support library's AlertDialog; a_2 is its Builder, whose field a holds the
// title (d), message (f), cancelable (k) and positive button (g, h).
package androidx.appcompat.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class b_2 {
    public static class a_2 {
        public final Params a;

        public a_2(Context context) {
            a = new Params(context);
        }

        public AlertDialog a() {
            return new AlertDialog.Builder(a.context).setTitle(a.d).setMessage(a.f).setCancelable(a.k)
                    .setPositiveButton(a.g, a.h).create();
        }
    }

    public static class Params {
        final Context context;
        public CharSequence d;
        public CharSequence f;
        public boolean k = true;
        public CharSequence g;
        public DialogInterface.OnClickListener h;

        Params(Context context) {
            this.context = context;
        }
    }
}
