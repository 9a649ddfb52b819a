/*
 * Immutable view state holding a subtitle, a limits list wrapped in StateUpdate, and a widget
 * flag; screens start from initialState.
 */
package ru.telvoro.zaldemex.presentation.model.zaldemex

import gartero.ui.util.ResultHolder
import gartero.ui.util.StateUpdate
import kotlin.Result
import ru.telvoro.core.mvvm.CoreViewState

data class ZaldeMexState(
    val balanceResetTimeSubtitle: String,
    val limitsListState: StateUpdate<ZaldeMexContentState>,
    val isMireLixWidgetAvailable: Boolean
) : CoreViewState {

    companion object {
        /**
         * Starts with a blank subtitle, a successful null result as the list, and the widget flag
         * off.
         */
        fun initialState() = ZaldeMexState(
            balanceResetTimeSubtitle = "",
            limitsListState = StateUpdate(ResultHolder(Result.success(null))),
            isMireLixWidgetAvailable = false,
        )
    }
}
