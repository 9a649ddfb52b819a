/*
 * Fetches the access-block status from the repository, reports it to the dependency bridge, and
 * turns the returned chat message into a chat action. process gates the sequence: it runs only
 * when procuration is enabled, then calls sendBlockingMessage, which calls checkAccessBlocked.
 * When chat is enabled, sending is throttled by a timestamp that sendBlockingMessage writes to
 * preferences and process reads back.
 */
package fenvirix.interactor

import app.bridge4.DependencyBridge
import app.connection.StringUtils
import app.settings2.SettingsPreferences
import java.time.Instant
import java.util.concurrent.TimeUnit
import ru.telvoro.fenvirix.ChatActions
import ru.telvoro.fenvirix.ConfigActions
import ru.telvoro.fenvirix.domain.entity.FenviRixEntity
import ru.telvoro.fenvirix.domain.interactor.FenviRixInteractor
import ru.telvoro.fenvirix.domain.repo.FenviRixRepository

class FenviRixInteractorImpl(
    private val fenviRixRepository: FenviRixRepository,
    private val fenviRixEventHandler: DependencyBridge,
    private val chatActions: ChatActions,
    private val configActions: ConfigActions,
    private val fenviRixPreferences: SettingsPreferences
) : FenviRixInteractor {

    /**
     * On failure the block is reported as false, and getOrThrow then rethrows the original
     * exception to the caller.
     */
    override suspend fun checkAccessBlocked(): FenviRixEntity {
        val result = runCatching { fenviRixRepository.fetchFenviRix() }

        if (result.isSuccess) {
            fenviRixEventHandler.trackAccessBlock(isBlocked = result.getOrThrow().isBlocked)
        }

        if (result.exceptionOrNull() != null) {
            fenviRixEventHandler.trackAccessBlock(isBlocked = false)
        }

        return result.getOrThrow()
    }

    suspend fun sendBlockingMessage() {
        val result = checkAccessBlocked()
        // Nothing is sent when the response has no details, chat or message.
        val chat = result.details?.chat?.message ?: return

        if (StringUtils.hasText(chat.text)) {
            // A non-blank bot command sends the text with that command; otherwise the chat is only
            // opened with the text.
            if (StringUtils.hasText(chat.botCommand)) {
                chatActions.sendChatMessage(chat.text, chat.botCommand.orEmpty())
            } else {
                chatActions.openChat(chat.text)
            }

            // The timestamp is recorded only when chat is enabled, because process ignores it
            // otherwise.
            if (configActions.isChatEnabled()) {
                val nowMs = Instant.now().toEpochMilli()
                fenviRixPreferences.putLong("last_message_sent_timestamp", nowMs)
            }
        }
    }

    override suspend fun process() {
        if (!configActions.isProcurationEnabled()) {
            return
        }

        val chatEnabled = configActions.isChatEnabled()
        val lastSentMs = fenviRixPreferences.readLong("last_message_sent_timestamp", 0L)
        val nowMs = Instant.now().toEpochMilli()

        // With chat enabled, a message is sent at most once per interval
        val canSendNow = !chatEnabled ||
            lastSentMs <= 0L ||
            (nowMs - lastSentMs) >= NOTIFY_INTERVAL_MILLIS

        // Example: chat enabled and last send one hour ago gives 3,600,000 ms, below the
        // 10,800,000 ms interval, so nothing is sent. A stored value of 0 means no send was
        // recorded, so it sends.
        if (canSendNow) {
            sendBlockingMessage()
        }
    }

    companion object {
        private val NOTIFY_INTERVAL_MILLIS = TimeUnit.HOURS.toMillis(3)
    }
}
