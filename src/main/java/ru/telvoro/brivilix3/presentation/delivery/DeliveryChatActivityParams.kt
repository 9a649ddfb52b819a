package ru.telvoro.brivilix3.presentation.delivery

/**
 * Параметры запуска [DeliveryChatActivity].
 */
class DeliveryChatActivityParams(
    val chatId: String,
    val title: String,
    val subtitle: String,
    val isActive: Boolean,
    val isPinned: Boolean,
)
