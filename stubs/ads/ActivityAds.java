// Stand-in for the ads glue of a screen: its banner placeholder in adMobView11.
package ads;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.wellatra.chatandvideos.R;

public class ActivityAds {
    public static void attach(Activity activity) {
        new BannerAdManager(activity, (RelativeLayout) activity.findViewById(R.id.adMobView11)).load();
    }
}
