package app.common.launch;

import android.app.Activity;
import android.content.DialogInterface;

/** The launch screen's "not supported" dialog: its button closes the app. */
public class LaunchDialogListener implements DialogInterface.OnClickListener {

    private final Activity activity;

    public LaunchDialogListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
