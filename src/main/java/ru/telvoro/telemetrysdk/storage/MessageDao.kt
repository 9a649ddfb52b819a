/*
 * Room DAO for message rows: batch and single inserts plus batch delete, with no read query,
 * unlike SpanDao.
 */
package ru.telvoro.telemetrysdk.storage

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert

import telemetry.model.Message

@Dao
interface MessageDao {

    @Insert
    suspend fun insertMessages(messages: List<Message>)

    @Delete
    suspend fun deleteMessages(messages: List<Message>)

    @Insert
    suspend fun insertMessage(message: Message)
}
