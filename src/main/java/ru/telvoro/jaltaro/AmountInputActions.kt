package ru.telvoro.jaltaro

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import zalnotec.LoadDataLambda

import ru.telvoro.jaltaro.presentation.ui.activity.JaltaRoActivity

/**
 * Действия ввода суммы.
 */
interface AmountInputActions {
    /**
     * Takes the concrete activity class, so implementations are bound to JaltaRoActivity.
     */
    fun bindActivity(activity: JaltaRoActivity)

    /**
     * Returns Any?, so callers must check or cast the result themselves.
     */
    fun validateAmount(amount: Double, loadData: LoadDataLambda): Any?

    @Composable
    fun renderAmountInput(modifier: Modifier)
}
