/*
 * Builds the chat screen header: an optional bar whose back icon finishes the hosting activity,
 * then a slot that crossfades between a tab strip and a selection toolbar. The caller supplies all
 * state (active tab, tab list, counters, two action-mode states) and gets user actions back
 * through onViewEvent and onCounterChange, so nothing is remembered here. The selection toolbar
 * turns its button clicks into support or premium view events, chosen by the active tab. A private
 * helper maps tabs to localized labels, and the previews render the tab state.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.component

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.navbar.ViennaDefaults
import app.navbar.ViennaTopAppBar
import app.resources8.ViennaIconIds
import app.clickableicon.ViennaDefaultClickableIconModel
import ru.telvoro.brivilix3.R
import ru.telvoro.brivilix3.domain.type.ChatActiveTab
import ru.telvoro.brivilix3.framework.base.MviView
import ru.telvoro.brivilix3.framework.extension.ChatWidgetPreview
import ru.telvoro.brivilix3.framework.extension.findCurrentActivity
import ru.telvoro.brivilix3.presentation.chat.viewevent.ActionModeViewEvent
import ru.telvoro.brivilix3.presentation.chat.viewevent.SearchInputViewEvent
import ru.telvoro.brivilix3.presentation.chat.viewstate.ActionModeViewState
import ru.telvoro.brivilix3.presentation.premium.viewevent.PremiumActionModeViewEvent
import theme.ColorTokens

/**
 * Both callbacks default to no-ops, so the previews below can omit them.
 */
@Composable
fun ChatTabsAppBar(
    activeTab: ChatActiveTab,
    availableTabs: List<ChatActiveTab>,
    counters: List<Int>,
    actionMode: ActionModeViewState,
    premiumActionMode: ActionModeViewState,
    isActionModeActive: Boolean,
    onViewEvent: (MviView.ViewEvent) -> Unit = {},
    onCounterChange: (Int) -> Unit = {}
) {
    // Read during composition so the back-icon lambda can reach the activity later, when the click
    // actually happens.
    val context = LocalContext.current

    Column {
        // This bar is gated by the separate isActionModeActive flag, not by the two action-mode
        // states checked below, so the two can differ. Its back click does nothing when
        // findCurrentActivity returns null.
        if (!isActionModeActive) {
            ViennaTopAppBar(
                title = "",
                // The back button closes the hosting activity
                backIcon = ViennaDefaultClickableIconModel(
                    null,
                    null,
                    { context.findCurrentActivity()?.finish() },
                    painterResource(ViennaIconIds.vienna_icon_back)
                ),
                colors = ViennaDefaults.topAppBarStyle()
            )
        }

        // The selection toolbar shows when either state is enabled, for example support off and
        // premium on gives true. Crossfade fades between the two branches when this value flips,
        // and heightIn caps the slot at 60dp.
        Crossfade(
            targetState = actionMode.isEnabled || premiumActionMode.isEnabled,
            modifier = Modifier.heightIn(max = 60.dp),
            label = "Toolbar with tabs"
        ) { isActionMode ->
            if (!isActionMode) {
                // indexOf gives -1 when activeTab is not in availableTabs. Counters are passed as
                // given, without checking their size against availableTabs. The callback named
                // onCounterChange is handed over as the tab selection callback.
                ChatViennaTabs(
                    tabTexts = availableTabs.map { it.getTabName() },
                    tabCounters = counters,
                    selectedIndex = availableTabs.indexOf(activeTab),
                    modifier = Modifier
                        .padding(top = 24.dp)
                        .testTag("tabs_title"),
                    onTabSelected = onCounterChange
                )
            } else {
                // It uses the same test tag as the tab strip, so a UI test finds "tabs_title" in
                // either state.
                TopAppBar(
                    modifier = Modifier
                        .testTag("tabs_title")
                        .fillMaxWidth(),
                    backgroundColor = ColorTokens.appBarBackground()
                ) {
                    // The toolbar variant follows activeTab, not which flag enabled action mode.
                    // With SUPPORT active and only the premium state enabled, the bar still shows
                    // actionMode's counter and sends support events.
                    if (activeTab == ChatActiveTab.SUPPORT) {
                        // A support reply sends two events in this order: the reply, then a search
                        // cancel.
                        ChatAppBarWithActionMode(
                            counter = actionMode.counter,
                            replyBtnAvlb = actionMode.replyButtonAvailable,
                            onCancelClick = { onViewEvent(ActionModeViewEvent.ActionModeCanceled) },
                            onReplyClick = {
                                onViewEvent(ActionModeViewEvent.ReplyButtonClicked)
                                onViewEvent(SearchInputViewEvent.OnCancelSearch)
                            },
                            onCopyClick = {
                                onViewEvent(ActionModeViewEvent.CopyButtonClicked)
                            }
                        )
                    } else {
                        // FOR_YOU and PREMIUM both land here and use the premium state. Reply
                        // sends only the premium reply event, with no search cancel.
                        ChatAppBarWithActionMode(
                            counter = premiumActionMode.counter,
                            replyBtnAvlb = premiumActionMode.replyButtonAvailable,
                            onCancelClick = { onViewEvent(PremiumActionModeViewEvent.ActionModeCanceled) },
                            onReplyClick = {
                                onViewEvent(PremiumActionModeViewEvent.ReplyButtonClicked)
                            },
                            onCopyClick = {
                                onViewEvent(PremiumActionModeViewEvent.CopyButtonClicked)
                            }
                        )
                    }
                }
            }
        }
    }
}

