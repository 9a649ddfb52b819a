/*
 * Holds the position step's form state and tells whether it is complete: isDataValid accepts
 * either the full check of position, start date and work phone, or the shorter check made for a
 * confirmed business owner.
 */
package ru.telvoro.teldedex.presentation.model

import ru.telvoro.core.mvvm.CoreViewState

data class PositionState(
    val positionSearch: PositionSearch = PositionSearch.Default,
    val startDate: StartDate? = null,
    val businessOwner: Boolean? = null,
    val workPhoneInput: WorkPhoneInput = WorkPhoneInput.Default,
    val isShortTorreTecEnabled: Boolean = false,
) : CoreViewState {

    fun isDataValid(): Boolean {
        // A business owner needs no start date or work phone, while a null businessOwner counts
        // the same as not an owner.
        return isNotBusinessOwnerDataValid() || isBusinessOwnerDataValid()
    }

    private fun isNotBusinessOwnerDataValid(): Boolean {
        return positionSearch.selectedPosition != null
                && isDateValid()
                && isWorkPhoneValid()
    }

    private fun isBusinessOwnerDataValid(): Boolean {
        return positionSearch.selectedPosition != null
                && businessOwner == true
    }

    private fun isDateValid(): Boolean {
        return startDate?.startMonth != null
                && startDate?.startYear != null
    }

    private fun isWorkPhoneValid(): Boolean {
        return workPhoneInput is WorkPhoneInput.InputDone
                || workPhoneInput is WorkPhoneInput.InputHiden
    }
}
