/*
 * Sends the push token, force-updates it with a given value, or deletes it.
 */
package ru.telvoro.brivilix3.domain.repository

interface NotificationsRepository {
    suspend fun sendPushToken()

    suspend fun forcePushTokenUpdate(token: String)

    suspend fun deletePushToken()
}
