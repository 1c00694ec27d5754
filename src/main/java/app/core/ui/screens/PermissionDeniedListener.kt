/*
 * Buttons of the dialog shown when the feedback permissions are refused: ALLOW asks for both
 * permissions again under the request code Act_Main checks, and any other button only closes the
 * dialog, leaving the user in the app.
 */
package app.core.ui.screens

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import androidx.core.app.ActivityCompat

class PermissionDeniedListener(private val activity: Activity) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(Manifest.permission.GET_ACCOUNTS, Manifest.permission.READ_PHONE_STATE),
                101
            )
        } else {
            dialog.dismiss()
        }
    }
}
