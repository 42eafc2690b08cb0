package net.renvonia.haoyixue.ecp.android.utils;

import android.content.Context;

public class SharedPreferencesUtil {
    /** The signed-in user's admin flag, kept in the "user" preferences. */
    public static boolean ifAdmin(Context context) {
        return context.getSharedPreferences("user", Context.MODE_PRIVATE).getBoolean("admin", false);
    }
}
