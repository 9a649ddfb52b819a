/*
 * Holds the single FinalScreenModel rendered as the screen's view state.
 */
package ru.telvoro.cashorder.presentation.model.finalscreen

import ru.telvoro.core.mvvm.CoreViewState

data class CashOrderFinalState(
    val finalScreenModel: FinalScreenModel,
) : CoreViewState
