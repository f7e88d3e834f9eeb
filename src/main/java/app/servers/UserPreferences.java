/*
 * Wraps the private "UserInfo" shared preferences file for reading and writing boolean flags.
 */
package app.servers;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class UserPreferences {

    public SharedPreferences sharedPrefs;
    /**
     * Only the Activity constructor sets this field, so it stays null when the Context constructor
     * is used.
     */
    public Context context;

    public UserPreferences(Activity context) {
        this.context = context;
        // Both constructors share the same private UserInfo file.
        sharedPrefs = context.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
    }

    public UserPreferences(Context context) {
        sharedPrefs = context.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key) {
        // A key that was never written reads as false.
        return sharedPrefs.getBoolean(key, false);
    }

    public void putBoolean(String key, Boolean value) {
        // apply() returns before the disk write ends, but later reads in this process see the new
        // value at once.
        sharedPrefs.edit().putBoolean(key, value).apply();
    }

}
