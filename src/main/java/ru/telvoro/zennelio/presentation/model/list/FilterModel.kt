/*
 * Pairs a display title with the history filter entity it stands for.
 */
package ru.telvoro.zennelio.presentation.model.list

import ru.telvoro.elrarix.domain.entity.HistoryFilter

data class FilterModel(
    val title: String,
    val filterEntity: HistoryFilter,
)
