// Stand-in for the progress HUD library: a spinner dialog with a label; d shows it, a dismisses it.
package d9;

import android.app.ProgressDialog;
import android.content.Context;

public class e_2 {
    private final ProgressDialog dialog;
    public int f;

    public e_2(Context context) {
        dialog = new ProgressDialog(context);
        dialog.setCancelable(false);
    }

    public e_2 c(int style) {
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        return this;
    }

    public e_2 b(String label) {
        dialog.setMessage(label);
        return this;
    }

    public void d() {
        dialog.show();
    }

    public void a() {
        dialog.dismiss();
    }
}
