/*
 * Feeds chat JSON, read from the app's assets under demo/, into two message flows: one for
 * websocket traffic and one for SSE traffic. Each mock call reads the named file, waits briefly
 * and then sets the matching StateFlow. The null start value of each StateFlow is filtered out, so
 * subscribers see only JSON that has been emitted.
 */
package ru.telvoro.brivilix3.mock

import android.content.Context

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.runBlocking

import ru.telvoro.brivilix3.di.qualifier.AppContext
import ru.telvoro.brivilix3.di.scope.ChatScope

@ChatScope
class ChatMessagingMocker @Inject constructor(
    @AppContext private val context: Context,
) {

    /**
     * Sending the same JSON twice in a row gives no new item, because a StateFlow skips a value
     * equal to its current one.
     */
    private val _messagesWebsocket = MutableStateFlow<String?>(null)
    private val _messagesSse = MutableStateFlow<String?>(null)
    val messagesWebsocket: Flow<String> = _messagesWebsocket.filterNotNull()
    val messagesSse: Flow<String> = _messagesSse.filterNotNull()

    private fun readChatDemoJson(context: Context, jsonFileName: String): String {
        return context.assets.open("demo/" + jsonFileName).bufferedReader().use {
            it.readText()
        }
    }

    fun mockSseAnswer(jsonFileName: String) {
        // runBlocking holds the calling thread for the file read plus the 50 ms delay.
        runBlocking {
            val jsonString = readChatDemoJson(context, jsonFileName)
            delay(SEND_DELAY)
            _messagesSse.emit(jsonString)
        }
    }

    fun mockWebsocketAnswer(jsonFileName: String) {
        runBlocking {
            val jsonString = readChatDemoJson(context, jsonFileName)
            delay(SEND_DELAY)
            _messagesWebsocket.emit(jsonString)
        }
    }

    private companion object {
        const val SEND_DELAY = 50L
    }
}
