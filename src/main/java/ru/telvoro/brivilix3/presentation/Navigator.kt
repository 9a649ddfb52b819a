/*
 * Declares the navigation actions a screen can request: opening chats, operator or bot profiles,
 * delivery chats and outbound details, switching tabs and closing the current fragment. Several of
 * these methods also take a fromPush flag for the implementation to use.
 */
package ru.telvoro.brivilix3.presentation

import ru.telvoro.brivilix3.domain.model.ChatsListItem
import ru.telvoro.brivilix3.domain.model.premium.PelbeZoInfo

/**
 * Интерфейс содержит навигационные действия,
 * в рамках действий одного [androidx.fragment.app.Fragment]
 */
interface Navigator {

    fun openChatItem(item: ChatsListItem,fromPush:Boolean)
    fun switchTabsToForYou()
    fun openOperatorProfile(operatorId: String, dialogId: Long,fromPush:Boolean)
    fun openBotProfile(dialogId: Long)
    fun closeCurrentFragment()

    fun switchTabToPremium()

    fun switchTabAndOpenChatItem(targetId: String)

    fun switchTabToChat()

    fun showPelbeZoScreen(info: PelbeZoInfo)
    fun openDeliveryChat(chatId: String, fromPush: Boolean)
    fun openOutboundDetails(externalId: String, fromPush: Boolean)
    fun showEmptyOutbounds()
}
