/*
 * The closed set of stateless events a balance widget reacts to: refresh, eye toggle, edit click,
 * and two tooltip-shown notifications.
 */
package ru.telvoro.balanceV2.presentation.model.balancewidget

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class BalanceWidgetEvent : CoreViewEvent {
  data object Refresh : BalanceWidgetEvent()
  data object OnEyeClick : BalanceWidgetEvent()
  data object EditBalanceClick : BalanceWidgetEvent()
  data object VisibilityTooltipShown : BalanceWidgetEvent()
  data object BalanceSettingsTooltipShown : BalanceWidgetEvent()
}
