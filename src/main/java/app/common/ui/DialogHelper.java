package app.common.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import in.alrivan.janamtv.BuildConfig;
import in.alrivan.janamtv.Static;

/**
 * The app's dialogs, and whether an update newer than this build is stored.
 */
public class DialogHelper {

    public static void showError(Activity activity, String title, String message) {
        new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
                .setPositiveButton("OK", null).show();
    }

    /** A message that only its button closes; the listener gets the click. */
    public static void showMessage(Activity activity, String title, String message,
                                   DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
                .setCancelable(false).setPositiveButton("OK", listener).show();
    }

    /**
     * A dialog with an optional title, message and view; a null button text leaves that button
     * out, and an icon of -1 shows none.
     */
    public static void showCustomDialog(Activity activity, String title, String message, View view,
                                        String positive, String negative, String neutral,
                                        DialogInterface.OnClickListener listener, int icon) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle(title)
                .setMessage(message).setView(view);
        if (positive != null) builder.setPositiveButton(positive, listener);
        if (negative != null) builder.setNegativeButton(negative, listener);
        if (neutral != null) builder.setNeutralButton(neutral, listener);
        if (icon != -1) builder.setIcon(icon);
        builder.show();
    }

    public static void showConfirmDialog(Activity activity, String title, String message,
                                         String positive, String negative,
                                         DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
                .setPositiveButton(positive, listener).setNegativeButton(negative, listener).show();
    }

    /** Whether Ser_Update stored a version newer than this build. */
    public static boolean hasPendingUpdate(Context context) {
        return Static.INSTANCE.getSharedPreference(context).getInt("v", 0) > BuildConfig.VERSION_CODE;
    }
}
