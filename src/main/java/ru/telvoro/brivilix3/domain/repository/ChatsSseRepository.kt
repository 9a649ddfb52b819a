/*
 * Exposes three event flows (incoming messages, chat-list updates and connection state) and calls
 * to start and stop a service.
 */
package ru.telvoro.brivilix3.domain.repository

import kotlinx.coroutines.flow.Flow
import ru.telvoro.brivilix3.domain.SseEvent
import ru.telvoro.brivilix3.domain.SseEventConnection

interface ChatsSseRepository {
    fun getMessagingFlow(): Flow<SseEvent.Message>

    fun getChatsListFlow(): Flow<SseEvent.Chat>

    fun getConnectionFlow(): Flow<SseEventConnection>

    fun startService()

    fun stopService()
}
