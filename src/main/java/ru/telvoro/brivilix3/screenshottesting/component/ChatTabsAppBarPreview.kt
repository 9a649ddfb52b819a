/*
 * Renders the chat tabs app bar inside ChatWidgetPreview, once for each case that
 * ChatTabsAppBarPreviewProvider supplies, so screenshot tests capture every listed state.
 */
package ru.telvoro.brivilix3.screenshottesting.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import ru.telvoro.brivilix3.framework.extension.ChatWidgetPreview
import ru.telvoro.brivilix3.presentation.chat.ui.component.ChatTabsAppBar

@Preview
@Composable
fun ChatTabsAppBarPreview(@PreviewParameter(ChatTabsAppBarPreviewProvider::class) params: ChatTabsAppBarPreviewParams) {
  ChatWidgetPreview {
    // Each params field passes straight through, and isCustomer becomes profileIsCustomer. A new
    // bar parameter therefore needs a matching params field and values in every provider case.
    ChatTabsAppBar(
      activeTab = params.activeTab,
      availableTabs = params.availableTabs,
      counters = params.counters,
      actionMode = params.actionMode,
      premiumActionMode = params.premiumActionMode,
      profileIsCustomer = params.isCustomer,
    )
  }
}
