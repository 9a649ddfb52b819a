package ru.telvoro.brivilix3.domain.model

/**
 * Страница истории сообщений чата.
 *
 * @param lastMessageId     id последнего сообщения в чате.
 */
data class HistoryPage(
    val messages: List<ChatItem>,
    val prevStartMessageId: Long,
    val nextStartMessageId: Long,
    val lastMessageId: Long
)
