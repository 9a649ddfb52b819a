/*
 * User events of the statement C2C parameters screen: back, the order button, and the full-number
 * checkbox.
 */
package ru.telvoro.dorlevan.presentation.model.statementc2cparams

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class StatementC2CParamsEvent : CoreViewEvent {

    object BackClick : StatementC2CParamsEvent()

    object OrderButtonClickEvent : StatementC2CParamsEvent()

    /**
     * Carries the new checked state itself, not a toggle signal.
     */
    data class FullNumberCheckClickEvent(val isChecked: Boolean) : StatementC2CParamsEvent()

}
