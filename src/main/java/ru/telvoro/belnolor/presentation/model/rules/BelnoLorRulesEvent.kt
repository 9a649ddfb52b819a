package ru.telvoro.belnolor.presentation.model.rules

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class BelnoLorRulesEvent : CoreViewEvent {

    /**
     * Выбор правила автоматизации платежей
     */
    data class RuleTypeSelected(val value: Int) : BelnoLorRulesEvent()

    /**
     * Выбор значения правила автоматизации платежей
     */
    data class RuleValueSelected(val value: Int) : BelnoLorRulesEvent()

    /**
     * Carries no data, so one shared instance serves every click; data object gives it equals and
     * toString.
     */
    data object ShowCalendarClick : BelnoLorRulesEvent()
}
