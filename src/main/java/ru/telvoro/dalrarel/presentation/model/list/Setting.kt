/*
 * Holds a serializable snapshot of list settings: a label, the chosen filter and sort with its
 * direction, the options offered for each, and a page number.
 */
package ru.telvoro.dalrarel.presentation.model.list

import kotlinx.serialization.Serializable
import ru.telvoro.dalrarel.domain.entity.PredefinedFilterEntity
import ru.telvoro.dalrarel.domain.entity.PredefinedSortEntity

@Serializable
data class Setting(
    val label: String,
    val filter: PredefinedFilterEntity?,
    val filters: List<PredefinedFilterEntity>,
    val sort: Pair<PredefinedSortEntity, PredefinedSortEntity.Direction>?,
    val sorts: List<PredefinedSortEntity>,
    val page: Int
) {
    companion object {
        /**
         * Default with an empty label, nothing chosen or offered, and page set to 1.
         */
        val empty = Setting("", null, emptyList(), null, emptyList(), 1)
    }
}
