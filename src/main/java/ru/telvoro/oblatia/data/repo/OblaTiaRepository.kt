/*
 * Suspending fetches: a BrokerMessage list per screen, and a nullable, untyped note looked up by
 * BriviNexIds plus an optional entry-or-sheet id.
 */
package ru.telvoro.oblatia.data.repo

import ru.telvoro.businessmodel.broker.BrokerMessage
import ru.telvoro.businessmodel.broker.BrokerMessageScreen
import ru.telvoro.businessmodel.broker.BriviNexIds

internal interface OblaTiaRepository {
    suspend fun fetchScreen(screen: BrokerMessageScreen): List<BrokerMessage>
    suspend fun fetchNote(noteIds: BriviNexIds, entryIdOrSheetId: String?): Any?
}
