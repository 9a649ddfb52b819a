package ru.telvoro.dranevia

import androidx.fragment.app.g0_2
import ru.telvoro.businessmodel.broker.BrokerMessageScreen
import ru.telvoro.businessmodel.broker.BriviNexIds

interface MessagesActions {

    /**
     * Suspends the caller. The result is nullable Any and must be checked and cast.
     */
    suspend fun awaitTopUpMessage(
        screen: BrokerMessageScreen.TopUp,
    ): Any?

    fun createNoteFragment(ids: BriviNexIds): g0_2
}
