package listeners;

import android.view.View;

import com.wellatra.chatandvideos.DRTY_MainActivity;

/**
 * Accepting the notice stores NoticeeDialog=accept_Notice, so it is not shown again, and closes it.
 */
public class NoticeAcceptListener implements View.OnClickListener {
    public final DRTY_MainActivity activity;

    public NoticeAcceptListener(DRTY_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.prefsEditor.putString("NoticeeDialog", "accept_Notice");
        activity.prefsEditor.apply();
        activity.noticeDialog.dismiss();
    }
}
