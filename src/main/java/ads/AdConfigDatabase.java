package ads;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Holds the ad configuration as the one row of table adview: 50 text columns, column0 to column49
 * with webViewUrl at 14.
 */
public class AdConfigDatabase extends SQLiteOpenHelper {
    public AdConfigDatabase(Context context) {
        super(context, "adconfig.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        StringBuilder columns = new StringBuilder();
        for (int i = 0; i < 50; i++) {
            columns.append(i == 0 ? "" : ", ").append(i == 14 ? "webViewUrl" : "column" + i).append(" TEXT");
        }
        db.execSQL("CREATE TABLE adview (" + columns + ")");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
