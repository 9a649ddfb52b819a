/*
 * Represents the view as loading, error or data; only DataState carries content, pairing amount
 * info with the receiver form model.
 */
package ru.telvoro.solmelin.presentation.model.receiver

import androidx.compose.runtime.Stable

import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.solmelin.presentation.model.amount.AboutAmountModel

@Stable
sealed interface BeltaRenState: CoreViewState {

    object LoadingState: BeltaRenState

    object ErrorState: BeltaRenState

    /**
     * Both parts have defaults, so DataState() can be built with no arguments.
     */
    data class DataState(
        val aboutAmountInfo: AboutAmountModel = AboutAmountModel(),
        val beltaRenInfo: BeltaRenModel = BeltaRenModel()
    ): BeltaRenState
}
