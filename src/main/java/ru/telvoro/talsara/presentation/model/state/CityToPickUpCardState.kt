/*
 * Immutable screen values for picking a pickup city: the full delivery city list, the list to
 * display, an initially selected index, and a loader flag for the proceed button.
 */
package ru.telvoro.talsara.presentation.model.state

import collections.StableList
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.talsara.presentation.model.DropdownVariantModel

data class CityToPickUpCardState(
    val deliveryCitiesToDisplay: StableList<DropdownVariantModel>,
    val initiallySelectedCityIndex: Int,
    val deliveryCities: StableList<DropdownVariantModel>,
    val isProceedButtonLoaderActive: Boolean
) : CoreViewState
