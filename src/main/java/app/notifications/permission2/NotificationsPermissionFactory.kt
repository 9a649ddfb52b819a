/*
 * Creates the notifications permission dialog fragment with its dialog params stored in the
 * arguments under DIALOG_PARAMS_KEY. The abstract class exists only to hold this companion
 * factory.
 */
package app.notifications.permission2

import androidx.core.os.bundleOf

import ru.telvoro.core.infrastructure.permissions.notifications.NotificationsPermissionDialogParams
import ru.telvoro.notificationspermission.presentation.ui.fragment.NotificationsPermissionFragment

internal abstract class NotificationsPermissionFactory {
    companion object {
        fun create(params: NotificationsPermissionDialogParams): NotificationsPermissionFragment {
            return NotificationsPermissionFragment().apply {
                // bundleOf throws IllegalArgumentException if params is of a type that a Bundle
                // cannot hold.
                arguments = bundleOf("DIALOG_PARAMS_KEY" to params)
            }
        }

    }
}
