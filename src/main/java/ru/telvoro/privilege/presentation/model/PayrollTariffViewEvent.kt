/*
 * Defines the user actions the payroll tariff screen can send as a CoreViewEvent; all but one are
 * argument-free singletons.
 */
package ru.telvoro.privilege.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.premiumcommon.presentation.model.FreePremiumConditionModel

sealed interface PayrollTariffViewEvent : CoreViewEvent {
    data object LinkClicked : PayrollTariffViewEvent
    data object BackClicked : PayrollTariffViewEvent
    data object PrivilegesClicked : PayrollTariffViewEvent
    data object ReloadClicked : PayrollTariffViewEvent
    /**
     * Carries the condition whose details were requested.
     */
    data class FreeConditionDetailsClicked(val condition: FreePremiumConditionModel) : PayrollTariffViewEvent
}
