/*
 * Defines the list items of a directory search adapter as subclasses that pass a title,
 * description and search-item flag up to a shared base. Position codes and addresses fix the
 * description to null and the flag to true. Passport issuer codes and parties take both values
 * from the caller.
 */
package ru.telvoro.sybeza.presentation.model.searchfromdirectory

import ru.telvoro.compositeadapter.DelegateAdapter

sealed class SearchFromDirectoryItemType(
    open val title: String? = null,
    open val description: String?,
    open val isSearchItem: Boolean
) : DelegateAdapter.ItemType {

    data class SearchPositionCode(
        override val title: String,
        val positionCode: String
    ) : SearchFromDirectoryItemType(title, description = null, isSearchItem = true)

    data class SearchPassportIssuerCode(
        override val title: String? = null,
        override val description: String? = null,
        override val isSearchItem: Boolean
    ) : SearchFromDirectoryItemType(title, description, isSearchItem)

    /**
     * inn exists only on this subclass and is not passed to the base.
     */
    data class SearchParties(
        override val title: String? = null,
        override val description: String? = null,
        override val isSearchItem: Boolean,
        val inn: String? = null
    ) : SearchFromDirectoryItemType(title, description, isSearchItem)

    data class SearchAddress(
        override val title: String
    ) : SearchFromDirectoryItemType(title, description = null, isSearchItem = true)
}
