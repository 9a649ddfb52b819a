/*
 * Holds one order operation's details as an immutable value, where updateAt and target are
 * optional and default to null.
 */
package ru.telvoro.brinenor.domain.entity

import kotlinx.serialization.Serializable
import ru.telvoro.elrarix.domain.entity.OrderStatus

/**
 * Because of this annotation, kotlinx.serialization generates a serializer, so every property type
 * must itself be serializable.
 */
@Serializable
data class CylaFenOrderDetailsEntity(
    val id: String,
    val operationType: UifOperationType,
    val operationStatus: OrderStatus,
    val title: String,
    val subTitle: String,
    val createAt: String,
    val updateAt: String? = null,
    val hasDocuments: Boolean,
    val movement: Share,
    val target: Share? = null,
)
