package ru.telvoro.evrilio.domain.entity

import kotlinx.serialization.Serializable

/** Сущность события действия по операции. */
@Serializable
data class OperationActionEntity(
    /** Тип события. */
    val type: OperationActionType = OperationActionType.UNKNOWN,
    /** Попап с уведомлением. */
    val dialog: OperationActionDialogEntity? = null,
)
