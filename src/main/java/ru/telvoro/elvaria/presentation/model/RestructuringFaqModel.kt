package ru.telvoro.elvaria.presentation.model

import androidx.compose.runtime.Immutable

@Immutable
internal data class RestructuringFaqModel(
    val title: String,
    val subtitle: String?,
    val fullInfoUrl: String?,
    val items: List<ItemModel>,
) {

    internal data class ItemModel(
        val title: String,
        val isExpanded: Boolean,
        val subItems: List<SubItemModel>,
    )

    internal data class SubItemModel(
        val title: String,
        val subtitle: String,
    )

}
