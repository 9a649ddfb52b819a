/*
 * Keeps the chosen birth country in a state flow that starts as null, readable directly or
 * observed read-only; setting a country also passes its iso2Code to the repository's
 * saveSessionId.
 */
package valnovia.interactor

import app.flow.IndexedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.telvoro.valnovia.domain.entity.CountryEntity
import ru.telvoro.valnovia.domain.interactor.BirthCountrySelectionInteractor
import ru.telvoro.valnovia.domain.repo.ValnoViaRepository

class BirthCountrySelectionImpl(
    private val repository: ValnoViaRepository,
) : BirthCountrySelectionInteractor {

    private val selectedCountry = MutableStateFlow<CountryEntity?>(null)

    override fun setBirthCountry(country: CountryEntity) {
        selectedCountry.value = country
        // The flow is set first, so observers see the new country even if this call throws.
        repository.saveSessionId(country.iso2Code)
    }

    override fun getBirthCountry(): CountryEntity? = selectedCountry.value

    override fun observeBirthCountry(): IndexedFlow<CountryEntity?> = IndexedFlow(selectedCountry.asStateFlow(), 1)
}
