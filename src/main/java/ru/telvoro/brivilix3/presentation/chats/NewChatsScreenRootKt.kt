/*
 * Builds the main chats screen as one stateless composable: every view state comes in as a
 * parameter, and every user action leaves through onViewEvent or a dedicated callback. A modal
 * bottom sheet of widgets wraps a scaffold whose top bar shows the tabs, and whose body slides
 * between the support chat, the premium chat and the chats list. Side effects keep the sheet in
 * step with widgetsState.bottomSheetVisible, and report sheet changes back as
 * WidgetsViewEvent.ChangePanelVisibility. Another effect answers a scroll request by returning the
 * support history list to its first item.
 */
package ru.telvoro.brivilix3.presentation.chats

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import designsystem.AppTheme
import ru.telvoro.brivilix3.domain.model.ChatsListItem
import ru.telvoro.brivilix3.domain.model.basic.ChatMediaUrl
import ru.telvoro.brivilix3.domain.model.premium.PelbeZoInfo
import ru.telvoro.brivilix3.domain.type.ChatActiveTab
import ru.telvoro.brivilix3.framework.base.MviView
import ru.telvoro.brivilix3.presentation.chat.ui.ChatTabContent
import ru.telvoro.brivilix3.presentation.chat.ui.component.ChatTabsAppBar
import ru.telvoro.brivilix3.presentation.chat.ui.component.ChatWidgetSheet
import ru.telvoro.brivilix3.presentation.chat.viewevent.WidgetsViewEvent
import ru.telvoro.brivilix3.presentation.chat.viewstate.ActionModeViewState
import ru.telvoro.brivilix3.presentation.chat.viewstate.EmergencyViewState
import ru.telvoro.brivilix3.presentation.chat.viewstate.HistoryViewState
import ru.telvoro.brivilix3.presentation.chat.viewstate.ScrollButtonViewState
import ru.telvoro.brivilix3.presentation.chat.viewstate.SearchInputViewState
import ru.telvoro.brivilix3.presentation.chat.viewstate.TextInputViewState
import ru.telvoro.brivilix3.presentation.chat.viewstate.WidgetsViewState
import ru.telvoro.brivilix3.presentation.chats.ui.ChatsTabContent
import ru.telvoro.brivilix3.presentation.chats.viewevent.ChatsTabsViewEvent
import ru.telvoro.brivilix3.presentation.chats.viewstate.ChatsTabsViewState
import ru.telvoro.brivilix3.presentation.chats.viewstate.ChatsViewState
import ru.telvoro.brivilix3.presentation.premium.ui.PremiumChatTabContent
import ru.telvoro.brivilix3.presentation.premium.viewstate.PremiumHistoryViewState
import ru.telvoro.brivilix3.presentation.premium.viewstate.PremiumTextInputViewState

/**
 * Duration in milliseconds, used for both the incoming and outgoing slide of a tab switch.
 */
private const val TABS_ANIMATION_DURATION = 300
/**
 * List index the scroll-to-top jumps to without animation, so the animated part crosses at most
 * this many items.
 */
private const val INSTANT_SCROLL_THRESHOLD = 5

