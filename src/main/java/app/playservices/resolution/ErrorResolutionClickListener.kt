/*
 * Handles a dialog button press by closing the dialog and then asking GoogleApiAvailability for an
 * error-resolution PendingIntent. When one is returned, it is wrapped in an IntentSenderRequest
 * and started through the activity result launcher.
 */
package app.playservices.resolution

import android.app.Activity
import android.content.DialogInterface
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.common.GoogleApiAvailability

internal class ErrorResolutionClickListener(
    private val googleApiAvailability: GoogleApiAvailability,
    private val activity: Activity,
    private val requestCode: Int,
    private val launcher: ActivityResultLauncher<IntentSenderRequest>,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        // A null PendingIntent launches nothing, so the press only closes the dialog.
        googleApiAvailability.getErrorResolutionPendingIntent(activity, requestCode, 0)
            ?.also { pendingIntent ->
                val senderRequest = IntentSenderRequest.Builder(pendingIntent).build()
                launcher.launch(senderRequest)
            }
    }
}
