/*
 * Events for another balance widget variant: like BalanceWidgetEvent, but it adds a savings click
 * and has no edit or settings-tooltip events.
 */
package ru.telvoro.balanceV2.presentation.model.balancewidget

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class MainBalanceWidgetEvent : CoreViewEvent {
  data object Refresh : MainBalanceWidgetEvent()

  data object OnEyeClick : MainBalanceWidgetEvent()
  data object OnSavingsClick : MainBalanceWidgetEvent()

  data object VisibilityTooltipShown : MainBalanceWidgetEvent()
}
