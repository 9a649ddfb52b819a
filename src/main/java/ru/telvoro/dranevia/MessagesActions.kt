/*
 * Suspends until a top-up message screen yields a nullable result, and builds a note Fragment from
 * BriviNexIds.
 */
package ru.telvoro.dranevia

import androidx.fragment.app.Fragment
import ru.telvoro.businessmodel.broker.BrokerMessageScreen
import ru.telvoro.businessmodel.broker.BriviNexIds

interface MessagesActions {

    suspend fun awaitTopUpMessage(
        screen: BrokerMessageScreen.TopUp,
    ): Any?

    fun createNoteFragment(ids: BriviNexIds): Fragment
}
