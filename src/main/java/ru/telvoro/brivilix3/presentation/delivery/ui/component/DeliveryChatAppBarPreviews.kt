/*
 * Declares composable lambdas: two icons and three previews of DeliveryChatAppBar. The close and
 * copy icons each pair a Vienna painter with a localized content description and the shared icon
 * tint. The three previews pass the same title and subtitle and differ only in the cancel, finish
 * and unread-count arguments.
 */
package ru.telvoro.brivilix3.presentation.delivery.ui.component

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.resources8.ViennaIconIds
import ru.telvoro.brivilix3.R
import theme.ColorTokens

internal val closeIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(ViennaIconIds.vienna_icon_close_16),
        contentDescription = stringResource(R.string.content_description_cancel_copy),
        tint = ColorTokens.iconColor
    )
}

internal val copyIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(ViennaIconIds.vienna_icon_copy),
        contentDescription = stringResource(R.string.content_description_copy),
        tint = ColorTokens.iconColor
    )
}

/**
 * Only isCanceledChat is true; isFinished is false and there are no unread actions.
 */
internal val previewAppBarFlagsTrue: @Composable () -> Unit = {
    DeliveryChatAppBar(
        "Доставка карты",
        "Это чат с консультантом",
        isCanceledChat =  true,
        isFinished =  false,
        unreadActionsCount = 0
    )
}

/**
 * Both flags are false and the unread count is zero.
 */
internal val previewAppBarPlain: @Composable () -> Unit = {
    DeliveryChatAppBar(
        "Доставка карты",
        "Это чат с консультантом",
        isCanceledChat =  false,
        isFinished =  false,
        unreadActionsCount = 0
    )
}

/**
 * Named arguments let the unread count of 99 come before the flags, here finished but not
 * canceled.
 */
internal val previewAppBarWithSubtitle: @Composable () -> Unit = {
    DeliveryChatAppBar(
        "Доставка карты",
        "Это чат с консультантом",
        unreadActionsCount = 99,
        isCanceledChat =  false,
        isFinished =  true
    )
}
