package listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.wellatra.chatandvideos.DRTY_MainActivity;

/**
 * Ok on the no-internet dialog checks the network again: connected closes the dialog, still offline
 * keeps it and says so.
 */
public class NoInternetOkListener implements View.OnClickListener {
    public final DRTY_MainActivity activity;
    public final Dialog dialog;

    public NoInternetOkListener(DRTY_MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (activity.isNetworkConnected()) {
            dialog.dismiss();
        } else {
            Toast.makeText(activity, "Still no internet connection", Toast.LENGTH_SHORT).show();
        }
    }
}
