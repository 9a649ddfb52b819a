/*
 * Actions on the withdrawal conditions step: sending the request or going back, neither carrying
 * data.
 */
package ru.telvoro.cytelix.presentation.model.requestwithdrawal

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface RequestWithdrawalConditionsEvent : CoreViewEvent {

    data object SendRequestClick : RequestWithdrawalConditionsEvent
    data object BackClick : RequestWithdrawalConditionsEvent
}
