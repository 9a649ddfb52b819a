/*
 * Contract to open a chat by UUID and send typed messages.
 */
package ru.telvoro.fenvirix

interface ChatActions {

    fun openChat(chatUuid: String)
    fun sendChatMessage(message: String, messageType: String)

}
