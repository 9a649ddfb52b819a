/*
 * Shows the Ixberix web flow as a Scaffold with a toolbar, and the body changes with IxberixState.
 * A Loaded state hosts a WebView that loads state.currentUrl. An Error state shows a placeholder
 * picked by error type. Any other state shows a spinner with a loading title. Every user action
 * and main-frame load failure goes out through the single onEvent callback, so the caller's state
 * holder picks the next state. The caller also gets the WebView instance when it is created and
 * decides which URLs the WebView may follow through shouldOverrideUrlLoading.
 */
package app.ui.compose

import app.common.ui.ThreeSlotContainer
import android.content.Context
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import ru.telvoro.talsara.presentation.model.event.IxberixEvent
import ru.telvoro.talsara.presentation.model.state.IxberixState

/**
 * Wraps a classic WebView in Compose and wires its client callbacks to the caller's lambdas.
 */
@Composable
private fun WebViewHost(
    url: String,
    onWebViewCreated: (web: WebView) -> Unit,
    shouldOverrideUrlLoading: (url: String) -> Boolean,
    onEvent: (IxberixEvent) -> Unit,
) {
    // The factory is remembered against the three callbacks so that a recomposition with the same
    // callbacks does not rebuild the lambda. AndroidView runs its factory only when the view is
    // first created, so the WebView keeps the callbacks it captured at that moment.
    val factory = remember(onWebViewCreated, shouldOverrideUrlLoading, onEvent) {
        { context: Context ->
            WebView(context).apply {
                webViewClient = object : WebViewClient() {
                    // Whatever the caller returns is passed straight to WebView: true means the
                    // WebView will not load the URL itself, and false lets it navigate normally.
                    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
                        shouldOverrideUrlLoading.invoke(request.url.toString())

                    override fun onReceivedError(
                        view: WebView,
                        request: WebResourceRequest,
                        error: WebResourceError,
                    ) {
                        // Only failures of the top-level document are reported. Errors on
                        // sub-resources such as images or scripts are ignored, so one broken asset
                        // does not switch the screen to an error state.
                        if (request.isForMainFrame) {
                            onEvent(IxberixEvent.LoadingFailed)
                        }
                    }
                }
                // The WebView is handed to the caller inside the factory, before AndroidView
                // attaches it and before the first loadUrl from update, so the caller can
                // configure it first.
                onWebViewCreated(this)
            }
        }
    }
    // Keying on url means a new update lambda is built only when the URL changes. AndroidView then
    // calls loadUrl on first attach and again after each URL change, but not on recompositions
    // with the same URL.
    val update = remember(url) {
        { webView: WebView -> webView.loadUrl(url) }
    }
    AndroidView(
        factory = factory,
        update = update,
    )
}

@Composable
fun IxberixWebScreen(
    state: IxberixState,
    onCreateWebViewCallback: (WebView) -> Unit,
    shouldOverrideUrlLoading: (String) -> Boolean,
    onEvent: (IxberixEvent) -> Unit,
) {
    Scaffold(
        topBar = {
            IxberixToolbar(onEvent = onEvent)
        },
        backgroundColor = ColorTokens.paletteUpperA,
    ) { paddingValues ->
        Box(modifier = Modifier.padding(paddingValues)) {
            // Loaded and Error are handled explicitly. Every other IxberixState falls into the
            // spinner branch, so a new state subclass shows the loading view until it gets its own
            // branch.
            when (state) {
                is IxberixState.Loaded -> WebViewHost(
                    url = state.currentUrl,
                    onWebViewCreated = onCreateWebViewCallback,
                    shouldOverrideUrlLoading = shouldOverrideUrlLoading,
                    onEvent = onEvent,
                )

                is IxberixState.Error -> ErrorState(
                    type = state.type,
                    onPrimaryClick = { onEvent(IxberixEvent.RetryClick) },
                    onSecondaryClick = { onEvent(IxberixEvent.ExitClick) },
                )

                else -> StatusHeader(
                    title = R.string.talsara_ixberix_loading_title,
                )
            }
        }
    }
}

/**
 * Full-screen loading view: a primary circular spinner, a 24dp gap, then the title in h1 on the
 * palette background. Each piece sits in a full-width Box so that it is centred horizontally on
 * its own.
 */
@Composable
private fun StatusHeader(
    modifier: Modifier = Modifier,
    @StringRes title: Int,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(ColorTokens.paletteUpperA),
        contentAlignment = Alignment.Center,
    ) {
        Column {
            Box(
                modifier = Modifier.fillMaxWidth(),
            ) {
                CircularProgress(
                    modifier = Modifier.align(Alignment.Center),
                    style = CircularProgressStyle.Primary,
                )
            }
            Spacer(modifier = Modifier.height(24.dp))
            Box(
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(
                    text = stringResource(title),
                    modifier = Modifier.align(Alignment.Center),
                    color = ColorTokens.textPrimary,
                    style = LocalViennaTypography.current.h1,
                )
            }
        }
    }
}

/**
 * Maps each error type to a layout. UNAVAILABLE, UNKNOWN_ERROR and LOADING_FAILED share the
 * generic retry/leave layout and differ only in title. ACCESS_DENIED has an icon and two custom
 * buttons. The account and passport cases have an icon and a single button.
 */
