package ru.telvoro.qualanor

import android.widget.TextView
import ru.telvoro.businessmodel.broker.BrokerMessage
import ru.telvoro.businessmodel.broker.BrokerMessageScreen

/**
 * Broker messages as the portfolio module uses them: loaded for a screen, and bound into a text
 * view.
 */
interface MessagesActions {

    suspend fun loadMessages(screen: BrokerMessageScreen): List<BrokerMessage>

    fun bindMessage(view: TextView, message: BrokerMessage)
}
