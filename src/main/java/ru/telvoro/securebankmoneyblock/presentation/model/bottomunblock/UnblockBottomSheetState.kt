/*
 * Unblock sheet state: one flag telling whether a request is in progress.
 */
package ru.telvoro.securebankmoneyblock.presentation.model.bottomunblock

import androidx.compose.runtime.Immutable

import ru.telvoro.core.mvvm.CoreViewState

@Immutable
data class UnblockBottomSheetState(
    val isMakingRequest: Boolean
) : CoreViewState {

    companion object {
        /**
         * Starts idle; each read of this getter builds a fresh instance.
         */
        val initial
            get() = UnblockBottomSheetState(
                isMakingRequest = false
            )
    }
}
