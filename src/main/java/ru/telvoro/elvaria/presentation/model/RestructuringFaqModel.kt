/*
 * Describes FAQ content as plain immutable data: a header with an optional subtitle and link, then
 * a list of items.
 */
package ru.telvoro.elvaria.presentation.model

import androidx.compose.runtime.Immutable

@Immutable
data class RestructuringFaqModel(
    val title: String,
    val subtitle: String?,
    val fullInfoUrl: String?,
    val items: List<ItemModel>,
) {

    /**
     * Fields are read-only, so changing isExpanded means building a copy of the item and of the
     * list holding it.
     */
    data class ItemModel(
        val title: String,
        val isExpanded: Boolean,
        val subItems: List<SubItemModel>,
    )

    data class SubItemModel(
        val title: String,
        val subtitle: String,
    )

}
