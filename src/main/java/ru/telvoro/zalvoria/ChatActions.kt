/*
 * Declares chat callbacks: one returns a Fragment, the rest open, rename or delete chats, attach
 * listeners, or send messages.
 */
package ru.telvoro.zalvoria

import androidx.fragment.app.Fragment
import app.dynamicui.DynamicActionFunction
import app.miverix.listeners.EventCallback

interface ChatActions
{

	fun getChatFragment(): Fragment
	// The chatId parameter is nullable, so implementations must accept null.
	fun openChat(chatId: Long?)
	fun showChatAttachment(listener: EventCallback)
	fun showChatMessage(listener: DynamicActionFunction)
	fun deleteChat(ticker: String)
	fun renameChat(chatId: Long?, tag: String)
	fun sendMessage(initMessage: String, comment: String)

}
