/*
 * Repository that stores log messages one at a time and inherits sync.
 */
package ru.telvoro.telemetrysdk.repository

import telemetry.model.Message

interface LogMessagesRepository: SyncRepository {
    suspend fun saveMessages(message: Message)
}
