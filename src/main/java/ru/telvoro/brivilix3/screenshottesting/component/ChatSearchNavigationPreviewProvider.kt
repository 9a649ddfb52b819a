/*
 * Supplies three search navigation states to Compose tooling, which renders one preview for each
 * entry in list order.
 */
package ru.telvoro.brivilix3.screenshottesting.component

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

/**
 * The cases are: no results and disabled; result 12 of 99 and enabled; and the same position,
 * disabled while navigating.
 */
class ChatSearchNavigationPreviewProvider: CollectionPreviewParameterProvider<ChatSearchNavigationPreviewParams>(
  listOf(
    ChatSearchNavigationPreviewParams(
      current = 0,
      total = 0,
      enabled = false,
      navigating = false,
    ),
    ChatSearchNavigationPreviewParams(
      current = 12,
      total = 99,
      enabled = true,
      navigating = false,
    ),
    ChatSearchNavigationPreviewParams(
      current = 12,
      total = 99,
      enabled = false,
      navigating = true,
    ),
  )
)
