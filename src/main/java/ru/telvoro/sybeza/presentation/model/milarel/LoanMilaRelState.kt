/*
 * Screen state pairing a loan model with a calculation model and a loading flag.
 */
package ru.telvoro.sybeza.presentation.model.milarel

import ru.telvoro.core.mvvm.CoreViewState

data class LoanMilaRelState(
    val model: LoanMilaRelModel,
    val calcModel: MilaRelCalcModel,
    val isLoading: Boolean = false,
) : CoreViewState {

    companion object {

        /**
         * Starting state: default-constructed models with loading off.
         */
        val initial = LoanMilaRelState(
            model = LoanMilaRelModel(),
            calcModel = MilaRelCalcModel(),
        )
    }
}
