/*
 * Shows a short toast through MyApplication's context, so callers need no activity.
 */
package net.renvonia.haoyixue.ecp.android.utils;

import android.widget.Toast;

import net.renvonia.haoyixue.ecp.android.MyApplication;

public class ToastUtil {
    public static void showMessage(String message) {
        Toast.makeText(MyApplication.getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
