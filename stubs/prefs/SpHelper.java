/* Stand-in for the maker's preferences helper (not to be had here): the app's SharedPreferences in the field sp. */
package prefs;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

public class SpHelper {
    private static SpHelper sInstance;
    private final Application mApp;
    public final SharedPreferences sp;

    private SpHelper(Application app) {
        mApp = app;
        sp = app.getSharedPreferences("sp_helper", Context.MODE_PRIVATE);
    }

    /** One helper for the running application. */
    public static synchronized SpHelper getInstance() {
        Application app = Utils.getApp();
        if (sInstance == null || sInstance.mApp != app) sInstance = new SpHelper(app);
        return sInstance;
    }
}
