/*
 * User actions on the current-conditions view, sent as CoreViewEvent values: tapping a condition
 * by its type, confirming, or going back.
 */
package ru.telvoro.cytelix.presentation.model.conditions

import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.cytelix.presentation.model.ConditionInfoModel

sealed interface CurrentConditionsEvent : CoreViewEvent {

    data class ConditionClick(
        val type: ConditionInfoModel.ConditionInfoType
    ) : CurrentConditionsEvent

    data object OkClick : CurrentConditionsEvent

    data object BackClick : CurrentConditionsEvent
}
