package app.servers;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class UserPreferences {

    public SharedPreferences sharedPrefs;
    public Context context;

    public UserPreferences(Activity context) {
        this.context = context;
        // Mode 0 is private; both constructors share the same UserInfo file.
        sharedPrefs = context.getSharedPreferences("UserInfo", 0);
    }

    public UserPreferences(Context context) {
        sharedPrefs = context.getSharedPreferences("UserInfo", 0);
    }

    public boolean getBoolean(String key) {
        // Absent keys read as false.
        return sharedPrefs.getBoolean(key, false);
    }

    public void putBoolean(String key, Boolean value) {
        // apply() writes to disk asynchronously; readers see the new value at once.
        sharedPrefs.edit().putBoolean(key, value).apply();
    }

}
