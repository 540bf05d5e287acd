package ads;

import com.wellatra.chatandvideos.DRTY_Adsutil.AppOpenManager;

import x5.k_2;

import z5.a_2;

/**
 * Follows the app open ad on screen: while it shows no second ad is shown; once it is closed, or
 * could not be shown, it is dropped and the next one loads.
 */
public class AppOpenContentCallback extends a_2.ContentCallback {
    public final AppOpenManager manager;

    public AppOpenContentCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManager.isShowingAd = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        manager.loadAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(k_2 error) {
        onAdDismissedFullScreenContent();
    }
}
