/*
 * Runs the app's main screen: a banner ad, a toolbar with a drawer toggle, a side drawer and a
 * bottom bar that both load ShortVideoFragment into R.id.framelayout. onCreate wires these views,
 * registers the toggle, and shows the notice dialog until the "NoticeeDialog" preference holds
 * "accept_Notice". onResume shows a non-cancelable dialog whenever isNetworkConnected reports no
 * connection. onRequestPermissionsResult handles request code 123 by either sending the user to
 * the app's settings page or loading PermissionFragment. Back presses need two presses within 2000
 * ms before ExitHelper.beforeExit and finishAffinity run.
 */
package com.wellatra.chatandvideos;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.u_2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.navigation.NavigationView;
import com.rom4ek.arcnavigationview.ArcNavigationView;

import ads.BannerAdManager;

import compat.CompatActivity;
import compat.DrawerToggle;

import graphics.ArrowDrawable;

import java.util.ArrayList;

import listeners.NoInternetOkListener;
import listeners.NoticeAcceptListener;

import permission.PermissionFragment;

import prefs.PrefsStore;

import video.ShortVideoFragment;

public class DRTY_MainActivity extends CompatActivity {
    public static final int INITIAL_CODE = 0;
    public BottomNavigationView bottomNavigationView;
    public Toolbar toolbar;
    public DrawerLayout drawerLayout;
    public ArcNavigationView navigationView;

    public SharedPreferences.Editor prefsEditor;
    public Dialog noticeDialog;

    /**
     * Time of the previous back press in milliseconds; the starting 0 puts the first press outside
     * the 2000 ms window, so it only shows the toast.
     */
    public long lastBackPressTime = 0;

