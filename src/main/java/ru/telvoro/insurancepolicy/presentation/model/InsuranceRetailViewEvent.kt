/*
 * Defines the user actions the insurance retail screen emits as CoreViewEvent values: retry, back,
 * and a tap on a widget identified by its WidgetIdEntity.
 */
package ru.telvoro.insurancepolicy.presentation.model

import ru.telvoro.businessmodel.alrelio.entity.WidgetIdEntity
import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface InsuranceRetailViewEvent : CoreViewEvent {
    data object RetryClick : InsuranceRetailViewEvent
    data object BackClick : InsuranceRetailViewEvent

    data class WidgetClick(val widgetId: WidgetIdEntity) : InsuranceRetailViewEvent
}
