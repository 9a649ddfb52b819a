/*
 * Declares an interface visible only inside this module, with no members.
 */
package ru.telvoro.notificationspermission.domain.interactor

internal interface NotificationPermissionSettingsInteractor {
}
