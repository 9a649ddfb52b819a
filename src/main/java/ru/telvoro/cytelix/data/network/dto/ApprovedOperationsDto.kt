/*
 * Wraps the approved-operations list; an absent operations field decodes as an empty list.
 */
package ru.telvoro.cytelix.data.network.dto

import kotlinx.serialization.Serializable
import ru.telvoro.cytelix.domain.entity.TransactionConfirmationEntity

@Serializable
public data class ApprovedOperationsDto(
    val operations: List<TransactionConfirmationEntity> = listOf(),
)
