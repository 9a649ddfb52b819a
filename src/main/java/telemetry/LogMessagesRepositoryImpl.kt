/*
 * Stores telemetry log messages in the DAO and later flushes only the CRASH and ERROR ones,
 * mapping them through messageDtoMapper before the sender gets them.
 */
package telemetry

import app.factory2.DependencyFactory
import telemetry.logging.TelemetryLogSender
import telemetry.model.LogLevel
import telemetry.model.Message
import ru.telvoro.telemetrysdk.repository.LogMessagesRepository
import ru.telvoro.telemetrysdk.storage.MessageDao

class LogMessagesRepositoryImpl(
    private val sender: TelemetryLogSender,
    private val messageDao: MessageDao,
    private val messageDtoMapper: DependencyFactory,
) : LogMessagesRepository {
    override suspend fun sendPendingMessages() {
        val messageList = messageDao.getMessages(
            listOf(LogLevel.CRASH, LogLevel.ERROR)
        )

        // An empty result skips both the mapper and the sender call.
        if (messageList.isEmpty()) {
            return
        }

        try {
            sender.sendLogMessages(
                logMessages = messageDtoMapper.mapMessages(messageList)
            )
        } catch (e: Throwable) {
            // A failed send is ignored; the messages are deleted anyway
            e.message
        }

        // Only the fetched list is removed, so messages saved after the fetch and messages of
        // other levels stay stored.
        messageDao.deleteMessages(messageList)
    }

    override suspend fun saveMessages(message: Message) {
        messageDao.insertMessage(message)
    }
}
