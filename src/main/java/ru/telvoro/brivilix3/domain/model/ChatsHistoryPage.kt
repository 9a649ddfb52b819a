package ru.telvoro.brivilix3.domain.model

/**
 * One page of messages plus the ids needed to continue backward pagination.
 */
data class ChatsHistoryPage(
    val messages: List<ChatsContentItem>,
    val nextStartMessageId: Long, // for backward pagination (load historical messages)
    val lastMessageId: Long,
)
