/*
 * Lists the user actions on the operation-choice screen: going back, or opening the withdrawal,
 * deposit or currency-sale flow.
 */
package ru.telvoro.cardless.presentation.model.chooseoperation

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface CardlessChooseOperationEvent : CoreViewEvent {

    data object BackButtonClick : CardlessChooseOperationEvent

    data object OpenWithdrawClick : CardlessChooseOperationEvent

    data object OpenDepositClick : CardlessChooseOperationEvent

    data object OpenCurrencySaleClick : CardlessChooseOperationEvent
}