/**
 * This is composable because stringResource needs composition. The when has no else branch, so a
 * new ChatActiveTab entry will not compile until it gets a label here.
 */
@Composable
private fun ChatActiveTab.getTabName(): String = when(this) {
    ChatActiveTab.SUPPORT -> stringResource(R.string.tab_name_chat)
    ChatActiveTab.FOR_YOU -> stringResource(R.string.tab_name_outbound)
    ChatActiveTab.PREMIUM -> stringResource(R.string.tab_name_premium)
}

/**
 * Each preview renders the tab strip with SUPPORT active, SUPPORT and FOR_YOU as tabs, one count
 * per tab, default action-mode states and the back bar shown.
 */
@Preview
@Composable
private fun PreviewChatTopBarAppbar() {
    ChatWidgetPreview {
        ChatTabsAppBar(
            activeTab = ChatActiveTab.SUPPORT,
            availableTabs = listOf(ChatActiveTab.SUPPORT, ChatActiveTab.FOR_YOU),
            counters = listOf(1, 1),
            actionMode = ActionModeViewState(),
            premiumActionMode = ActionModeViewState(),
            isActionModeActive = false
        )
    }
}

@Preview
@Composable
private fun PreviewChatTopBarAppbarNonCustomer() {
    ChatWidgetPreview {
        ChatTabsAppBar(
            activeTab = ChatActiveTab.SUPPORT,
            availableTabs = listOf(ChatActiveTab.SUPPORT, ChatActiveTab.FOR_YOU),
            counters = listOf(1, 1),
            actionMode = ActionModeViewState(),
            premiumActionMode = ActionModeViewState(),
            isActionModeActive = false
        )
    }
}

@Preview
@Composable
private fun PreviewChatTopBarTabs() {
    ChatWidgetPreview {
        ChatTabsAppBar(
            activeTab = ChatActiveTab.SUPPORT,
            availableTabs = listOf(ChatActiveTab.SUPPORT, ChatActiveTab.FOR_YOU),
            counters = listOf(1, 1),
            actionMode = ActionModeViewState(),
            premiumActionMode = ActionModeViewState(),
            isActionModeActive = false
        )
    }
}

@Preview
@Composable
private fun PreviewChatTopBarTabsNonCustomer() {
    ChatWidgetPreview {
        ChatTabsAppBar(
            activeTab = ChatActiveTab.SUPPORT,
            availableTabs = listOf(ChatActiveTab.SUPPORT, ChatActiveTab.FOR_YOU),
            counters = listOf(1, 1),
            actionMode = ActionModeViewState(),
            premiumActionMode = ActionModeViewState(),
            isActionModeActive = false
        )
    }
}
