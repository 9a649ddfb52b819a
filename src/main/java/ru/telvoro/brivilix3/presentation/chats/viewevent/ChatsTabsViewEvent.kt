/*
 * Events a chats tab view sends through MviView: initial tab setup, a tab picked by index, a chat
 * read.
 */
package ru.telvoro.brivilix3.presentation.chats.viewevent

import ru.telvoro.brivilix3.framework.base.MviView

internal sealed class ChatsTabsViewEvent : MviView.ViewEvent {

    data object SetupInitialTab : ChatsTabsViewEvent()

    data class TabSelected(val tabIndex: Int) : ChatsTabsViewEvent()

    data class ChatRead(val isNew: Boolean) : ChatsTabsViewEvent()

}
