/*
 * Two flags that choose whether the widget shows a visibility button and an editable state.
 */
package ru.telvoro.balanceV2.presentation.model.balancewidget

class BalanceWidgetParams(
  val isShowVisibilityButton: Boolean,
  val isShowEditableState: Boolean,
)