    @Override
    public void onBackPressed() {
        // When drawerLayout.n(Gravity.START) is true, the press goes to
        // drawerLayout.b(Gravity.START) and does not count toward exiting or update
        // lastBackPressTime.
        if (drawerLayout.n(Gravity.START)) {
            drawerLayout.b(Gravity.START);
        } else {

            // Presses at t=10000 and t=11500 give 12000 > 11500, so the app exits; if the second
            // press came at t=12500 instead, only the toast would show.
            if (lastBackPressTime + 2000 > System.currentTimeMillis()) {
                ExitHelper.beforeExit();
                finishAffinity();
            } else {
                Toast.makeText(getBaseContext(), "Press back again to exit", Toast.LENGTH_SHORT).show();
            }
            // Set on both branches, so every counted press starts a new 2000 ms window.
            lastBackPressTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.drty_activity_main);

        // Initialize and start BannerAdManager
        RelativeLayout bannerAdContainer = findViewById(R.id.adMobView11);
        // The manager is kept only as a local; it fills the adMobView11 container.
        BannerAdManager bannerAdManager = new BannerAdManager(this, bannerAdContainer);
        bannerAdManager.load();

        bottomNavigationView = findViewById(R.id.bottomnavigationview);
        toolbar = findViewById(R.id.toolbar);
        drawerLayout = findViewById(R.id.drawer_demo);
        navigationView = findViewById(R.id.navigationview);
        getCompatDelegate().setToolbar(toolbar);
        MenuItem communicate = navigationView.getMenu().findItem(R.id.communicate);
        // The span covers the whole title, from 0 to its length, so the entire "communicate" item
        // uses TextAppearance44.
        SpannableString spannableString = new SpannableString(communicate.getTitle());
        spannableString.setSpan(new TextAppearanceSpan(this, R.style.TextAppearance44), 0, spannableString.length(), 0);
        communicate.setTitle(spannableString);

        DrawerToggle actionBarDrawerToggle = new DrawerToggle(this, drawerLayout, toolbar, R.string.navigation_open, R.string.navigation_close);
        ArrowDrawable drawerArrowDrawable = actionBarDrawerToggle.arrowDrawable;
        int color = getResources().getColor(R.color.white); // Get the color directly from resources
        // The arrow is repainted and invalidated only when its current paint color differs from
        // white.
        if (color != drawerArrowDrawable.paint.getColor()) {
            drawerArrowDrawable.paint.setColor(color);
            drawerArrowDrawable.invalidateSelf();
        }
        // Register the toggle as a drawer listener
        if (drawerLayout.w == null) {
            drawerLayout.w = new ArrayList<>();
        }
        drawerLayout.w.add(actionBarDrawerToggle);

        // Both the position (1.0 or 0.0) and the description passed to setIndicator below come
        // from drawerLayout.n(Gravity.START): closeDescriptionRes when it is true,
        // openDescriptionRes otherwise.
        actionBarDrawerToggle.setPosition(actionBarDrawerToggle.drawerLayout.n(Gravity.START) ? 1.0f : 0.0f);
        int iconId = actionBarDrawerToggle.drawerLayout.n(Gravity.START)
                ? actionBarDrawerToggle.closeDescriptionRes : actionBarDrawerToggle.openDescriptionRes;
        // indicatorWarned limits this warning to one log per toggle.
        if (!actionBarDrawerToggle.indicatorWarned && !actionBarDrawerToggle.delegate.isNavigationVisible()) {
            Log.w("ActionBarDrawerToggle", "DrawerToggle may not show up because NavigationIcon is not"
                    + " visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            actionBarDrawerToggle.indicatorWarned = true;
        }
        actionBarDrawerToggle.delegate.setIndicator(actionBarDrawerToggle.arrowDrawable, iconId);


        // The same three calls on a new a_2 appear in both listeners and in
        // onRequestPermissionsResult, each time with a fresh fragment and R.id.framelayout.
        u_2 fragmentTransaction = new androidx.fragment.app.a_2(getCompatFragmentManager());
        fragmentTransaction.e(R.id.framelayout, new ShortVideoFragment());
        fragmentTransaction.c();

        // Both menus are marked on shortVideo so they agree with the fragment just loaded.
        navigationView.setCheckedItem(R.id.shortVideo);
        bottomNavigationView.getMenu().findItem(R.id.shortVideo).setChecked(true);

        // PrefsStore.preferences is a static shared with the other activities; each one reassigns
        // it to the same "MyPrefs" file.
        PrefsStore.preferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        prefsEditor = PrefsStore.preferences.edit();

        // Any value other than "accept_Notice", including the "" default when the key is missing,
        // leads to the notice dialog.
        String stringNotice = PrefsStore.preferences.getString("NoticeeDialog", "");

        if (!stringNotice.equals("accept_Notice")) {
            noticeDialog = new Dialog(this, R.style.Transparent);
            noticeDialog.setContentView(R.layout.drty_noticedailog_callvids);
            noticeDialog.findViewById(R.id.accept).setOnClickListener(new NoticeAcceptListener(this));

            // The isFinishing check keeps the dialog from being shown on an activity that is
            // already closing.
            if (!isFinishing()) {
                noticeDialog.show();
            }
        }

        bottomNavigationView.setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                // Only shortVideo loads content; every item still returns true, so any item the
                // user picks is shown as selected.
                if (item.getItemId() == R.id.shortVideo) {
                    u_2 fragmentTransaction = new androidx.fragment.app.a_2(getCompatFragmentManager());
                    fragmentTransaction.e(R.id.framelayout, new ShortVideoFragment());
                    fragmentTransaction.c();
                }

                return true;
            }
        });

        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {


            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                int id = item.getItemId();
                // On shortVideo the bottom bar's item is checked, the drawer's own item is
                // unchecked, drawerLayout.b(Gravity.START) is called, and then a new
                // ShortVideoFragment is loaded.
                if (id == R.id.shortVideo) {
                    bottomNavigationView.getMenu().findItem(R.id.shortVideo).setChecked(true);
                    item.setChecked(false);
                    drawerLayout.b(Gravity.START);
                    u_2 fragmentTransaction = new androidx.fragment.app.a_2(getCompatFragmentManager());

                    fragmentTransaction.e(R.id.framelayout, new ShortVideoFragment());
                    fragmentTransaction.c();
                }
                return true;
            }
        });
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 123) {
            // Granted is 0 and denied is -1, so the first two results must add up to 0 to be
            // accepted; for example {0, -1} sums to -1 and takes this branch, as do empty results.
            if (grantResults.length <= 0 || grantResults[0] + grantResults[1] != 0) {
                if (permissions.length > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // The settings dialog is built only when the rationale check is false for both
                    // of the first two permissions.
                    if (!shouldShowRequestPermissionRationale(permissions[0])) {
                        if (!shouldShowRequestPermissionRationale(permissions[1])) {
                            androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(this);
                            builder.a.d = "Change Permissions in Settings";
                            builder.a.f = "Click SETTINGS to Manually Set\n\nPermission needed for use this app";
                            builder.a.k = false;
                            builder.a.g = "SETTINGS";
                            builder.a.h = new DialogInterface.OnClickListener()
                            {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Opens this app's details page in system settings through a
                                    // "package:" URI made from getPackageName(), with request code
                                    // 1000.
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                                    intent.setData(uri);
                                    startActivityForResult(intent, 1000);
                                }
                            };
                            builder.a().show();
                        }
                    }
                }
            } else {
                // Both results granted, so PermissionFragment replaces the content in
                // R.id.framelayout.
                u_2 fragmentTransaction = new androidx.fragment.app.a_2(getCompatFragmentManager());
                fragmentTransaction.e(R.id.framelayout, new PermissionFragment());
                fragmentTransaction.c();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

            // This check runs on every resume, so each return to the activity without a connection
            // shows a new dialog.
            if (!isNetworkConnected()) {
            // Internet connection is not available, show a message or take appropriate action
            Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.drty_dialog_internet_callvids);

            // With cancel disabled, back and outside taps can't close the dialog; the Ok button's
            // NoInternetOkListener receives both the activity and the dialog.
            dialog.setCancelable(false);
            dialog.show();
            View okButton = dialog.findViewById(R.id.Ok);
            okButton.setOnClickListener(new NoInternetOkListener(this, dialog));

        }
    }

        public final boolean isNetworkConnected() {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            // A null result from getActiveNetworkInfo, meaning no active network, gives false, as
            // does a network that is not connected.
            return activeNetwork != null && activeNetwork.isConnected();


    }
}
