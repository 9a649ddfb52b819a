/*
 * Turns details parameters into the header and content items for the details screen, as a
 * suspending call.
 */
package ru.telvoro.zennelio.domain.interactor

import ru.telvoro.zennelio.presentation.model.details.HistoryDetailsContent
import ru.telvoro.zennelio.presentation.model.details.HistoryDetailsParams

interface HistoryDetailsInteractor {
    suspend fun loadDetails(params: HistoryDetailsParams): HistoryDetailsContent
}
