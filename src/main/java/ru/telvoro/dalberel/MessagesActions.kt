/*
 * Loads a BrokerMessage list per screen by suspending, while formatMessage turns one message into
 * a CharSequence without suspending.
 */
package ru.telvoro.dalberel

import ru.telvoro.businessmodel.broker.BrokerMessage
import ru.telvoro.businessmodel.broker.BrokerMessageScreen

interface MessagesActions {

    suspend fun loadMessages(screen: BrokerMessageScreen): List<BrokerMessage>

    fun formatMessage(message: BrokerMessage): CharSequence

}
