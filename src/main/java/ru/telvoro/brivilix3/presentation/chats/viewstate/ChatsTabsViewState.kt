/*
 * State of the chats tab bar: the active tab, the tabs on offer, and a list of counters.
 */
package ru.telvoro.brivilix3.presentation.chats.viewstate

import androidx.compose.runtime.Immutable
import ru.telvoro.brivilix3.domain.type.ChatActiveTab
import ru.telvoro.brivilix3.framework.base.MviView

/**
 * The Compose Immutable annotation marks this state as stable, so an equal state can let
 * recomposition be skipped.
 */
@Immutable
data class ChatsTabsViewState(val activeTab: ChatActiveTab,
                                      val availableTabs: List<ChatActiveTab>,
                                      val counters: List<Int>): MviView.ViewState
