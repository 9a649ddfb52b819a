/*
 * Lists the actions the bank guide widget reports: an item click, a notification point update, and
 * the tooltip being shown or dismissed.
 */
package ru.telvoro.advent.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface BankGuideMainWidgetEvent: CoreViewEvent {
    data object ItemClicked: BankGuideMainWidgetEvent
    data object UpdateNotificationPoint: BankGuideMainWidgetEvent
    data object TooltipShown: BankGuideMainWidgetEvent
    data object TooltipDismissed: BankGuideMainWidgetEvent
}
