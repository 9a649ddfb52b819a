/*
 * Models the screen's view state as exactly three cases: loading, an error screen with its
 * parameters, or payment content. The initial state is Loading.
 */
package ru.telvoro.jaltaro.presentation.model

import ru.telvoro.businessmodel.digitalrubleaccount.BraviTroAccountState
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.jalvavan.presentation.model.BraviTroStatusScreenParams

sealed interface JaltaRoState : CoreViewState {

    data object Loading : JaltaRoState

    data class ErrorScreen(
        val params: BraviTroStatusScreenParams,
    ) : JaltaRoState

    /**
     * Payment content holds only an account already in the Activated state, plus the button
     * loading flag and two destination texts.
     */
    data class PaymentContent(
        val braviTroAccountState: BraviTroAccountState.Activated,
        val isPaymentBtnLoading: Boolean,
        val destinationInfoText: String,
        val destinationSubtitleText: String,
    ) : JaltaRoState

    companion object {

        val initial = Loading
    }
}
