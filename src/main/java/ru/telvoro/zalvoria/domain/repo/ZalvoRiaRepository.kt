/*
 * Suspending repository contract for saving and loading notification settings, where load may
 * return null, plus cache clearing, broker-account lookup and deletion, and document loading as
 * untyped Any?.
 */
package ru.telvoro.zalvoria.domain.repo

import ru.telvoro.zalvoria.domain.entity.NotificationSettings

interface ZalvoRiaRepository {

    suspend fun saveNotificationSettings(settings: NotificationSettings)

    suspend fun loadNotificationSettings(): NotificationSettings?

    suspend fun clearCache()
    suspend fun fetchZalvoRia()
    suspend fun getBrokerAccountListById(id: String)
    suspend fun loadDocument(id: String): Any?
    suspend fun getTaxStatusBroker()
    suspend fun getZalvoRiaAccountMock()
    suspend fun deleteBrokerAccount()
}
