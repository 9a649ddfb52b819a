/*
 * Bottom navigation tab that carries a chat message string.
 */
package app.popup

import ru.telvoro.popups.domain.BottomNavBarTab

internal data class ChatTab(val chatMessage: String) : BottomNavBarTab {
    override fun toString(): String = "Chat(chatMessage=$chatMessage)"
}
