/*
 * Declares the chat module's public surface: setup from a Context, presenting the chat as an
 * Intent or Fragment, and connection lifecycle controls. Messages, state and events are exposed as
 * three flow-typed properties, while listener setters take plain Kotlin callbacks, the result one
 * receiving a nullable Int. Several calls take a nullable dialog id and a source string. These
 * declarations enforce no call order.
 */
package ru.telvoro.onlinechatV3

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import app.compose7.MappingFunction
import flow.OpenMortgageComponent2
import app.onlinechat.ChatAppVariant

import ru.telvoro.onlinechatV3.presentation.ui.fragment.OnlineChatAuthorizedFragment
import ru.telvoro.taltanix.service.firebase.FirebasePushMessagingService

interface OnlineChatV3Api {

    /**
     * Инициализация чата
     * */
    fun initialise(application: Context)

    fun createIntent(context: Context): Intent

    val messagesFlow: OpenMortgageComponent2

    /**
     * Takes the push service, the app variant and the message's string key-value map, and returns
     * a Bundle.
     */
    fun buildPushBundle(
        service: FirebasePushMessagingService,
        schema: ChatAppVariant,
        messageMap: Map<String, String>
    ): Bundle

    fun bindStateListener(listener: MappingFunction)

    fun clearHistory()

    fun clearSession()

    fun createAuthorizedFragment(source: String): OnlineChatAuthorizedFragment

    /**
     * Создание и возврат фрагмента с чатом для встраивания в приложение
     * */
    fun createChatFragment(): Fragment

    /**
     * Отписка от Flow-поставщика сообщений
     * */
    fun disconnect()

    /**
     * Обработка диплинков
     * */
    fun handleDeepLink(link: String)

    fun reconnect()

    fun release()

    fun sendMessage(source: String, message: String)

    fun setOnCloseListener(listener: () -> Unit)

    fun setOnDismissListener(listener: () -> Unit)

    fun setOnResultListener(listener: (result: Int?) -> Unit)

    fun setSource(source: String)

    fun setChatVisible(isVisible: Boolean)

    val stateFlow: OpenMortgageComponent2

    val eventsFlow: OpenMortgageComponent2

    fun connect()

    fun start()

    fun pause()

    fun resume()

    fun setDialogId(dialogId: Long?)

    fun openChat(dialogId: Long?, source: String)

    fun showChat(dialogId: Long?, source: String)
}
