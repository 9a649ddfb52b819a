/*
 * User actions on the country picker screen, sent as view events: edited search text, a chosen
 * country, and back navigation.
 */
package ru.telvoro.valnovia.presentation.model.selectcountry

import ru.telvoro.valnovia.domain.entity.CountryEntity
import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface SelectCountryEvent : CoreViewEvent {

    data class OnSearchQueryChanged(val query: String) : SelectCountryEvent

    data class OnCountrySelected(val country: CountryEntity) : SelectCountryEvent

    data object OnBackPressed : SelectCountryEvent
}
