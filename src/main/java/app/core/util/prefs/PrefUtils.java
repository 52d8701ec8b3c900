/*
 * Stores int values in one private SharedPreferences file named by PREFS_NAME. Both methods open
 * that file again on every call, and putInt saves with commit, so the value is written before the
 * call returns.
 */
package app.core.util.prefs;

import android.content.Context;

/**
 * Reads and writes the game's numbers in the "#olahkata" preferences.
 */
public final class PrefUtils {
    public static final String PREFS_NAME = "#olahkata";

    public static int getInt(Context context, String key, int defaultValue) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getInt(key, defaultValue);
    }

    public static void putInt(Context context, String key, int value) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putInt(key, value).commit();
    }
}
