/*
 * Holds the history screen state: the filter state, the list state and message templates keyed by
 * string.
 */
package ru.telvoro.zennelio.presentation.model.list

import ru.telvoro.businessmodel.broker.BrokerMessage
import ru.telvoro.core.mvvm.CoreViewState

data class HistoryState(
    val filtersState: HistoryFilterState,
    val listState: HistoryListState,
    val messages: Map<String, BrokerMessage> = mapOf()
) : CoreViewState
