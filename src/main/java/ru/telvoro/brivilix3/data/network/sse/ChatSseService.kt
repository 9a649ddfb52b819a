/*
 * Declares the SSE chat contract: a flow of connection states, a flow of decoded events, and calls
 * to start and stop the stream.
 */
package ru.telvoro.brivilix3.data.network.sse

import kotlinx.coroutines.flow.Flow
import ru.telvoro.brivilix3.data.network.model.sse.SseEventResponse
import ru.telvoro.brivilix3.domain.SseEventConnection

interface ChatSseService {

    fun observeConnection(): Flow<SseEventConnection>

    fun observeMessages(): Flow<SseEventResponse>

    fun startService()

    fun stopService()
}
