/*
 * Declares message helpers: building a note fragment from optional ids, describing a broker
 * message as optional text, and fetching withdraw note ids in a suspending call.
 */
package ru.telvoro.renvinor

import androidx.fragment.app.Fragment
import ru.telvoro.businessmodel.broker.BrokerMessage
import ru.telvoro.businessmodel.broker.BrokerMessageScreen
import ru.telvoro.businessmodel.broker.BriviNexIds

interface MessagesActions {
    fun noteFragment(ids: BriviNexIds?): Fragment
    fun describeMessage(message: BrokerMessage): CharSequence?
    suspend fun fetchWithdrawNote(screen: BrokerMessageScreen.Withdraw?): BriviNexIds?
}
