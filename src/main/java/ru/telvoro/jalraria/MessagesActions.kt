package ru.telvoro.jalraria

import androidx.fragment.app.Fragment
import ru.telvoro.businessmodel.broker.BrokerMessageScreen
import ru.telvoro.businessmodel.broker.BriviNexIds
import ru.telvoro.businessmodel.broker.BrokerMessage

interface MessagesActions {
    /**
     * The screen's messages by key, as its callers look them up.
     */
    suspend fun loadMessage(screen: BrokerMessageScreen): Map<String, BrokerMessage>

    fun createMessagesFragment(noteIds: BriviNexIds): Fragment

}
