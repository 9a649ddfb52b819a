/*
 * Stores the selected citizenship country in a state flow that starts as null; setCitizenship
 * replaces it, getCitizenship returns the current value or null, and observeCitizenship exposes a
 * read-only view.
 */
package valnovia.interactor

import app.flow.IndexedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.telvoro.valnovia.domain.entity.CountryEntity
import ru.telvoro.valnovia.domain.interactor.CitizenshipSelectionInteractor

class CitizenshipSelectionImpl : CitizenshipSelectionInteractor {

    private val selectedCountry = MutableStateFlow<CountryEntity?>(null)

    override fun setCitizenship(country: CountryEntity) {
        selectedCountry.value = country
    }

    override fun getCitizenship(): CountryEntity? = selectedCountry.value

    override fun observeCitizenship(): IndexedFlow = IndexedFlow(selectedCountry.asStateFlow(), 1)
}
