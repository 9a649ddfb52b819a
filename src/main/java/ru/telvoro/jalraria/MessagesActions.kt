package ru.telvoro.jalraria

import androidx.fragment.app.g0_2
import ru.telvoro.businessmodel.broker.BrokerMessageScreen
import ru.telvoro.businessmodel.broker.BriviNexIds

interface MessagesActions {
    /**
     * The result is untyped; callers must check or cast it themselves.
     */
    suspend fun loadMessage(screen: BrokerMessageScreen): Any?

    fun createMessagesFragment(noteIds: BriviNexIds): g0_2

}
