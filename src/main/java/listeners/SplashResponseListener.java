/*
 * Turns the server's JSON array into the single stored adview row, then has the splash reload
 * AdConfig from it. Parsing finishes before anything is written, so invalid JSON leaves both the
 * old row and AdConfig unchanged.
 */
package listeners;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.android.volley.Response;
import com.wellatra.chatandvideos.DRTY_SplashActivity;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Stores the configuration that the server sends, a JSON array of the 50 column values, as the
 * adview row, then reloads AdConfig from it.
 */
public class SplashResponseListener implements Response.Listener<String> {
    public final DRTY_SplashActivity activity;

    public SplashResponseListener(DRTY_SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        // Holds one value per adview column, in column order. A JSON null is stored as SQL NULL.
        Object[] row = new Object[50];
        StringBuilder marks = new StringBuilder("?");
        try {
            JSONArray values = new JSONArray(response);
            for (int i = 0; i < row.length; i++) {
                // isNull is also true past the end of the array. A shorter array therefore stores
                // NULL in the missing columns, and entries after the fiftieth are ignored.
                row[i] = values.isNull(i) ? null : values.getString(i);
                // Produces 50 placeholders: the starting "?" plus one ", ?" for each index after
                // 0.
                marks.append(i == 0 ? "" : ", ?");
            }
        } catch (JSONException e) {
            Log.e("SplashResponse", "Config not stored: " + e.getMessage());
            return;
        }
        SQLiteDatabase db = activity.databaseHelper.getWritableDatabase();
        // Deleting first keeps the table at one row, so each response replaces the row instead of
        // adding one.
        db.delete("adview", null, null);
        db.execSQL("INSERT INTO adview VALUES (" + marks + ")", row);
        activity.loadAdConfig();
    }
}
