/*
 * Sealed view state that is exactly one of data, loading or error, so a when can handle each case.
 */
package ru.telvoro.sybeza.presentation.model.pledgelocation

import ru.telvoro.core.mvvm.CoreViewState

sealed class MortgagePledgeLocationState : CoreViewState {

    /**
     * Only this variant carries items, and nothing stops the list from being empty.
     */
    data class StateData(val items: List<MortgagePledgeLocationModel>) : MortgagePledgeLocationState()

    object StateLoading : MortgagePledgeLocationState()

    object StateError : MortgagePledgeLocationState()
}
