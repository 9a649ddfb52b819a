/*
 * Holds one fixed set of chat view states that the screenshot previews can reuse as a starting
 * point. Every property is built once, when the object is first accessed, and the same instances
 * are then handed to every reader.
 */
package ru.telvoro.brivilix3.screenshottesting.screen

import ru.telvoro.brivilix3.domain.model.WidgetItem
import ru.telvoro.brivilix3.domain.type.ChatActiveTab
import ru.telvoro.brivilix3.presentation.chat.store.TextInputStore
import ru.telvoro.brivilix3.presentation.chat.viewstate.ActionModeViewState
import ru.telvoro.brivilix3.presentation.chat.viewstate.EmergencyViewState
import ru.telvoro.brivilix3.presentation.chat.viewstate.HistoryViewState
import ru.telvoro.brivilix3.presentation.chat.viewstate.ScrollButtonViewState
import ru.telvoro.brivilix3.presentation.chat.viewstate.SearchInputViewState
import ru.telvoro.brivilix3.presentation.chat.viewstate.TextInputViewState
import ru.telvoro.brivilix3.presentation.chat.viewstate.WidgetsViewState
import ru.telvoro.brivilix3.presentation.chats.viewstate.ChatsTabsViewState
import ru.telvoro.brivilix3.presentation.chats.viewstate.ChatsViewState
import ru.telvoro.brivilix3.presentation.premium.viewstate.PremiumHistoryViewState
import ru.telvoro.brivilix3.presentation.premium.viewstate.PremiumTextInputViewState

// Default view states for the chat screenshot previews.
internal object DefaultChatStates {

  /**
   * Arguments are positional, so each default depends on the order of that view-state
   * constructor's parameters. If that order changes while the types still line up, these defaults
   * change meaning silently.
   */
  val actionMode = ActionModeViewState(false, 0, false)

  val emergency = EmergencyViewState("", "")

  /**
   * Both Long arguments are -1L here, while premiumHistory below passes 0L in its only Long
   * position.
   */
  val history = HistoryViewState(false, true, false, false, false, 0, -1L, -1L)

  val scrollButton = ScrollButtonViewState(false, false)

  val textInput = TextInputViewState(1.0f, "", TextInputStore.ActionButton.MICROPHONE, false, null)

  val searchInput = SearchInputViewState("", true, false, false, false, false, false, 0, 0, false)

  val chats = ChatsViewState(false, false, 0, emptyList())

  /**
   * availableTabs follows ChatActiveTab.entries, so every declared tab appears, in declaration
   * order. counters stays a fixed list of three zeros whatever that count is.
   */
  val chatTabs =
      ChatsTabsViewState(
          activeTab = ChatActiveTab.SUPPORT,
          availableTabs = ChatActiveTab.entries.toList(),
          counters = listOf(0, 0, 0),
      )

  val widgets = WidgetsViewState(false, WidgetItem.Type.NONE, emptyList())

  val premiumHistory = PremiumHistoryViewState(false, false, false, 0, 0L, null, emptyList())

  /**
   * Differs from actionMode only in its last Boolean, which is true here.
   */
  val premiumActionMode = ActionModeViewState(false, 0, true)

  val premiumTextInput = PremiumTextInputViewState("", null)
}
