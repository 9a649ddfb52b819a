/*
 * Contract for turning a BrokerMessage into displayable text and for suspending while a
 * BrokerMessageScreen loads.
 */
package ru.telvoro.zennelio

import ru.telvoro.businessmodel.broker.BrokerMessage
import ru.telvoro.businessmodel.broker.BrokerMessageScreen

interface MessagesActions {

    fun formatMessage(message: BrokerMessage): CharSequence

    suspend fun loadMessageScreen(messageScreen: BrokerMessageScreen)
}
