/*
 * Defines the closed set of actions the family-info screen can send as CoreViewEvent subtypes.
 * Because the class is sealed, a `when` over these events can cover every case without an else
 * branch.
 */
package ru.telvoro.sybeza.presentation.model.familyinfo

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class FamilyInfoEvent : CoreViewEvent {
    /**
     * Carries only the raw switch position, so the handler decides what marital status it implies.
     */
    data class MaritalStatusSwitchChanged(val newValue: Boolean) : FamilyInfoEvent()
    data class MaritalStatusChanged(val newValue: FamilyInfoModel.MaritalStatusValue) : FamilyInfoEvent()
    data class MaritalContractChanged(val newValue: FamilyInfoModel.MaritalContractOptions) : FamilyInfoEvent()
    data class ChildrenCountChanged(val newValue: FamilyInfoModel.ChildrenCount) : FamilyInfoEvent()
    data object OpenMaritalStatusBottomDialog : FamilyInfoEvent()
    data object SaveAndContinue : FamilyInfoEvent()
    data object Validate : FamilyInfoEvent()
    data object BackClicked : FamilyInfoEvent()
}
