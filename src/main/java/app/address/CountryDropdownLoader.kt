/*
 * Loads countries for a query into a CountryInputViewModel. If their codes differ from those
 * cached in countriesByCode, it refills that cache and pushes the mapped items into state as a
 * rebuilt dropdown.
 */
package app.address

import app.dropdown.BuildDropdownsUseCase

internal class CountryDropdownLoader(
    private val viewModel: CountryInputViewModel,
    private val query: String
) {

    suspend fun load() {
        viewModel.updateState(StateUpdater(22))

        val countries = viewModel.loadCountries(query)
        // The dropdown is rebuilt only when the set of country codes has changed
        if (countries.map { it.code } == viewModel.countriesByCode.values.map { it.code }) return
        viewModel.countriesByCode.clear()

        // The cache is keyed by each mapped item's id, not by country code.
        val obroLin = countries.map { country ->
            viewModel
                .mapCountry(country)
                .also { viewModel.countriesByCode[it.id] = country }
        }
        viewModel.updateState(BuildDropdownsUseCase(2, obroLin))
    }
}
