/*
 * Limits opening the bot chat to once every three hours, using a timestamp kept in persistent
 * storage. With no stored time, it saves the current time and returns true. Later calls return
 * true only after at least three whole hours, and then store the current time again.
 */
package garritro.chatbot

import java.time.Clock
import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import ru.telvoro.talsara.domain.usecase.CheckShouldOpenChatWithBotCommandUseCase
import ru.telvoro.talsara.infrastructure.preferences.TalsaRaPersistentStorage

class ChatBotCommandPolicy(
    private val clock: Lazy<Clock>,
    private val persistentStorage: Lazy<TalsaRaPersistentStorage>
) : CheckShouldOpenChatWithBotCommandUseCase {

    private companion object {
        private const val CHAT_OPEN_DELAY_HOURS = 3L
    }

    override fun shouldOpenChatWithBot(): Boolean {
        val savedTimestamp = persistentStorage.value.getSavedTimestamp()

        // First call ever: record now and allow opening.
        if (savedTimestamp == null) {
            persistentStorage.value.setSavedTimestamp(clock.value.millis())
            return true
        }

        val pastTime =
            LocalDateTime.ofInstant(Instant.ofEpochMilli(savedTimestamp), ZoneId.systemDefault())
        val now = LocalDateTime.now(clock.value)
        val duration = Duration.between(pastTime, now)
        // toHours truncates, so 2h59m gives 2 and returns false. The stored time is converted with
        // the system zone, while now uses the clock's zone.
        val shouldOpenChatWithBot = duration.toHours() >= CHAT_OPEN_DELAY_HOURS

        if (shouldOpenChatWithBot) {
            persistentStorage.value.setSavedTimestamp(clock.value.millis())
        }

        return shouldOpenChatWithBot
    }
}
