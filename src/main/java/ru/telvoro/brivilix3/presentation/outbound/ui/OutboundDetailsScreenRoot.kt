/*
 * Renders the outbound-details screen from an OutboundDetailsViewState: a Scaffold whose top bar
 * shows the title, subtitle, pinned flag and message-selection status, and whose body cross-fades
 * between a loading view and the message content depending on state.isLoading. The screen keeps no
 * state of its own. Every user action leaves through the callback parameters: copy and cancel come
 * from the app bar, and events from the content are forwarded as MviView.ViewEvent through
 * onViewEvent.
 */
package ru.telvoro.brivilix3.presentation.outbound.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.telvoro.brivilix3.domain.model.basic.ChatMediaUrl
import ru.telvoro.brivilix3.framework.base.MviView
import ru.telvoro.brivilix3.framework.extension.ChatWidgetPreview
import ru.telvoro.brivilix3.framework.extension.selectedCount
import ru.telvoro.brivilix3.framework.extension.isSelectionActive
import ru.telvoro.brivilix3.presentation.delivery.ui.component.DeliveryChatAppBar
import ru.telvoro.brivilix3.presentation.outbound.viewevent.OutboundDetailsViewEvent
import ru.telvoro.brivilix3.presentation.outbound.viewstate.OutboundDetailsViewState
import theme.ColorTokens

/**
 * Every callback defaults to a no-op, so previews can pass only state. photoSlot defaults to
 * MessageImageContentOut capped at 280 dp wide, and both the avatar and image slots are handed to
 * the content unchanged.
 */
@Composable
fun OutboundDetailsScreenRoot(
    state: OutboundDetailsViewState,
    modifier: Modifier = Modifier,
    redirectOutboundToChat: (String) -> Unit = {},
    closeOutboundDetails: () -> Unit = {},
    onBack: () -> Unit = {},
    closeOutboundAndOpenUrl: (String) -> Unit = {},
    onViewEvent: (MviView.ViewEvent) -> Unit = {},
    renderOperatorAvatar: @Composable (String) -> Unit = {},
    photoSlot: @Composable (ChatMediaUrl) -> Unit = { media ->
        MessageImageContentOut(media = media, maxWidth = 280.dp)
    },
) {
    // A blank subtitle such as "" or "  " becomes null through takeIf, so the app bar gets no
    // subtitle rather than empty text. Selection mode and the selected count are both read from
    // state.messages, so they change together with the message list.
    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            DeliveryChatAppBar(
                title = state.title,
                subtitle = state.subtitle.takeIf { text -> text.isNotBlank() },
                isPinned = state.isPinned,
                isSelecting = state.messages.isSelectionActive(),
                selectedCount = state.messages.selectedCount,
                onCopyClick = { onViewEvent(OutboundDetailsViewEvent.CopyOutboundClicked) },
                onCancelClick = { onViewEvent(OutboundDetailsViewEvent.CopyCancelClicked) },
                onBack = onBack,
            )
        },
        backgroundColor = ColorTokens.dynamicColorLowerG(),
    ) { paddingValues ->
        Box(
            modifier = modifier
                .padding(paddingValues)
                .padding(start = 8.dp, top = 8.dp, end = 8.dp)
                .fillMaxSize(),
        ) {
            // The animation is keyed on the isLoading boolean, so the fade runs only when loading
            // starts or ends, not on other state changes.
            AnimatedContent(
                targetState = state.isLoading,
                transitionSpec = {
                    fadeIn() togetherWith fadeOut()
                },
                label = "Details content",
            ) { isLoading ->
                if (isLoading) {
                    OutboundDetailsLoading()
                } else {
                    // The outer callbacks are wired to the content's actions: interest redirects
                    // to chat with a String, not-interested closes the details, and a URL click
                    // closes the details and opens that URL.
                    OutboundDetailsScreenContent(
                        messages = state.messages,
                        onInterested = redirectOutboundToChat,
                        onNotInterested = closeOutboundDetails,
                        onUrlClick = closeOutboundAndOpenUrl,
                        onViewEvent = onViewEvent,
                        avatarContent = renderOperatorAvatar,
                        imageContent = photoSlot,
                    )
                }
            }
        }
    }
}

/**
 * Renders the loading branch only, since isLoading is true.
 */
@Preview
@Composable
private fun OutboundDetailsScreenRootLoadingPreview() {
    ChatWidgetPreview {
        OutboundDetailsScreenRoot(state = OutboundDetailsViewState(isLoading = true))
    }
}

/**
 * Renders the content branch with the default messages of the view state.
 */
@Preview
@Composable
private fun OutboundDetailsScreenRootPreview() {
    ChatWidgetPreview {
        OutboundDetailsScreenRoot(state = OutboundDetailsViewState(isLoading = false))
    }
}

/**
 * Renders the content branch with isPinned set to true, so the app bar receives the pinned flag.
 */
@Preview
@Composable
private fun OutboundDetailsScreenRootSelectedPreview() {
    ChatWidgetPreview {
        OutboundDetailsScreenRoot(state = OutboundDetailsViewState(isLoading = false, isPinned = true))
    }
}
