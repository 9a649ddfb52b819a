/*
 * Saves shown, request, settings and denial timestamps as longs. Only request and denial
 * timestamps can be read back, alongside requested and denied flags.
 */
package ru.telvoro.notificationspermission.domain.repo

interface NotificationsPermissionRepository {

    fun getDenialTimestamp(): Long

    fun isPermissionDenied(): Boolean

    fun saveShownTimestamp(timestamp: Long)

    fun saveRequestTimestamp(timestamp: Long)

    fun saveSettingsTimestamp(timestamp: Long)

    fun hasRequestedPermission(): Boolean

    fun getRequestTimestamp(): Long

    fun saveDenialTimestamp(timestamp: Long)
}
