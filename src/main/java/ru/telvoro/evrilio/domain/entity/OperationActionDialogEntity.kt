package ru.telvoro.evrilio.domain.entity

import kotlinx.serialization.Serializable

/** Сущность попап уведомлнеия. */
@Serializable
data class OperationActionDialogEntity(
    /** Описание. */
    val message: String,
    /** Заголовок. */
    val title: String? = null,
    /** Кнопка закрытия. */
    val closeButtonText: String? = null,
)
