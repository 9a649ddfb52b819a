/*
 * Block sheet state: one flag telling whether a request is in progress.
 */
package ru.telvoro.securebankmoneyblock.presentation.model.bottomblock

import androidx.compose.runtime.Immutable

import ru.telvoro.core.mvvm.CoreViewState

@Immutable
data class BlockBottomSheetState(
    val isMakingRequest: Boolean
) : CoreViewState {

    companion object {
        /**
         * Starts idle; each read of this getter builds a fresh instance.
         */
        val initial
            get() = BlockBottomSheetState(
                isMakingRequest = false
            )
    }
}
