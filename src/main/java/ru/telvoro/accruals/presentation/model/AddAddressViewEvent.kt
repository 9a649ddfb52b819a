/*
 * Address-screen UI events, passed on as CoreViewEvent.
 */
package ru.telvoro.accruals.presentation.model

import androidx.compose.ui.text.input.TextFieldValue
import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface AddAddressViewEvent: CoreViewEvent {

    data object BackClickEvent : AddAddressViewEvent

    data object FindBillsClickEvent : AddAddressViewEvent

    data class OnAddressClickEvent(val address: String): AddAddressViewEvent

    /**
     * Carries the whole TextFieldValue, so the cursor selection and composition travel along with
     * the query text.
     */
    data class InputQueryChangeEvent(val query: TextFieldValue): AddAddressViewEvent

}