/**
 * Holds no screen state of its own beyond the list and sheet states below. Callers drive it by
 * passing new view states and react to events.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun NewChatsScreenRoot(
    actionModeState: ActionModeViewState,
    emergencyState: EmergencyViewState,
    historyState: HistoryViewState,
    scrollButtonState: ScrollButtonViewState,
    textInputState: TextInputViewState,
    searchState: SearchInputViewState,
    chatsState: ChatsViewState,
    chatsTabsState: ChatsTabsViewState,
    widgetsState: WidgetsViewState,
    premiumHistoryState: PremiumHistoryViewState,
    premiumActionModeState: ActionModeViewState,
    premiumTextInputState: PremiumTextInputViewState,
    customer: Boolean,
    isExpanded: Boolean = false,
    onViewEvent: (MviView.ViewEvent) -> Unit = {},
    onMicrophoneClick: () -> Unit = {},
    onBotProfileClick: (Long) -> Unit = {},
    onOperatorProfileClick: (String, Long) -> Unit = { _, _ -> },
    onBackPressed: () -> Unit = {},
    onExpandedChange: (Boolean) -> Unit = {},
    onScrollToMessage: (Long) -> Unit = {},
    onPinnedClick: (String, Long) -> Unit = { _, _ -> },
    onChatsItemClick: (ChatsListItem) -> Unit = {},
    onPelbeZoInfo: (PelbeZoInfo) -> Unit = {},
    onAttachmentClick: (isFromPremiumTab: Boolean) -> Unit = {},
    outboundPreviewContent: @Composable (String) -> Unit = {},
    imageContent: @Composable (ChatMediaUrl) -> Unit = {},
    imageQuoteContent: @Composable (String) -> Unit = {},
    operatorAvatarContent: @Composable (String) -> Unit = {},
    onMediaClick: @Composable (String) -> Unit = {},
) {
    // Remembered here, above AnimatedContent, so the support tab's scroll position outlives
    // switches to other tabs and the scroll-button effect can move it.
    val lazyListState = rememberLazyListState()
    // With skipHalfExpanded, show() settles on Expanded, so the Expanded check in the reporting
    // effect below matches once the sheet is shown.
    val bottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
    )

    // Keyed on the flag, so each change cancels a running show or hide and starts the opposite
    // one; both suspend until the animation ends.
    LaunchedEffect(widgetsState.bottomSheetVisible) {
        if (widgetsState.bottomSheetVisible) {
            bottomSheetState.show()
        } else {
            bottomSheetState.hide()
        }
    }

    // Reports every sheet state change back as panel visibility
    LaunchedEffect(Unit) {
        // snapshotFlow emits the current value at start and then only on changes. Any value other
        // than Expanded is sent as false, so a swipe down or scrim tap is reported like a
        // programmatic hide.
        snapshotFlow { bottomSheetState.currentValue }
            .collect { sheetValue ->
                onViewEvent(WidgetsViewEvent.ChangePanelVisibility(sheetValue == ModalBottomSheetValue.Expanded))
            }
    }

    // Jumps close to the top first, then animates the rest of the way
    LaunchedEffect(scrollButtonState.isScrollRequested) {
        // Acts only when the flag turns true; the relaunch when it turns false does nothing, and
        // this code never clears the flag itself.
        if (scrollButtonState.isScrollRequested) {
            // If the list sits at item 300, it lands on item 5 at once and then animates only five
            // items, instead of animating across 300.
            lazyListState.scrollToItem(INSTANT_SCROLL_THRESHOLD, 0)
            lazyListState.animateScrollToItem(0)
        }
    }

    // Back is caught only while the sheet is meant to be visible. It sends a visibility event
    // instead of calling hide(), so the sheet closes once the new state reaches the effect above.
    BackHandler(enabled = widgetsState.bottomSheetVisible) {
        onViewEvent(WidgetsViewEvent.ChangePanelVisibility(false))
    }

    // The sheet wraps the whole scaffold, so its scrim also covers the top bar.
    ModalBottomSheetLayout(
        sheetContent = {
            ChatWidgetSheet(
                viewState = widgetsState,
                onViewEvent = onViewEvent,
            )
        },
        sheetState = bottomSheetState,
        sheetShape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
        scrimColor = AppTheme.scrimColor,
    ) {
        // The app bar gets both the support and premium action mode states, and turns a tab index
        // into a TabSelected event.
        Scaffold(
            topBar = {
                ChatTabsAppBar(
                    chatsTabsState.activeTab,
                    chatsTabsState.availableTabs,
                    chatsTabsState.counters,
                    actionModeState,
                    premiumActionModeState,
                    isExpanded,
                    onViewEvent,
                    { index -> onViewEvent(ChatsTabsViewEvent.TabSelected(index)) },
                )
            },
            backgroundColor = AppTheme.backgroundColor,
        ) { contentPadding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(contentPadding)
                    .background(AppTheme.backgroundColor),
            ) {
                // Weight 1 gives the tab content all the column height left over.
                Box(modifier = Modifier.weight(1f)) {
                    // Keyed on activeTab, so the outgoing tab stays composed until its slide-out
                    // finishes and is then disposed.
                    AnimatedContent(
                        targetState = chatsTabsState.activeTab,
                        modifier = Modifier,
                        transitionSpec = {
                            if (chatsTabsState.activeTab == ChatActiveTab.SUPPORT) {
                                // Entering SUPPORT slides the new content in from the left (offset
                                // of minus the full width) while the old one leaves to the right,
                                // which places SUPPORT to the left of the other tabs.
                                slideInHorizontally(animationSpec = tween(TABS_ANIMATION_DURATION)) { -it } togetherWith
                                    slideOutHorizontally(animationSpec = tween(TABS_ANIMATION_DURATION)) { it }
                            } else {
                                // Any other target, including PREMIUM to FOR_YOU, enters from the
                                // right and pushes the old content out to the left.
                                slideInHorizontally(animationSpec = tween(TABS_ANIMATION_DURATION)) { it } togetherWith
                                    slideOutHorizontally(animationSpec = tween(TABS_ANIMATION_DURATION)) { -it }
                            }
                        },
                        label = "Main screen tabs",
                    ) { currentTab ->
                        when (currentTab) {
                            // Only this tab gets the shared list state. Its expand callback always
                            // passes false and its attachment callback marks the source as not
                            // premium.
                            ChatActiveTab.SUPPORT -> ChatTabContent(
                                historyState,
                                scrollButtonState,
                                textInputState,
                                searchState,
                                emergencyState,
                                lazyListState,
                                contentPadding,
                                onScrollToMessage,
                                onPinnedClick,
                                onViewEvent,
                                { onExpandedChange(false) },
                                onBackPressed,
                                { onAttachmentClick(false) },
                                imageContent,
                                onMediaClick,
                            )

                            // Mirrors the support tab but without a list state; its expand
                            // callback passes true and its attachment callback marks the source as
                            // premium.
                            ChatActiveTab.PREMIUM -> PremiumChatTabContent(
                                premiumHistoryState,
                                premiumTextInputState,
                                contentPadding,
                                onScrollToMessage,
                                {
                                    // A local copy lets the null check smart-cast the state
                                    // property.
                                    val pelbeZoInfo = premiumHistoryState.pelbeZoInfo
                                    // Clicks are ignored unless the info and its manager are both
                                    // present.
                                    if (pelbeZoInfo?.manager != null) {
                                        onPelbeZoInfo(pelbeZoInfo)
                                    }
                                },
                                onViewEvent,
                                { onExpandedChange(true) },
                                { onAttachmentClick(true) },
                                onImageClick = imageContent,
                                onMediaClick = onMediaClick,
                            )

                            // Item clicks are forwarded unchanged, and outbound previews are drawn
                            // by the caller's composable.
                            ChatActiveTab.FOR_YOU -> ChatsTabContent(
                                state = chatsState,
                                onEvent = onViewEvent,
                                onChatClick = onChatsItemClick,
                                previewContent = outboundPreviewContent,
                            )
                        }
                    }
                }
            }
        }
    }
}
