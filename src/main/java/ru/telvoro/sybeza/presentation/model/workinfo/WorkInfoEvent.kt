/*
 * Defines the closed set of events for the work-information form, each a CoreViewEvent subtype.
 * Actions without data, such as opening a selection screen, are singleton objects, while field
 * changes are data classes that carry the new values. Several change events also carry a
 * validation flag that defaults to true, so the sender must pass false explicitly to opt out.
 */
package ru.telvoro.sybeza.presentation.model.workinfo

import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.sybeza.presentation.model.dateselection.DateSelectionItem

sealed class WorkInfoEvent : CoreViewEvent {

    data class ConfirmationTypeChanged(
        val index: Int,
    ) : WorkInfoEvent()

    object OpenHowToBottomSheet : WorkInfoEvent()

    object OpenPartiesSuggestionsScreen : WorkInfoEvent()

    /**
     * Only companyName is required; workAddress and companyInn are nullable, so this event can
     * arrive without either of them.
     */
    data class CompanyNameAndWorkAddressChanged(
        val companyName: String,
        val workAddress: String?,
        val companyInn: String?,
        val validateCompanyNameAndWorkAddress: Boolean = true,
    ) : WorkInfoEvent()

    object OpenPositionCodeSelectionScreen : WorkInfoEvent()

    data class PositionCodeChanged(
        val positionCode: String,
        val title: String,
        val validatePositionCode: Boolean = true
    ) : WorkInfoEvent()

    object OpenAddressSuggestionsScreen : WorkInfoEvent()

    data class WorkAddressChanged(
        val workAddress: String,
        val validateWorkAddress: Boolean = true
    ) : WorkInfoEvent()

    object OpenDateSelectionScreen : WorkInfoEvent()

    /**
     * The month and the year arrive as two separate DateSelectionItem values rather than as one
     * combined date.
     */
    data class StartWorkDateChanged(
        val startMonth: DateSelectionItem,
        val startYear: DateSelectionItem,
        val validateDate: Boolean = true
    ) : WorkInfoEvent()

    data class WorkPhoneChanged(
        val phone: String,
    ) : WorkInfoEvent()

    /**
     * Carries no value, and WorkPhoneChanged has no validation flag, so phone validation is
     * requested through this separate event.
     */
    object ValidateWorkPhone : WorkInfoEvent()

    object ClearWorkPhoneTextError : WorkInfoEvent()

    object OpenActivityAreaCodeSelectionScreen : WorkInfoEvent()

    data class ActivityAreaCodeChanged(
        val activityAreaCode: String,
        val title: String,
        val validateActivityAreaCode: Boolean = true,
    ) : WorkInfoEvent()

    data class PayrollClientSwitchChecked(
        val isChecked: Boolean
    ) : WorkInfoEvent()

    /**
     * Carries no form data, so any values to save must already be held by whatever receives these
     * events.
     */
    object SaveBorrowerWorkIncomes : WorkInfoEvent()
}
