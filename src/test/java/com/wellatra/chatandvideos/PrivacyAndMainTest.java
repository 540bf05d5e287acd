/*
 * Robolectric tests that drive the privacy, main and web page screens by clicking their views and
 * calling their callbacks directly. Each test reads the results through shadows: the latest toast
 * and dialog, the next started intent, the last requested permission, and strings saved in the
 * "MyPrefs" shared preferences. The main screen is started through main(), which also runs the
 * work its startup posted. Several tests clear or replace state before acting, so that the check
 * afterwards proves the action changed it: a fragment is swapped out, a queued intent is drained,
 * or network info is nulled.
 */
package com.wellatra.chatandvideos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageButton;

import ads.AdConfig;

import com.wellatra.chatandvideos.DRTY_Chat.DRTY_ChatAc1;
import com.wellatra.chatandvideos.DRTY_VideoCall.DRTY_Activity2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import permission.PermissionFragment;

import video.ShortVideoFragment;

/** Privacy gate, main screen with drawer, dialogs and home fragment, and the web page. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyAndMainTest {
    /**
     * Reads a saved string with "" as the default, so a key that was never written compares equal
     * to "" rather than to null.
     */
    private String prefs(String key) {
        return RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getString(key, "");
    }

    /**
     * setupActivity runs create, start and resume. Idling the main looper then runs anything
     * posted during startup, such as fragment changes and dialogs, before the caller makes its
     * assertions.
     */
    private DRTY_MainActivity main() {
        DRTY_MainActivity main = Robolectric.setupActivity(DRTY_MainActivity.class);
        ShadowLooper.idleMainLooper();
        return main;
    }

    @Test
    public void privacyAcceptsOnlyWithBothBoxesAndBackTwiceLeaves() {
        DRTY_PrivacyActivity privacy = Robolectric.setupActivity(DRTY_PrivacyActivity.class);
        // The terms page is loaded from the app's assets as soon as the screen is created, before
        // either box is touched.
        assertEquals("file:///android_asset/ppandtu.html", shadowOf(privacy.termsWebView).getLastLoadedUrl());
        ((CheckBox) privacy.findViewById(R.id.first_check)).setChecked(true);
        privacy.acceptButton.performClick();
        assertEquals("Check above options to continue", ShadowToast.getTextOfLatestToast());
        assertFalse(privacy.isFinishing());
        privacy.secondCheckBox.setChecked(true);
        privacy.acceptButton.performClick();
        // Accepting with both boxes ticked stores "accept" under "Privacy" and starts the main
        // screen.
        assertEquals("accept", prefs("Privacy"));
        assertEquals(DRTY_MainActivity.class.getName(),
                shadowOf(privacy).getNextStartedActivity().getComponent().getClassName());

        // A fresh screen is used so the back checks are not affected by the earlier accept. The
        // first back press only arms the exit, and the second press, with no clock advanced in
        // between, finishes the screen.
        DRTY_PrivacyActivity again = Robolectric.setupActivity(DRTY_PrivacyActivity.class);
        again.onBackPressed();
        assertFalse(again.isFinishing());
        again.onBackPressed();
        assertTrue(again.isFinishing());
    }

    @Test
    public void drawerOpensFromToolbarAndBackClosesItThenTwiceLeaves() {
        DRTY_MainActivity main = main();
        // The toolbar must have been installed as the action bar for its navigation button to
        // exist.
        assertTrue(main.getActionBar() != null);
        // Every ImageButton child of the toolbar is clicked, because the navigation button has no
        // id to find it by and the framework Toolbar creates it as an ImageButton.
        for (int i = 0; i < main.toolbar.getChildCount(); i++) {
            if (main.toolbar.getChildAt(i) instanceof ImageButton) {
                main.toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(main.drawerLayout.n(Gravity.START));
        // While the drawer is open, the navigation button's description changes to the close
        // string.
        assertEquals(main.getString(R.string.navigation_close), main.toolbar.getNavigationContentDescription());
        // Three back presses are needed to leave: the first closes the open drawer, the second
        // only arms the exit, and the third finishes the screen.
        main.onBackPressed();
        assertFalse(main.drawerLayout.n(Gravity.START));
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void drawerAndBottomItemsShowHome() {
        DRTY_MainActivity main = main();
        // commitNow swaps in a different fragment at once. The later instanceof check can then
        // only pass if the drawer click itself replaced the fragment.
        main.getFragmentManager().beginTransaction().replace(R.id.framelayout, new PermissionFragment()).commitNow();
        main.drawerLayout.openDrawer(Gravity.START);
        // Child 1 of the navigation view is the item under test. Its click closes the drawer and
        // selects the short video page, and the bottom bar's matching item is checked.
        main.navigationView.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(main.drawerLayout.n(Gravity.START));
        assertTrue(main.getFragmentManager().findFragmentById(R.id.framelayout) instanceof ShortVideoFragment);
        assertTrue(main.bottomNavigationView.getMenu().findItem(R.id.shortVideo).isChecked());
        // The fragment is swapped out again so that the bottom bar's first child can be shown to
        // restore the same page by itself.
        main.getFragmentManager().beginTransaction().replace(R.id.framelayout, new PermissionFragment()).commitNow();
        main.bottomNavigationView.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(main.getFragmentManager().findFragmentById(R.id.framelayout) instanceof ShortVideoFragment);
    }

    @Test
    public void noticeIsShownUntilAccepted() {
        DRTY_MainActivity main = main();
        // On the first start the notice dialog appears, because nothing is stored under
        // "NoticeeDialog" yet.
        assertTrue(main.noticeDialog.isShowing());
        main.noticeDialog.findViewById(R.id.accept).performClick();
        assertFalse(main.noticeDialog.isShowing());
        assertEquals("accept_Notice", prefs("NoticeeDialog"));
        // A second main screen, started after acceptance in the same test, sees "accept_Notice"
        // and leaves noticeDialog null.
        assertNull(main().noticeDialog);
    }

    @Test
    public void offlineDialogStaysUntilConnected() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept so it can be put back; setting null makes the device
        // look offline while main() starts.
        android.net.NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        main();
        Dialog offline = ShadowDialog.getLatestDialog();
        View ok = offline.findViewById(R.id.Ok);
        // While still offline, Ok keeps the dialog open and shows a toast. After the saved network
        // info is restored, the same button dismisses it.
        ok.performClick();
        assertTrue(offline.isShowing());
        assertEquals("Still no internet connection", ShadowToast.getTextOfLatestToast());
        shadowOf(connectivity).setActiveNetworkInfo(online);
        ok.performClick();
        assertFalse(offline.isShowing());
    }

    @Test
    public void homeOpensChatWebPageAndAsksForCallPermissions() {
        DRTY_MainActivity main = main();
        // The home fragment's root is the first child of the frame. Its children are the buttons:
        // 0 opens chat, 1 asks for call permissions and 2 opens the web page.
        ViewGroup home = (ViewGroup) main.findViewById(R.id.framelayout);
        ViewGroup buttons = (ViewGroup) home.getChildAt(0);
        buttons.getChildAt(0).performClick();
        assertEquals(DRTY_ChatAc1.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        buttons.getChildAt(2).performClick();
        assertEquals(DRTY_WebViewActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        buttons.getChildAt(1).performClick();
        // The call button asks for permissions with request code 123.
        assertEquals(123, shadowOf(main).getLastRequestedPermission().requestCode);
        // Pops any intent the call button queued, so that the assertion after the fragment click
        // reads that click's intent and not this one.
        shadowOf(main).getNextStartedActivity();

        // A result with no permissions and no grants must not open the settings alert.
        main.onRequestPermissionsResult(123, new String[0], new int[0]);
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        String[] asked = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        // When both camera and microphone are granted, the permission fragment replaces home, and
        // its first child starts the video call intro.
        main.onRequestPermissionsResult(123, asked, new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        ShadowLooper.idleMainLooper();
        assertTrue(main.getFragmentManager().findFragmentById(R.id.framelayout) instanceof PermissionFragment);
        ((ViewGroup) main.findViewById(R.id.framelayout)).getChildAt(0).performClick();
        assertEquals(DRTY_Activity2.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // When both are denied, an alert titled "Change Permissions in Settings" is shown. Its
        // positive button opens this app's details page in system settings, addressed as
        // "package:" plus the package name.
        main.onRequestPermissionsResult(123, asked, new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        AlertDialog settings = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Change Permissions in Settings", shadowOf(settings).getTitle().toString());
        settings.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        assertEquals("package:" + main.getPackageName(), details.getDataString());
    }

    @Test
    public void webPageLoadsConfiguredAddressWhileLoadingDialogShows() {
        // The static address must be set before the activity is created, because the page is
        // loaded during create.
        AdConfig.webViewUrl = "https://example.org/page";
        DRTY_WebViewActivity page = Robolectric.setupActivity(DRTY_WebViewActivity.class);
        WebView web = page.webView;
        assertEquals("https://example.org/page", shadowOf(web).getLastLoadedUrl());
        ProgressDialog loading = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // Robolectric does not really load pages, so the client's onPageFinished is called by
        // hand. This is what dismisses the loading dialog.
        shadowOf(web).getWebViewClient().onPageFinished(web, "https://example.org/page");
        assertFalse(loading.isShowing());
    }
}
