// Stand-in for the ads SDK's app open ad: a blank full-screen placeholder over the activity; a_3 is
// its load callback and ContentCallback hears when it shows and closes.
package z5;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import x5.k_2;

public class a_2 {
    private ContentCallback contentCallback;

    public void a(ContentCallback callback) {
        contentCallback = callback;
    }

    /**
     * Shows a dialog with a line of text instead of ad content; in the SDK the ad shows what it
     * loaded.
     */
    public void b(Activity activity) {
        if (activity == null) {
            contentCallback.onAdFailedToShowFullScreenContent(new k_2(0, "No activity to show the ad over."));
            return;
        }
        final Dialog ad = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView view = new TextView(activity);
        view.setText("Ad - tap to close");
        view.setGravity(Gravity.CENTER);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ad.dismiss();
            }
        });
        ad.setContentView(view);
        ad.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                contentCallback.onAdDismissedFullScreenContent();
            }
        });
        ad.show();
        contentCallback.onAdShowedFullScreenContent();
    }

    public abstract static class a_3 {
        public abstract void b(Object ad);

        public abstract void a(k_2 loadAdError);
    }

    public abstract static class ContentCallback {
        public abstract void onAdShowedFullScreenContent();

        public abstract void onAdDismissedFullScreenContent();

        public abstract void onAdFailedToShowFullScreenContent(k_2 error);
    }
}
