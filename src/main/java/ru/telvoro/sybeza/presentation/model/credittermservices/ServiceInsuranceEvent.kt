/*
 * User actions on the insurance screen: checking an item by index, opening price and conditions,
 * continuing, going back or closing.
 */
package ru.telvoro.sybeza.presentation.model.credittermservices

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class ServiceInsuranceEvent : CoreViewEvent {
    data class ItemChecked(val checkedIndex: Int) : ServiceInsuranceEvent()
    data object PriceAndConditionsClicked : ServiceInsuranceEvent()
    data object ContinueClicked : ServiceInsuranceEvent()
    data object BackClicked : ServiceInsuranceEvent()
    data object CloseClicked : ServiceInsuranceEvent()
}