@Composable
private fun ErrorState(
    type: IxberixState.Error.Type,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
) {
    when (type) {

        IxberixState.Error.Type.UNAVAILABLE -> {
            ErrorPlaceholder(
                title = R.string.talsara_ixberix_loading_failed_unavailable_website_title,
                onPrimaryClick = onPrimaryClick,
                onSecondaryClick = onSecondaryClick,
            )
        }

        IxberixState.Error.Type.UNKNOWN_ERROR -> {
            ErrorPlaceholder(
                title = R.string.talsara_ixberix_loading_failed_unknown_error_title,
                onPrimaryClick = onPrimaryClick,
                onSecondaryClick = onSecondaryClick,
            )
        }

        IxberixState.Error.Type.ACCESS_DENIED -> {
            ErrorPlaceholderWithIcon(
                icon = R.drawable.vienna_icon_ixberix_2,
                title = R.string.talsara_ixberix_service_unavailable_no_access_title,
                subtitle = R.string.talsara_ixberix_service_unavailable_no_access_subtitle,
                primaryButton = R.string.talsara_ixberix_service_unavailable_no_access_primary_btn,
                secondaryButton = R.string.talsara_ixberix_service_unavailable_no_access_secondary_btn,
                onPrimaryClick = onPrimaryClick,
                onSecondaryClick = onSecondaryClick,
            )
        }

        IxberixState.Error.Type.LOADING_FAILED -> {
            ErrorPlaceholder(
                title = R.string.talsara_ixberix_loading_failed_title,
                onPrimaryClick = onPrimaryClick,
                onSecondaryClick = onSecondaryClick,
            )
        }

        // No secondaryButton or onSecondaryClick is passed here, so this case shows no exit
        // button. The user can only trigger the primary action, which the screen sends as
        // RetryClick.
        IxberixState.Error.Type.ACCOUNT_NOT_CONFIRMED -> {
            ErrorPlaceholderWithIcon(
                icon = R.drawable.vienna_icon_ixberix_services,
                title = R.string.talsara_ixberix_service_unavailable_account_not_confirmed_title,
                subtitle = R.string.talsara_ixberix_service_unavailable_account_not_confirmed_subtitle,
                primaryButton = R.string.talsara_ixberix_service_unavailable_account_not_confirmed_btn,
                onPrimaryClick = onPrimaryClick
            )
        }

        IxberixState.Error.Type.PASSPORT_NOT_CONFIRMED -> {
            ErrorPlaceholderWithIcon(
                icon = R.drawable.vienna_icon_passport,
                title = R.string.talsara_ixberix_service_unavailable_passport_not_confirmed_title,
                subtitle = R.string.talsara_ixberix_service_unavailable_passport_not_confirmed_subtitle,
                primaryButton = R.string.talsara_ixberix_service_unavailable_passport_not_confirmed_btn,
                onPrimaryClick = onPrimaryClick
            )
        }
    }
}

/**
 * Generic error layout with fixed button labels: retry (filled) calls onPrimaryClick, and
 * leave-without-ordering (outlined) calls onSecondaryClick.
 */
@Composable
private fun ErrorPlaceholder(
    modifier: Modifier = Modifier,
    title: Int,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
) {
    ThreeSlotContainer(
        contentTopSlot = {
            Text(
                text = stringResource(title),
                style = LocalViennaTypography.current.h1,
                horizontalAlignment = Alignment.CenterHorizontally,
            )
        },
        contentBottomSlot = {
            TwoSlotContainer(
                topSlot = {
                    UiKitButton(
                        text = stringResource(R.string.talsara_retry_btn),
                        onClick = onPrimaryClick,
                        state = UiKitButtonState.FILL_ANTRACITE_1,
                    )
                },
                bottomSlot = {
                    UiKitButton(
                        text = stringResource(R.string.talsara_leave_without_ordering_btn),
                        onClick = onSecondaryClick,
                        state = UiKitButtonState.OUTLINE_ANTRACITE_1,
                    )
                },
            )
        },
        modifier = modifier,
    )
}

/**
 * Error layout whose icon, texts and button labels all come from the caller. The click handlers
 * are optional and fall back to a no-op lambda.
 */
@Composable
private fun ErrorPlaceholderWithIcon(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int,
    title: Int,
    subtitle: Int,
    primaryButton: Int,
    secondaryButton: Int? = null,
    onPrimaryClick: (() -> Unit)? = null,
    onSecondaryClick: (() -> Unit)? = null,
) {
    ThreeSlotContainer(
        contentTopSlot = {
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Icon(
                    resourceId = icon
                )
                Text(
                    text = stringResource(title),
                    style = LocalViennaTypography.current.h1,
                    horizontalAlignment = Alignment.CenterHorizontally,
                )
                Text(
                    text = stringResource(subtitle),
                    style = LocalViennaTypography.current.description,
                    textColor = ColorTokens.textSecondary,
                    horizontalAlignment = Alignment.CenterHorizontally,
                )
            }
        },
        contentBottomSlot = {
            TwoSlotContainer(
                topSlot = {
                    UiKitButton(
                        text = stringResource(primaryButton),
                        onClick = onPrimaryClick ?: {},
                        state = UiKitButtonState.FILL_ANTRACITE_1,
                    )
                },
                bottomSlot = {
                    if (secondaryButton != null) {
                        // The second button is drawn only when a label is given, so the bottom
                        // slot stays empty when secondaryButton is null. A label passed without
                        // onSecondaryClick gives a button that does nothing.
                        UiKitButton(
                            text = stringResource(secondaryButton),
                            onClick = onSecondaryClick ?: {},
                            state = UiKitButtonState.OUTLINE_ANTRACITE_1,
                        )
                    }
                },
            )
        },
        modifier = modifier,
    )
}
