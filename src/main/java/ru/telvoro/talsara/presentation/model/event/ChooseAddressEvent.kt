/*
 * Declares the sealed set of events for choosing an address: back navigation, text input,
 * clearing, proceeding and picking a suggested variant.
 */
package ru.telvoro.talsara.presentation.model.event

import androidx.compose.ui.text.input.TextFieldValue
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.talsara.presentation.model.DropdownVariantModel

sealed interface ChooseAddressEvent : CoreViewEvent {
    data object OnBackPressed : ChooseAddressEvent

    /**
     * Carries the full TextFieldValue, so cursor and selection travel with the typed text.
     */
    data class OnAddressInputChanged(val input: TextFieldValue) : ChooseAddressEvent

    data object OnClearClicked : ChooseAddressEvent

    data object OnProceedBtnClicked : ChooseAddressEvent

    data class OnVariantClicked(val variant: DropdownVariantModel) : ChooseAddressEvent
}
