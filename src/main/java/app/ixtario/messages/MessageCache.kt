/*
 * Loads the survey screen's broker messages on the first request and keeps them in a volatile map.
 * Each later call formats the one message stored under the given tag. A null or unknown tag yields
 * null.
 */
package app.ixtario.messages

import ru.telvoro.ixtario.MessagesActions
import ru.telvoro.businessmodel.broker.BrokerMessage
import ru.telvoro.businessmodel.broker.BrokerMessageScreen

class MessageCache(
    internal val messagesActions: MessagesActions
) {

    @Volatile
    internal var messages: Map<String, BrokerMessage>? = null

    suspend fun loadMessage(tag: String?) =
        if (messages == null) {
            messages = messagesActions.loadScreenMessage(BrokerMessageScreen.Survey)
            messages?.get(tag)?.let { messagesActions.formatMessage(it) }
        } else {
            messages?.get(tag)?.let { messagesActions.formatMessage(it) }
        }

}
