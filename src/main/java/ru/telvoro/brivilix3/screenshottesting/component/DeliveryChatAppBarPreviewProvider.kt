/*
 * Supplies three app bar states with the same title and subtitle: a plain bar, a pinned bar, and a
 * bar in action mode with counter 99. Each case changes only one thing from the first, so a
 * difference between their screenshots traces back to that one input.
 */
package ru.telvoro.brivilix3.screenshottesting.component

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

internal class DeliveryChatAppBarPreviewProvider :
    CollectionPreviewParameterProvider<DeliveryChatAppBarPreviewParams>(
        listOf(
            DeliveryChatAppBarPreviewParams(
                title = "Доставка карты",
                subtitle = "Это чат с консультантом",
                isPinned = false,
                isActionModeEnabled = false,
                actionModeCounter = 0,
            ),
            DeliveryChatAppBarPreviewParams(
                title = "Доставка карты",
                subtitle = "Это чат с консультантом",
                isPinned = true,
                isActionModeEnabled = false,
                actionModeCounter = 0,
            ),
            DeliveryChatAppBarPreviewParams(
                title = "Доставка карты",
                subtitle = "Это чат с консультантом",
                isPinned = false,
                isActionModeEnabled = true,
                actionModeCounter = 99,
            )
        )
    )
