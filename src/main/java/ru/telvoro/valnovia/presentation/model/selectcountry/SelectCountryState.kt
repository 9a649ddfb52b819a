/*
 * Screen state for the country picker: a title string resource, the current search text and the
 * rows to display.
 */
package ru.telvoro.valnovia.presentation.model.selectcountry

import androidx.annotation.StringRes
import ru.telvoro.valnovia.domain.entity.CountryEntity
import ru.telvoro.core.mvvm.CoreViewState

data class SelectCountryState(
    @StringRes val titleResId: Int,
    val searchQuery: String,
    val countries: List<CountryUiModel>,
) : CoreViewState {
    /**
     * A row that pairs a country entity with a string key and whether it is selected.
     */
    data class CountryUiModel(
        val key: String,
        val isSelected: Boolean,
        val entity: CountryEntity,
    )
}
