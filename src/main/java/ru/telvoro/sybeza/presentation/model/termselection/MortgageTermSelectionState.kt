/*
 * Screen states for the term-selection step: loading, error, or data. The data state carries a
 * title string resource, the current term model, and a flag that defaults to false when not set.
 */
package ru.telvoro.sybeza.presentation.model.termselection

import androidx.annotation.StringRes
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.sybeza.presentation.model.termselection.termmodel.MortgageTermSelectionModel

sealed class MortgageTermSelectionState : CoreViewState {
    object StateLoading : MortgageTermSelectionState()
    object StateError : MortgageTermSelectionState()
    data class StateData(
        @StringRes val titleResId: Int,
        val data: MortgageTermSelectionModel,
        val needUpdateView: Boolean = false
    ) : MortgageTermSelectionState()
}
