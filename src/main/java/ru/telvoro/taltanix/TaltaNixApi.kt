package ru.telvoro.taltanix

import kotlinx.coroutines.flow.Flow
import ru.telvoro.businessmodel.push.PushStatusRequest

/**
 * isRegistered accepts a null id. eventsFlow may return null, so check it before collecting.
 */
interface TaltaNixApi {
    fun getToken(): String
    fun updateTopics(list: List<String>)
    fun register()
    fun unregister()
    fun isRegistered(id: String?): Boolean
    fun eventsFlow(): Flow<*>?
    fun refresh()
    fun sendStatus(statusRequest: PushStatusRequest)
}
