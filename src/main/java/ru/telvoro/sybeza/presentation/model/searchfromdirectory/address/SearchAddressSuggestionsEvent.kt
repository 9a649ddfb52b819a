/*
 * Closed set of user actions the address suggestion screen emits as CoreViewEvent; sealed, so a
 * when over it can be exhaustive.
 */
package ru.telvoro.sybeza.presentation.model.searchfromdirectory.address

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface SearchAddressSuggestionsEvent : CoreViewEvent {

    data object OnBackPressed : SearchAddressSuggestionsEvent
    data object RequestCloseWithResult : SearchAddressSuggestionsEvent
    data class SearchedTextChanged(val searchedText: String) : SearchAddressSuggestionsEvent
    data class SelectAddressItem(val address: String) : SearchAddressSuggestionsEvent
}
