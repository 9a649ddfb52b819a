/*
 * Immutable screen values for picking a country from dropdown variants, with one loading flag for
 * the button and a separate general one.
 */
package ru.telvoro.talsara.presentation.model.state

import collections.StableList
import ru.telvoro.businessmodel.dadata.Dadata
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.talsara.presentation.model.DropdownVariantModel

data class ChooseCountryState(
    val variants: StableList<DropdownVariantModel>,
    val inputValue: Dadata.Country?,
    val isBtnLoaderActive: Boolean,
    val isLoadingActive: Boolean
) : CoreViewState
