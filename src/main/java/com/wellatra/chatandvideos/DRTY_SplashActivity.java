/*
 * Shows a splash screen. On create it copies the adview table into the static fields of AdConfig,
 * then sends a POST request to a URL made from a decoded prefix followed by the package name, then
 * sets up y0_2. Each onResume posts a 3000 ms delayed step that opens DRTY_MainActivity if
 * "Privacy" is "accept", and DRTY_PrivacyActivity otherwise. onPause, onDestroy and onBackPressed
 * all clear the handler, so leaving the screen cancels the pending step.
 */
package com.wellatra.chatandvideos;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import ads.AdConfig;
import ads.AdConfigDatabase;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.onesignal.y0_2;

import compat.CompatActivity;

import listeners.SplashErrorListener;
import listeners.SplashResponseListener;

import prefs.PrefsStore;

import text.StringBuilders;

public class DRTY_SplashActivity extends CompatActivity {

    public static final int INITIAL_CODE = 0;
    public AdConfigDatabase databaseHelper;
    /**
     * The only thing posted to this main-looper handler is the navigation Runnable;
     * removeCallbacksAndMessages(null) removes everything posted to it.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onBackPressed() {
        ExitHelper.beforeExit();
        // Clearing the handler here stops the delayed Runnable from opening another activity after
        // the user has pressed back.
        handler.removeCallbacksAndMessages(null);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.drty_activity_splash);

        // The helper is opened here and closed in onDestroy.
        databaseHelper = new AdConfigDatabase(this);

        // Load data from the database and update the variables of the AdConfig class
        loadAdConfig();


        RequestQueue requestQueue = Volley.newRequestQueue(this);

        StringBuilder encryptBaseUrl = new StringBuilder();
        // Decoding: the position of each encoded character in the table of characters 161..320
        // selects a character of the alphabet below.
        String ar = "";
        // ar ends up holding the 160 characters with codes 161 through 320, in order, so a
        // character with code c sits at index c - 161; for example, code 161 is index 0 and maps
        // to '0', and code 171 is index 10 and maps to 'A'.
        for (int i = 1; i <= 160; i++) {
            ar = StringBuilders.of(ar).append((char) (i + 160)).toString();
        }
        String da = "";
        // The alphabet has 69 characters, so each input character must have a code from 161 to
        // 229; any other code gives an index of -1 or at least 69, and substring then throws
        // StringIndexOutOfBoundsException.
        for (int j = 0; j < "".length(); j++) {
            int index = ar.indexOf(""
                    .substring(j, j + 1).charAt(0));
            da = StringBuilders.of(da)
                    .append("0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz@:/.=?_"
                    .substring(index, index + 1)).toString();
        }
        encryptBaseUrl.append(da);
        // The package name is appended after the decoded part, so it ends the request URL.
        encryptBaseUrl.append(getPackageName());
        // The response and error listeners each receive this activity.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, encryptBaseUrl.toString(),
                new SplashResponseListener(this),
                new SplashErrorListener(this));
        requestQueue.add(stringRequest);
        y0_2.g_3 = 7;
        y0_2.f = 1;
        y0_2.z(this);
        y0_2.O("");

    }

    /**
     * Each row overwrites all 50 fields, so when there are several rows only the last one's values
     * remain, and with no rows AdConfig keeps its previous values. Values are read by column
     * position, so the table's column order decides which field gets which value; column 14
     * becomes AdConfig.webViewUrl, which DRTY_WebViewActivity loads.
     */
    public final void loadAdConfig() {
        // Copy every column of the adview table into the static fields of AdConfig
        SQLiteDatabase db = databaseHelper.getReadableDatabase();
        String query = "select * from adview";

        Cursor cursor1 = db.rawQuery(query, null);
        while (cursor1.moveToNext()) {

            AdConfig.column0 = cursor1.getString(0);
            AdConfig.column1 = cursor1.getString(1);
            AdConfig.column2 = cursor1.getString(2);
            AdConfig.column3 = cursor1.getString(3);
            AdConfig.column4 = cursor1.getString(4);
            AdConfig.column5 = cursor1.getString( 5);
            AdConfig.column6 = cursor1.getString( 6);
            AdConfig.column7 = cursor1.getString(7);
            AdConfig.column8 = cursor1.getString(8);
            AdConfig.column9 = cursor1.getString(9);
            AdConfig.column10 = cursor1.getString(10);
            AdConfig.column11 = cursor1.getString( 11);
            AdConfig.column12 = cursor1.getString(12);
            AdConfig.column13 = cursor1.getString(13);
            AdConfig.webViewUrl = cursor1.getString(14);
            AdConfig.column15 = cursor1.getString( 15);
            AdConfig.column16 = cursor1.getString( 16);
            AdConfig.column17 = cursor1.getString( 17);
            AdConfig.column18 = cursor1.getString(18);
            AdConfig.column19 = cursor1.getString(19);
            AdConfig.column20 = cursor1.getString(20);
            AdConfig.column21 = cursor1.getString(21);
            AdConfig.column22 = cursor1.getString( 22);
            AdConfig.column23 = cursor1.getString( 23);
            AdConfig.column24 = cursor1.getString(24);
            AdConfig.column25 = cursor1.getString(25);
            AdConfig.column26 = cursor1.getString( 26);
            AdConfig.column27 = cursor1.getString( 27);
            AdConfig.column28 = cursor1.getString(28);
            AdConfig.column29 = cursor1.getString(29);
            AdConfig.column30 = cursor1.getString(30);
            AdConfig.column31 = cursor1.getString( 31);
            AdConfig.column32 = cursor1.getString( 32);
            AdConfig.column33 = cursor1.getString(33);
            AdConfig.column34 = cursor1.getString(34);
            AdConfig.column35 = cursor1.getString(35);
            AdConfig.column36 = cursor1.getString(36);
            AdConfig.column37 = cursor1.getString( 37);
            AdConfig.column38 = cursor1.getString( 38);
            AdConfig.column39 = cursor1.getString(39);
            AdConfig.column40 = cursor1.getString(40);
            AdConfig.column41 = cursor1.getString( 41);
            AdConfig.column42 = cursor1.getString( 42);
            AdConfig.column43 = cursor1.getString(43);
            AdConfig.column44 = cursor1.getString(44);
            AdConfig.column45 = cursor1.getString(45);
            AdConfig.column46 = cursor1.getString(46);
            AdConfig.column47 = cursor1.getString( 47);
            AdConfig.column48 = cursor1.getString( 48);
            AdConfig.column49 = cursor1.getString(49);

        }
        // Only the cursor is closed here; the database helper stays open until onDestroy.
        cursor1.close();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending callbacks are removed before the helper is closed.
        handler.removeCallbacksAndMessages(null);
        databaseHelper.close();
    }

    @Override
    public void onPause() {
        super.onPause();
        // onPause cancels the pending step and onResume posts a new one, so coming back to the
        // screen restarts the full 3000 ms wait.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The preference is read again on every resume, so an acceptance saved by
        // DRTY_PrivacyActivity counts on the next pass.
        PrefsStore.preferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        // The value is captured when the Runnable is posted, not when it runs 3000 ms later.
        final String privacyAccepted = PrefsStore.preferences.getString("Privacy", "");

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (privacyAccepted.equals("accept")) {

                    // Both branches call finish() after starting the next activity, so the splash
                    // screen leaves the back stack.
                    startActivity(new Intent(DRTY_SplashActivity.this, DRTY_MainActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                    finish();
                } else {
                    startActivity(new Intent(DRTY_SplashActivity.this, DRTY_PrivacyActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                    finish();
                }
            }
        }, 3000); // 3 seconds
    }


}
