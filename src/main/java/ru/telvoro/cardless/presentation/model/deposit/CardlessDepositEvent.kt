/*
 * User actions on the deposit screen; choosing an account carries the chosen product cell's id,
 * while the other two carry nothing.
 */
package ru.telvoro.cardless.presentation.model.deposit

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface CardlessDepositEvent : CoreViewEvent {

    data object BackButtonClick : CardlessDepositEvent

    data object DepositButtonClick : CardlessDepositEvent

    data class AccountSelected(val productCellId: DepositProductCellId) :
        CardlessDepositEvent
}
