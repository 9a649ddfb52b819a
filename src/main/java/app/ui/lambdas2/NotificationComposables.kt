/*
 * Compose helpers for notifications and a primary button. NotificationContent fills the screen,
 * insets its content 16dp from the top and places a NotificationHost at top centre. It hands that
 * host the notificationState and a shared lambda that draws each NotificationData with
 * NotificationView. ActionButton turns a string resource, a click handler and a loading flag into
 * a TorleViaModel, then draws it through TextTalvaTra with a container colour wrapped from a Long.
 */
package app.ui.lambdas2

import talvatra.TextTalvaTra
import talvatra.TorleViaModel

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import theme.ColorTokens
import androidx.compose.ui.res.stringResource

import bottomsheet2.buttonStyle

import graphics.ColorValue

import notification.NotificationData
import notification.NotificationHost
import notification.NotificationView
import app.command.TimedRequests

import eltavo.PassportStrings

/**
 * A top-level value, so every call of NotificationContent passes the same lambda instance instead
 * of creating a new one.
 */
private val contentLambda: @Composable (NotificationData) -> Unit = { notification ->
    NotificationView(notification)
}

@Composable
fun NotificationContent(notificationState: TimedRequests) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 16.dp)
    ) {
        // The host is aligned to TopCenter inside the full-size Box, so notifications appear just
        // below the 16dp top padding.
        NotificationHost(
            notificationState,
            modifier = Modifier
                .align(Alignment.TopCenter),
            contentLambda
        )
    }
}

/**
 * By default color comes from ColorTokens.buttonContainerColor() and the label from the passport
 * proceed string. Both defaults are evaluated on each call unless the caller overrides them.
 */
@Composable
fun ActionButton(
    modifier: Modifier,
    color: Long = ColorTokens.buttonContainerColor(),
    @StringRes resId: Int = PassportStrings.passport_updating_v2_proceed_btn,
    onClick: () -> Unit,
    isLoading: Boolean
) {

    // resId is resolved with stringResource during composition, so it must name a string resource.
    TextTalvaTra(
        buttonModel = TorleViaModel(
            text = stringResource(id = resId),
            onClick = onClick,
            isLoading = isLoading,
            endDrawableRes = null
        ),
        modifier = modifier,
        style = buttonStyle(containerColor = ColorValue(color))
    )
}
