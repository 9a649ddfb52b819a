/*
 * Describes the about-transfer screen state: a single data variant that pairs amount info with
 * transfer info, each defaulting to a freshly constructed model.
 */
package ru.telvoro.solmelin.presentation.model.transfer

import androidx.compose.runtime.Stable

import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.solmelin.presentation.model.amount.AboutAmountModel

@Stable
sealed interface AboutTransferState : CoreViewState {

    data class DataState(
        val aboutAmountInfo : AboutAmountModel = AboutAmountModel(),
        val aboutTransferInfo : AboutTransferModel = AboutTransferModel(),
    ) : AboutTransferState
}
