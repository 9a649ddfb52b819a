/*
 * Screen state holding a title and one nested State value; four State implementations are declared
 * here: loading, error, no policy, and content carrying a VzrInsuranceModel.
 */
package ru.telvoro.fenvero.presentation.model.vzrinsurance

import androidx.compose.runtime.Immutable

import ru.telvoro.core.mvvm.CoreViewState

@Immutable
data class VzrInsuranceState(
    val title: String,
    val state: State
) : CoreViewState {

    interface State {
        data object Loading : State
        data object Error : State
        @Immutable
        data object NoPolicyContent : State
        data class Content(val model: VzrInsuranceModel) : State
    }
}
