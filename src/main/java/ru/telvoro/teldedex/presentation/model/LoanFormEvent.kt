/*
 * Loan form view events for closing, going back, continuing from a step, address suggestion
 * failures, personal data editing and saving edits.
 */
package ru.telvoro.teldedex.presentation.model

import ru.telvoro.businessmodel.phone.PhoneNumber
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.teldedex.domain.entity.LoanFormAttributes

sealed class LoanFormEvent : CoreViewEvent {
    object CloseEvent : LoanFormEvent()

    object BackEvent : LoanFormEvent()

    data class ContinueEvent(val currentStep: Step) : LoanFormEvent()

    object AddressSuggestionsError : LoanFormEvent()

    /**
     * The flag records whether the edit was started by a user click.
     */
    data class EditClickEvent(val userClicked: Boolean) : LoanFormEvent()

    object ClosePersonalDataEditingEvent : LoanFormEvent()

    data class LoanAttributesExtracted(
        val attributes: LoanFormAttributes,
    ) : LoanFormEvent()

    /**
     * Bundles the edited passport, address and name models with a phone number that may be null.
     */
    data class SaveEditedData(
        val passportModel: PassportDataModel,
        val addressModel: AddressModel,
        val nameModel: NameModel,
        val phone: PhoneNumber?,
    ) : LoanFormEvent()

    object ScreenClosed : LoanFormEvent()
}
