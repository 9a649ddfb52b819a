/*
 * Holds four composable lambdas that call ChatTabsAppBar with SUPPORT active and with SUPPORT and
 * FOR_YOU available. Each also passes the unread counts listOf(2, 39). They form a two-by-two
 * grid: appBarViewState is either inactive or in action mode with 5 items, crossed with isRbo true
 * or false.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.component

import androidx.compose.runtime.Composable
import ru.telvoro.brivilix3.domain.type.ChatActiveTab
import ru.telvoro.brivilix3.presentation.chat.viewstate.ActionModeViewState

internal object `ComposableSingletons$ChatTabsAppBarKt` {

    /**
     * isRbo true with the app bar state inactive. actionModeViewState still carries 5 items and
     * copy allowed, even though its isActionMode is false.
     */
    internal val `lambda$1924304224`: @Composable () -> Unit = {
        ChatTabsAppBar(activeTab = ChatActiveTab.SUPPORT, availableTabs = listOf(ChatActiveTab.SUPPORT, ChatActiveTab.FOR_YOU), unreadCounts = listOf(2, 39), appBarViewState = ActionModeViewState(isActionMode = false, actionModeItemsCount = 0, isCopyAvailable = false), actionModeViewState = ActionModeViewState(isActionMode = false, actionModeItemsCount = 5, isCopyAvailable = true), isRbo = true
        )
    }

    /**
     * isRbo true with both view states in action mode, each with 5 items and copy allowed.
     */
    internal val `lambda$-1228182988`: @Composable () -> Unit = {
        ChatTabsAppBar(activeTab = ChatActiveTab.SUPPORT, availableTabs = listOf(ChatActiveTab.SUPPORT, ChatActiveTab.FOR_YOU), unreadCounts = listOf(2, 39), appBarViewState = ActionModeViewState(isActionMode = true, actionModeItemsCount = 5, isCopyAvailable = true), actionModeViewState = ActionModeViewState(isActionMode = true, actionModeItemsCount = 5, isCopyAvailable = true), isRbo = true
        )
    }

    /**
     * Same view states as the first lambda, with isRbo false.
     */
    internal val `lambda$-1970064785`: @Composable () -> Unit = {
        ChatTabsAppBar(activeTab = ChatActiveTab.SUPPORT, availableTabs = listOf(ChatActiveTab.SUPPORT, ChatActiveTab.FOR_YOU), unreadCounts = listOf(2, 39), appBarViewState = ActionModeViewState(isActionMode = false, actionModeItemsCount = 0, isCopyAvailable = false), actionModeViewState = ActionModeViewState(isActionMode = false, actionModeItemsCount = 5, isCopyAvailable = true), isRbo = false
        )
    }

    /**
     * Same view states as the second lambda, with isRbo false.
     */
    internal val `lambda$1354090779`: @Composable () -> Unit = {
        ChatTabsAppBar(activeTab = ChatActiveTab.SUPPORT, availableTabs = listOf(ChatActiveTab.SUPPORT, ChatActiveTab.FOR_YOU), unreadCounts = listOf(2, 39), appBarViewState = ActionModeViewState(isActionMode = true, actionModeItemsCount = 5, isCopyAvailable = true), actionModeViewState = ActionModeViewState(isActionMode = true, actionModeItemsCount = 5, isCopyAvailable = true), isRbo = false
        )
    }
}
