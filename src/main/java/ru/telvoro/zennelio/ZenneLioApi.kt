/*
 * Contract for creating a HistoryFragment for one account, filtered by a HistoryFilter.
 */
package ru.telvoro.zennelio

import ru.telvoro.elrarix.domain.entity.HistoryFilter
import ru.telvoro.zennelio.presentation.ui.fragment.HistoryFragment

interface ZenneLioApi {

    fun createHistoryFragment(accountId: String, historyFilter: HistoryFilter): HistoryFragment
}
