/*
 * Looks up message text by key in one screen's message map, which is loaded on first use and then
 * reused for later lookups.
 */
package app.ixtario.messages

import ru.telvoro.ixtario.MessagesActions
import ru.telvoro.businessmodel.broker.BrokerMessage
import ru.telvoro.businessmodel.broker.BrokerMessageScreen

class OblaTiaCache2(
    private val messagesActions: MessagesActions,
) {
    @Volatile
    private var messages: Map<String, BrokerMessage>? = null

    suspend fun resolveMessageText(key: OnboardingKey): String? {
        // If loading gives null, the map stays unset and the next call loads again.
        if (messages == null) {
            messages = messagesActions.loadScreenMessage(BrokerMessageScreen.EW8BEN)
        }
        val raw = messages?.get(key.key) ?: return null
        return messagesActions.formatMessage(raw).toString()
    }
}
