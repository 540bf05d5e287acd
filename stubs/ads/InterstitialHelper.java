// Stand-in for the ads SDK's interstitial: with no ad to show, launch starts the screen at once.
package ads;

import android.app.Activity;
import android.content.Intent;

public class InterstitialHelper {
    private final Activity activity;

    public InterstitialHelper(Activity activity) {
        this.activity = activity;
    }

    public void launch(Intent intent) {
        activity.startActivity(intent);
    }
}
