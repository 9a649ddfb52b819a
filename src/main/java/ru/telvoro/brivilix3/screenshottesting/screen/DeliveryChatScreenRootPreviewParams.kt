/*
 * Bundles the three delivery view states with a title, a subtitle and active and pinned flags into
 * one value that drives a delivery chat screen preview.
 */
package ru.telvoro.brivilix3.screenshottesting.screen

import ru.telvoro.brivilix3.presentation.delivery.viewstate.DeliveryActionModeViewState
import ru.telvoro.brivilix3.presentation.delivery.viewstate.DeliveryHistoryViewState
import ru.telvoro.brivilix3.presentation.delivery.viewstate.DeliveryTextInputViewState

/**
 * Every field has a default, so a variant names only what differs; the screen defaults to active
 * and unpinned.
 */
internal data class DeliveryChatScreenRootPreviewParams(
    val actionModeState: DeliveryActionModeViewState = DefaultDeliveryStates.actionMode,
    val historyState: DeliveryHistoryViewState = DefaultDeliveryStates.history,
    val textInputState: DeliveryTextInputViewState = DefaultDeliveryStates.textInput,
    val title: String = "Чат доставки",
    val subtitle: String = " Это чат с консультантом",
    val isActive: Boolean = true,
    val isPinned: Boolean = false
)
