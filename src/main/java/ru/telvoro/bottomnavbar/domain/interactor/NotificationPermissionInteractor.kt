/*
 * Declares one operation that requests notification permission; implementations supply the
 * behaviour.
 */
package ru.telvoro.bottomnavbar.domain.interactor

interface NotificationPermissionInteractor {
    fun requestPermission()
}
