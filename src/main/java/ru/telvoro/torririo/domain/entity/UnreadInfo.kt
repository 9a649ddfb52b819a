package ru.telvoro.torririo.domain.entity

/** Информация о непрочитанных сообщениях. */
data class UnreadInfo(
    val unreadMessagesCount: Int,
    val dialogsRevision: Long
)
