/*
 * Renders the loan notification screen from a LoanNotificationState and shows one of three views:
 * an error view, a bare back bar while loading, or the full content. In the content case a
 * full-size Box layers NotificationHeader, whose top bar hosts one cell per period card, under
 * NotificationButton, which is pinned to the Box's bottom edge. The header image is loaded from a
 * URL, and a transparent painter fills its place until a bitmap is available. User actions leave
 * only through the onEvent callback given to Screen, so the composables here keep no state of
 * their own beyond the remembered image.
 */
package app.ui.compose3

import app.clickableicon.ViennaDefaultClickableIconModel
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import ru.telvoro.alrazo.compose.widget.utils.clickableIcon.ViennaClickableIconModel
import app.ui.image.rememberImageBitmap
import app.navbar.ViennaDefaults
import app.navbar.ViennaNavBarTextContainer
import app.navbar.ViennaTextContainerStyle
import app.resources8.ViennaIconIds
import app.screen2.ActionButtons
import app.screen2.BackTitleBar
import app.screen2.ErrorScreen
import app.screen2.TopBar
import app.ui.compose.ActionButton
import theme.ColorTokens
import sybeza.resources.SybeZaStringIds
import ru.telvoro.sybeza.presentation.model.loannotification.LoanNotificationEvent
import ru.telvoro.sybeza.presentation.model.loannotification.LoanNotificationModel
import ru.telvoro.sybeza.presentation.model.loannotification.LoanNotificationState

/**
 * Lays out the content state with the header first and the footer button second, so the button is
 * drawn after the header and on top of it within the full-size Box. The back icon and the footer
 * button get the same onActionButtonClicked callback.
 */
@Composable
fun NotificationContent(
    model: LoanNotificationModel,
    onActionButtonClicked: () -> Unit,
) {
    Box(modifier = Modifier.fillMaxSize()) {
        NotificationHeader(
            title = model.title,
            imageUrl = model.imageUrl,
            onBackClick = onActionButtonClicked,
            navBarContent = {
                model.periodCards.forEach { card ->
                    GradientCellWithPercentage(
                        value = card.value,
                        title = card.title,
                        modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp),
                    )
                }
            },
        )

        NotificationButton(
            onAccountsLoadClick = onActionButtonClicked,
        )
    }
}

/**
 * Declared on BoxScope so that align can pin the action row to the bottom center of the parent
 * Box, which means it can only be called from inside a Box content lambda.
 */
@Composable
fun BoxScope.NotificationButton(
    onAccountsLoadClick: () -> Unit,
) {
    ActionButtons(
        modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth(),
        content = {
            ActionButton(
                text = stringResource(
                    id = SybeZaStringIds.sybeza_loan_notification_screen_footer_action_btn
                ),
                onClick = onAccountsLoadClick
            )
        }
    )
}

/**
 * Wraps ErrorScreen with this screen's localized description and button label, and passes both
 * callbacks through unchanged.
 */
@Composable
fun ErrorContent(
    onErrorActionClick: () -> Unit,
    onRetryClick: () -> Unit,
) {
    ErrorScreen(
        text = stringResource(id = SybeZaStringIds.sybeza_loan_notification_screen_error_description),
        action = stringResource(id = SybeZaStringIds.sybeza_loan_notification_screen_error_retry_btn),
        onActionClick = onErrorActionClick,
        onRetryClick = onRetryClick
    )
}

@Suppress("LongMethod")
@Composable
fun NotificationHeader(
    title: String,
    imageUrl: String?,
    onBackClick: () -> Unit,
    navBarContent: @Composable ColumnScope.() -> Unit,
) {
    // Until the image is loaded, a transparent placeholder is shown.
    val bitmap = rememberImageBitmap(imageUrl).value
    // The painter is chosen again on every composition from the current bitmap value, so the
    // header changes from the placeholder to the image as soon as a non-null bitmap is read.
    val image = if (bitmap != null) BitmapPainter(bitmap) else ColorPainter(Color.Transparent)

    TopBar(
        image = image,
        textContainer = ViennaNavBarTextContainer(
            ViennaTextContainerStyle(AnnotatedString(title), AnnotatedString(title)),
            null,
            null
        ),
        startActions = ViennaDefaultClickableIconModel(
            null,
            null,
            onBackClick,
            painterResource(ViennaIconIds.vienna_icon_back)
        ),
        gradient = ViennaDefaults.defaultGradient(
            colors = listOf(
                ColorTokens.navBarGradient,
                ColorTokens.navBarGradient
            )
        ),
        colors = ViennaDefaults.colors(
            gradientColor = ColorTokens.navBarGradient,
            containerColor = ColorTokens.backgroundPrimary,
            contentColor = ColorTokens.textPrimary,
            iconColor = ColorTokens.navBarIcon,
        ),
        textContainerStyle = ViennaDefaults.textContainerStyle(
            titleTextColor = ColorTokens.backgroundPrimary,
            subtitleTextColor = ColorTokens.textPrimary,
        ),
        mainContent = { navBarContent() },
    )
}

/**
 * Error and Loading are compared by equality, while Content is matched with an is check, which
 * smart-casts state so its model can be read.
 */
@Suppress("LongMethod")
@Composable
fun Screen(
    state: LoanNotificationState,
    onEvent: (LoanNotificationEvent) -> Unit,
) {
    when (state) {
        LoanNotificationState.Error -> ErrorContent(
            onErrorActionClick = { onEvent(LoanNotificationEvent.RetryClicked) },
            onRetryClick = { onEvent(LoanNotificationEvent.ActionButtonClicked) }
        )

        // While loading, only a back bar is shown with its progress flag turned off, and tapping
        // back emits ActionButtonClicked.
        LoanNotificationState.Loading -> BackTitleBar(
            onClick = { onEvent(LoanNotificationEvent.ActionButtonClicked) },
            showProgress = false
        )

        is LoanNotificationState.Content -> NotificationContent(
            model = state.model,
            onActionButtonClicked = { onEvent(LoanNotificationEvent.ActionButtonClicked) }
        )
    }
}
