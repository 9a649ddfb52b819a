/*
 * Loads countries for the query through the owning view model, keeps only the first result, and
 * writes it to state as both the current country and a one-item list marked selected.
 */
package app.address

import ru.telvoro.businessmodel.dadata.Dadata

class CountryFetchLambda(private val owner: ChooseCountryViewModel, private val query: String) {
    suspend fun invoke() {
                    val response = owner.loadCountries(query)

                    // An empty response makes first() throw, so the state is then left unchanged.
                    val country: Dadata.Country = response.first()
                    val mapped = listOf(owner.mapCountry(country).copy(isSelected = true))

                    owner.updateState { state ->
                        state.copy(
                            countries = mapped,
                            currentCountry = country
                        )
                    }
    }
}
