/*
 * Sends a fixed permission list to a launcher callback only when shouldSend is true. Kind 0 sends
 * the phone permissions, and any other kind sends the audio permissions; when shouldSend is false
 * nothing is sent.
 */
package app.callscreen.ui

import app.compose.host.LauncherCallback
import permissions2.AudioPermissions
import app.calls.PhonePermissions
import kotlinx.coroutines.CoroutineScope

internal class PermissionResultSender(
    private val shouldSend: Boolean,
    private val sink: LauncherCallback<Array<String>>,
    private val kind: Int,
) {

    suspend fun run(scope: CoroutineScope) {
        when (kind) {
            0 -> if (shouldSend) sink.onResult(PhonePermissions.PERMISSIONS)
            else -> if (shouldSend) sink.onResult(AudioPermissions.audioPermissionList)
        }
    }
}
