/*
 * Implements the permission request only by clearing the stored notification-permission
 * preferences; nothing here displays a system prompt.
 */
package app.bottomnav.wiring

import ru.telvoro.bottomnavbar.domain.interactor.NotificationPermissionInteractor
import ru.telvoro.core.infrastructure.preferences.NotificationPermissionPreferences

class NotificationPermissionInteractorImpl(
    private val notificationPermissionPreferences: NotificationPermissionPreferences
) : NotificationPermissionInteractor {

    override fun requestPermission() {
        notificationPermissionPreferences.clear()
    }
}
