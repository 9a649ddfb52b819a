/*
 * Declares suspending calls that show either a reposit message screen or a note chosen by its ids.
 */
package ru.telvoro.gartero

import ru.telvoro.businessmodel.broker.BrokerMessageScreen
import ru.telvoro.businessmodel.broker.BriviNexIds

interface MessagesActions {
    suspend fun showMessageScreen(messageScreen: BrokerMessageScreen.Reposit)
    suspend fun showNote(noteIds: BriviNexIds)
}
