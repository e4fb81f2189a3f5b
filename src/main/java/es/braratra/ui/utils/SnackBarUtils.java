package es.braratra.ui.utils;

import android.app.Activity;
import android.support.design.widget.Snackbar;
import android.view.View;

/**
 * Shows a short message at the bottom of the activity's content.
 */
public class SnackBarUtils {

    public static void showSnackBar(Activity activity, int textId) {
        showSnackBar(activity, activity.getString(textId));
    }

    public static void showSnackBar(Activity activity, String text) {
        View content = activity.findViewById(android.R.id.content);
        Snackbar.make(content, text, Snackbar.LENGTH_LONG).show();
    }
}
