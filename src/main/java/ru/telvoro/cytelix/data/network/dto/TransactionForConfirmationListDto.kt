/*
 * Wraps a list of transaction confirmation entities; an absent operations field decodes as an
 * empty list.
 */
package ru.telvoro.cytelix.data.network.dto

import kotlinx.serialization.Serializable
import ru.telvoro.cytelix.domain.entity.TransactionConfirmationEntity

@Serializable
data class TransactionForConfirmationListDto(
    val operations: List<TransactionConfirmationEntity> = listOf()
)
