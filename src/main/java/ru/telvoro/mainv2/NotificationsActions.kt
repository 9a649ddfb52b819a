/*
 * Declares a suspending verification plus synchronous open and clear calls.
 */
package ru.telvoro.mainv2

interface NotificationsActions {

    suspend fun verifyNotifications()

    fun openNotifications()

    fun clearNotifications()
}
