/*
 * Holds the history details screen's view state: header items, content items that default to
 * empty, and an optional deeplink.
 */
package ru.telvoro.zennelio.presentation.model.details

import ru.telvoro.compositeadapter.DelegateAdapter.ItemType
import ru.telvoro.core.mvvm.CoreViewState

data class HistoryDetailsState(
    val headerItems: List<ItemType>,
    val contentItems: List<ItemType> = emptyList(),
    val deeplink: String? = null,
) : CoreViewState
