/*
 * Shows a toast whose view is a white-on-dark-gray TextView with an icon on its left. The
 * resource-id overload looks up the string and delegates to the text overload.
 */
package com.cyrano.tvlauncher.utils;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;
import android.widget.Toast;

public final class ToastUtil {
    public static void showToast(Context context, int textId, int iconId) {
        showToast(context, context.getString(textId), iconId);
    }

    public static void showToast(Context context, String text, int iconId) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(Color.WHITE);
        textView.setBackgroundColor(Color.DKGRAY);
        // The zeros leave the top, right and bottom sides without drawables, and an iconId of 0
        // shows no icon.
        textView.setCompoundDrawablesWithIntrinsicBounds(iconId, 0, 0, 0);
        Toast toast = new Toast(context);
        toast.setView(textView);
        toast.show();
    }
}
