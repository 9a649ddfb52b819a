/*
 * Events the view sends for issuer lookup: a text change or a picked suggestion.
 */
package ru.telvoro.sybeza.presentation.model.searchfromdirectory.passportissuercode

import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.sybeza.presentation.model.searchfromdirectory.SearchFromDirectoryItemType

sealed class SearchPassportIssuerSuggestionEvent : CoreViewEvent {
    data class IssuerTextChanged(val text: String) : SearchPassportIssuerSuggestionEvent()

    /**
     * The type admits only the passport issuer code variant of directory items, so no other item
     * kind can be selected here.
     */
    data class SelectSuggestionItem(
        val itemOfType: SearchFromDirectoryItemType.SearchPassportIssuerCode,
    ) : SearchPassportIssuerSuggestionEvent()
}
