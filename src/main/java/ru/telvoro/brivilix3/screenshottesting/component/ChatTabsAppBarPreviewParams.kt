/*
 * Bundles every input for one chat tabs app bar preview.
 */
package ru.telvoro.brivilix3.screenshottesting.component

import ru.telvoro.brivilix3.domain.type.ChatActiveTab
import ru.telvoro.brivilix3.presentation.chat.viewstate.ActionModeViewState

/**
 * The two action mode states are independent values, and isCustomer feeds profileIsCustomer.
 */
data class ChatTabsAppBarPreviewParams(
  val activeTab: ChatActiveTab,
  val availableTabs: List<ChatActiveTab>,
  val counters: List<Int>,
  val actionMode: ActionModeViewState,
  val premiumActionMode: ActionModeViewState,
  val isCustomer: Boolean,
)
