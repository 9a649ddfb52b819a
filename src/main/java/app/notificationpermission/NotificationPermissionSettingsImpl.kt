/*
 * Implements the notification permission settings interactor around a repository it is given. The
 * class declares no members of its own, so anything the interface requires must come from its
 * defaults.
 */
package app.notificationpermission

import ru.telvoro.notificationspermission.domain.interactor.NotificationPermissionSettingsInteractor
import ru.telvoro.notificationspermission.domain.repo.NotificationsPermissionRepository

class NotificationPermissionSettingsImpl(
    private val repository : NotificationsPermissionRepository
) : NotificationPermissionSettingsInteractor {

}
