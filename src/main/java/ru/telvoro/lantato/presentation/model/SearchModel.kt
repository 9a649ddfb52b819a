/*
 * Defines the row types a search list can hold: result items sharing value, title, subtitle and
 * relationship fields, plus one loading marker, all usable as DelegateAdapter item types.
 */
package ru.telvoro.lantato.presentation.model

import ru.telvoro.compositeadapter.DelegateAdapter

sealed interface SearchModel : DelegateAdapter.ItemType {

    sealed class SearchItemModel : SearchModel {
        abstract val value: String
        abstract val title: String
        abstract val subtitle: String
        abstract val relationshipValues: Map<String, String>

        data class SearchCellModel(
            override val value: String,
            override val title: String,
            override val subtitle: String,
            override val relationshipValues: Map<String, String>
        ) : SearchItemModel()

        /**
         * Same fields as SearchCellModel plus logoUrl, so a delegate can tell logo rows from plain
         * cells by their type.
         */
        data class SearchLogoModel(
            override val value: String,
            override val title: String,
            override val subtitle: String,
            val logoUrl: String,
            override val relationshipValues: Map<String, String>
        ) : SearchItemModel()
    }

    object LoadingModel : SearchModel
}
