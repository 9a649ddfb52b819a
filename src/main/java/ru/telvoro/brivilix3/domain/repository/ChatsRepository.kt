package ru.telvoro.brivilix3.domain.repository

import ru.telvoro.brivilix3.domain.model.ChatsContentItem
import ru.telvoro.brivilix3.domain.model.ChatsHistoryPage
import ru.telvoro.brivilix3.domain.model.ChatsListItem
import ru.telvoro.brivilix3.framework.exception.ChatsPinException
import ru.telvoro.brivilix3.framework.exception.MessageSendingException

/**
 * Every member suspends, so callers need a coroutine to use this repository.
 */
interface ChatsRepository {
    /**
     * Загружает list чатов.
     */
    suspend fun getChats(): List<ChatsListItem>

    /**
     * Загружает страницу истории сообщений в чате.
     */
    suspend fun getHistoryPage(chatId: String, startMessageId: Long): ChatsHistoryPage

    /**
     * Загружает данные о чате.
     */
    suspend fun getSingleChat(chatId: String): ChatsListItem

    /**
     * Отправляет сообщения из списка [messages] в чат [chatId].
     */
    @Throws(MessageSendingException::class)
    suspend fun sendMessages(chatId: String, messages: List<ChatsContentItem.Message>)

    /**
     * Обновляет статус прочтения сообщений по [ids].
     */
    suspend fun updateReadStatus(ids: List<Long>)

    /**
     * Обновляет статус закрепления чата по [chatId].
     */
    @Throws(ChatsPinException::class)
    suspend fun updatePinStatus(chatId: String, pin: Boolean)

    /**
     * Возвращает количество непрочитанных сообщений.
     */
    suspend fun getUnreadCount(): Int
}
