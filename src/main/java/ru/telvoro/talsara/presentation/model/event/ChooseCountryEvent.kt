/*
 * Actions on a country screen with a dropdown and a text input, sent as CoreViewEvent values.
 */
package ru.telvoro.talsara.presentation.model.event

import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.talsara.presentation.model.DropdownVariantModel

sealed interface ChooseCountryEvent : CoreViewEvent {
    /**
     * Carries the input text as the user entered it.
     */
    data class OnInputValueChanged(val input: String) : ChooseCountryEvent
    /**
     * Carries the whole DropdownVariantModel that was picked, not just an id.
     */
    data class OnVariantClicked(val variant: DropdownVariantModel) : ChooseCountryEvent
    data object OnProceedBtnClicked : ChooseCountryEvent
    data object OnBackPressed : ChooseCountryEvent
}
