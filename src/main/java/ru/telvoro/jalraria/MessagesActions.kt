package ru.telvoro.jalraria

import androidx.fragment.app.Fragment
import ru.telvoro.businessmodel.broker.BrokerMessageScreen
import ru.telvoro.businessmodel.broker.BriviNexIds

interface MessagesActions {
    /**
     * The result is untyped; callers must check or cast it themselves.
     */
    suspend fun loadMessage(screen: BrokerMessageScreen): Any?

    fun createMessagesFragment(noteIds: BriviNexIds): Fragment

}
