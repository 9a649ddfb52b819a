/*
 * Turns a country-selection callback into a plain function: each CountryEntity is wrapped in
 * OnCountrySelected and passed to onEvent.
 */
package ui.selectcountry

import ru.telvoro.valnovia.domain.entity.CountryEntity
import ru.telvoro.valnovia.presentation.model.selectcountry.SelectCountryEvent

class CountrySelectedMapper(private val onEvent: (SelectCountryEvent) -> Unit) : (CountryEntity) -> Unit {

    override fun invoke(country: CountryEntity) {
        onEvent(SelectCountryEvent.OnCountrySelected(country))
    }
}
