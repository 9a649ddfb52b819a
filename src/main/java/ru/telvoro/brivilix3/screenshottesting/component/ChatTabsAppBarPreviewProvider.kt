/*
 * Lists four app bar states for Compose tooling, which renders one preview for each entry in list
 * order. Every case offers both the SUPPORT and FOR_YOU tabs and has two counters.
 */
package ru.telvoro.brivilix3.screenshottesting.component

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

import ru.telvoro.brivilix3.domain.type.ChatActiveTab
import ru.telvoro.brivilix3.presentation.chat.viewstate.ActionModeViewState

/**
 * First comes a customer on SUPPORT with no selection and zero counters. Second is a customer in
 * active selection, with 99 selected and counters of 2 and 39. Third is a non-customer on FOR_YOU
 * whose inactive premium mode still carries a selected count of 99. Fourth repeats the second case
 * with isCustomer false. The second and fourth cases differ only in that flag, so their
 * screenshots show its effect alone.
 */
class ChatTabsAppBarPreviewProvider: CollectionPreviewParameterProvider<ChatTabsAppBarPreviewParams>(
  listOf(
    ChatTabsAppBarPreviewParams(
      activeTab = ChatActiveTab.SUPPORT,
      availableTabs = listOf(ChatActiveTab.SUPPORT, ChatActiveTab.FOR_YOU),
      counters = listOf(0, 0),
      actionMode = ActionModeViewState(
        isActive = false,
        selectedCount = 0,
        isMessageSelected = false,
      ),
      premiumActionMode = ActionModeViewState(
        isActive = false,
        selectedCount = 0,
        isMessageSelected = true,
      ),
      isCustomer = true,
    ),
    ChatTabsAppBarPreviewParams(
      activeTab = ChatActiveTab.SUPPORT,
      availableTabs = listOf(ChatActiveTab.SUPPORT, ChatActiveTab.FOR_YOU),
      counters = listOf(2, 39),
      actionMode = ActionModeViewState(
        isActive = true,
        selectedCount = 99,
        isMessageSelected = true,
      ),
      premiumActionMode = ActionModeViewState(
        isActive = true,
        selectedCount = 0,
        isMessageSelected = true,
      ),
      isCustomer = true,
    ),
    ChatTabsAppBarPreviewParams(
      activeTab = ChatActiveTab.FOR_YOU,
      availableTabs = listOf(ChatActiveTab.SUPPORT, ChatActiveTab.FOR_YOU),
      counters = listOf(0, 0),
      actionMode = ActionModeViewState(
        isActive = false,
        selectedCount = 0,
        isMessageSelected = false,
      ),
      premiumActionMode = ActionModeViewState(
        isActive = false,
        selectedCount = 99,
        isMessageSelected = true,
      ),
      isCustomer = false,
    ),
    ChatTabsAppBarPreviewParams(
      activeTab = ChatActiveTab.SUPPORT,
      availableTabs = listOf(ChatActiveTab.SUPPORT, ChatActiveTab.FOR_YOU),
      counters = listOf(2, 39),
      actionMode = ActionModeViewState(
        isActive = true,
        selectedCount = 99,
        isMessageSelected = true,
      ),
      premiumActionMode = ActionModeViewState(
        isActive = true,
        selectedCount = 0,
        isMessageSelected = true,
      ),
      isCustomer = false,
    ),
  )
)
