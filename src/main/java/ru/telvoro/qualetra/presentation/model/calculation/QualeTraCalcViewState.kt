/*
 * Calculation screen states: loading, content, error, missing limit or funds, no suitable card,
 * and payment in progress.
 */
package ru.telvoro.qualetra.presentation.model.calculation

import ru.telvoro.core.mvvm.CoreViewState

sealed interface QualeTraCalcViewState : CoreViewState {

    data object Loading : QualeTraCalcViewState

    data class Content(
        val model: QualeTraCalcModel
    ) : QualeTraCalcViewState

    data object Error : QualeTraCalcViewState

    data class NoCreditLimit(
        val subtitle: String,
    ) : QualeTraCalcViewState

    /**
     * Pairs the required minimum with the actual balance alongside the subtitle text.
     */
    data class NotEnoughMoney(
        val subtitle: String,
        val minBalance: Double,
        val actualBalance: Double
    ) : QualeTraCalcViewState

    /**
     * Holds a title and a cell text for the middle content when no card fits.
     */
    data class NoSuitableCards(
        val midContentTitle: String,
        val midContentCellText: String,
    ) : QualeTraCalcViewState

    data object ProcessingThePayment : QualeTraCalcViewState
}
