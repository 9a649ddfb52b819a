/*
 * Checks notification permission and requests it with a suspending action; both calls suspend.
 */
package ru.telvoro.popups.domain.interactor

public interface NotificationPermissionInteractor {

    public suspend fun checkPermission(): Boolean

    public suspend fun requestPermission(action: suspend () -> Unit)
}
