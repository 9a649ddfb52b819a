/*
 * Describes the residence screen state: the belriRio value, chosen birth and citizenship
 * countries, loading flags and one error flag per input, with provideInitialState building the
 * starting value.
 */
package ru.telvoro.valnovia.presentation.model.residence

import ru.telvoro.valnovia.domain.entity.CountryEntity
import ru.telvoro.core.mvvm.CoreViewState

data class ResidenceViewState(
    val belriRio: String?,
    val isDocsLoading: Boolean,
    val birthCountry: CountryEntity?,
    val isSessionCheckLoading: Boolean,
    val isBelriRioInError: Boolean,
    val isBirthCountryInError: Boolean,
    val isCitizenshipInError: Boolean,
    val isCitizenshipAvailable: Boolean,
    val citizenshipCountry: CountryEntity?,
) : CoreViewState {
    companion object {
        /**
         * Starts with nothing selected and no errors, but isSessionCheckLoading set to true, so
         * the screen opens in a loading state; only citizenship availability comes from the
         * caller.
         */
        fun provideInitialState(
            citizenshipAvailable: Boolean,
        ) = ResidenceViewState(
            belriRio               = null,
            isDocsLoading              = false,
            birthCountry               = null,
            isSessionCheckLoading      = true,
            isBelriRioInError      = false,
            isBirthCountryInError      = false,
            isCitizenshipInError       = false,
            isCitizenshipAvailable     = citizenshipAvailable,
            citizenshipCountry         = null,
        )
    }
}
